package io.zennedex.client.features.voicemail;

/**
 * Screens the voicemail list can leave for.
 */
public interface VoiceMailNavigator {
    void goToSettings();
}
