/*
 * Navigation callbacks handed to each ringing-call view model through its factory.
 */
package io.zennedex.client.features.phonecalls.ringing;

public interface RingingNavigator {
    void exitPhoneCall();
    void goToSystemSettings();
    void goToOngoingCall();
}
