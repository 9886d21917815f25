/*
 * Declares, under the fragment scope, injection of a VoiceMailFragment's dependencies.
 */
package io.zennedex.client.features.voicemail;

import io.zennedex.client.di.FragmentScope;

@FragmentScope
public interface VoiceMailSubModule {
    void inject(VoiceMailFragment voiceMailFragment);
}
