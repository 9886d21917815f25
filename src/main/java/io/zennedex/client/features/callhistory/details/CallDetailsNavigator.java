/*
 * Declares three navigation actions; two take a phone number, exitCallDetails takes none.
 */
package io.zennedex.client.features.callhistory.details;

public interface CallDetailsNavigator {
  void startPhoneCall(String phoneNumber);
  void goToAddContact(String phoneNumber);
  void exitCallDetails();
}
