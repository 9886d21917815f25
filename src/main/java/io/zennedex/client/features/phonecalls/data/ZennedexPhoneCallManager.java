/*
 * Contract for the call lifecycle: placing or receiving a call, accepting, rejecting and finishing
 * it, in-call toggles and digit tones. Call state is published as a StateFlow of PhoneCallState.
 */
package io.zennedex.client.features.phonecalls.data;

import kotlinx.coroutines.flow.StateFlow;

import io.zennedex.client.ZennedexException;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.PhoneCall;
import io.zennedex.client.domain.Registration;

import java.util.Map;

/**
 * Call lifecycle contract. The toggle and digit methods can throw ZennedexException.
 */
public interface ZennedexPhoneCallManager {

    void observeDependencies();

    StateFlow<PhoneCallState> phoneCallStateUpdates();

    void placePhoneCall(
            DomainPhoneNumber number,
            Registration us
    ) throws ZennedexException;

    /**
     * Unlike placePhoneCall, receiving a call declares no checked exception.
     */
    void receivePhoneCall(
            PhoneCall call,
            Map<String, String> callData
    );

    void acceptPhoneCall(boolean isAccepted);

    void rejectIncomingCall();

    void finishPhoneCall();

    boolean toggleHold() throws ZennedexException;

    boolean toggleMute() throws ZennedexException;

    boolean toggleSpeaker() throws ZennedexException;

    void sendDigit(String digit) throws ZennedexException;
}
