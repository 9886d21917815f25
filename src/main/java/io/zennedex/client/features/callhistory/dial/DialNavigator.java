/*
 * Declares a single dial action that takes the number to call as a string.
 */
package io.zennedex.client.features.callhistory.dial;

public interface DialNavigator {
  void startPhoneCall(String phoneNumber);
}
