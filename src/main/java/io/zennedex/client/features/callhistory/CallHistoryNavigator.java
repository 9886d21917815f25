package io.zennedex.client.features.callhistory;

/**
 * Screens the call history can leave for.
 */
public interface CallHistoryNavigator {
    void goToCallDetails(String phoneCallId);

    void goToStartCall();

    void goToSettings();

    void goToMessage(String phoneNumber);

    void startPhoneCall(String phoneNumber);
}
