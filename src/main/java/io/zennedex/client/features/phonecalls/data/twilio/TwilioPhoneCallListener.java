/*
 * Callbacks through which the Twilio call manager reports incoming, ringing, connected, failed and
 * ended calls.
 */
package io.zennedex.client.features.phonecalls.data.twilio;

public interface TwilioPhoneCallListener {
  void onPhoneCallDisconnected();
  void onIncomingCallReceived(String callSid);
  void onIncomingCallCancelled();
  void onRinging(String callSid);
  void onFailedToConnect();
  void onConnected();
}
