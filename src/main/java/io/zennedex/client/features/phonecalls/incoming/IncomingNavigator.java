/*
 * Actions the incoming-call screen can request. PhoneCallNavigator implements this interface,
 * since PhoneCallModule returns one as this type.
 */
package io.zennedex.client.features.phonecalls.incoming;

public interface IncomingNavigator {
	
	void goToOngoingCall();
	
	void exitPhoneCall();
}
