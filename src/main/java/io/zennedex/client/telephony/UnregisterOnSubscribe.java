/*
 * Starts push unregistration when subscribed by fetching the Firebase token and passing the
 * emitter to an UnregisterSuccessListener.
 */
package io.zennedex.client.telephony;

import com.google.firebase.iid.FirebaseInstanceId;

import g.d.a.b.h.e0;
import g.d.a.b.h.j_2;

import j.a.a0.b.b;
import j.a.a0.b.d_2;

import l.p.c.i_2;

public final class UnregisterOnSubscribe implements d_2 {
    public final String accessToken;

    public UnregisterOnSubscribe(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public final void subscribe(b emitter) {
        // The Firebase request finishes later; the emitter hears nothing until Twilio answers
        // through UnregisterListener.
        FirebaseInstanceId instance = FirebaseInstanceId.b();
        i_2.b(instance, "FirebaseInstanceId.getInstance()");
        ((e0) instance.c()).d(j_2.a, new UnregisterSuccessListener(this, emitter));
    }
}
