/*
 * Navigation callback handed to each ongoing-call view model through its factory.
 */
package io.zennedex.client.features.phonecalls.ongoing;

public interface OnGoingNavigator {
    void exitPhoneCall();
}
