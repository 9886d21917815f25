/*
 * Receives the outcome of Voice.register and passes it to the emitter held by the
 * RegisterSuccessListener that made the call, so the subscriber waiting on register() learns
 * whether it succeeded or failed.
 */
package io.zennedex.client.telephony;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import j.a.a0.f.e.a.b;

import l.p.c.i_2;

import q.a.a;

public final class RegisterListener implements RegistrationListener {
    /**
     * Back-reference used only for its emitter; each successful token fetch creates a fresh
     * RegisterListener tied to it.
     */
    public final RegisterSuccessListener successListener;

    @Override
    public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
        i_2.f(registrationException, "registrationException");
        i_2.f(accessToken, "accessToken");
        i_2.f(fcmToken, "fcmToken");
        a.c(registrationException);
        ((b.a) successListener.emitter).b(registrationException);
    }

    @Override
    public void onRegistered(String accessToken, String fcmToken) {
        i_2.f(accessToken, "accessToken");
        i_2.f(fcmToken, "fcmToken");
        a.d("Registered with Twilio");
        ((b.a) successListener.emitter).a();
    }

    public RegisterListener(RegisterSuccessListener successListener) {
        this.successListener = successListener;
    }
}
