/*
 * Receives the outcome of Voice.unregister and passes it to the emitter held by the
 * UnregisterSuccessListener that made the call, so the subscriber waiting on unregister() learns
 * the result.
 */
package io.zennedex.client.telephony;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.UnregistrationListener;

import j.a.a0.f.e.a.b;

import l.p.c.i_2;

import q.a.a;

public final class UnregisterListener implements UnregistrationListener {
    public final UnregisterSuccessListener successListener;

    @Override
    public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
        i_2.f(registrationException, "registrationException");
        i_2.f(accessToken, "accessToken");
        i_2.f(fcmToken, "fcmToken");
        a.c(registrationException);
        ((b.a) successListener.emitter).b(registrationException);
    }

    @Override
    public void onUnregistered(String s, String s1) {
        a.d("Unregistered from Twilio");
        ((b.a) successListener.emitter).a();
    }

    public UnregisterListener(UnregisterSuccessListener successListener) {
        this.successListener = successListener;
    }
}
