/*
 * Starts push registration when subscribed: it fetches the device's Firebase token asynchronously
 * and hands the emitter to a RegisterSuccessListener, which continues the work with Twilio.
 */
package io.zennedex.client.telephony;

import com.google.firebase.iid.FirebaseInstanceId;

import g.d.a.b.h.e0;
import g.d.a.b.h.j_2;

import j.a.a0.b.b;
import j.a.a0.b.d_2;

import l.p.c.i_2;

public final class RegisterOnSubscribe implements d_2 {
    public final String accessToken;

    public RegisterOnSubscribe(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public final void subscribe(b emitter) {
        // A null token fails the subscription at once, before any Firebase request is made.
        if (this.accessToken == null) {
            ((j.a.a0.f.e.a.b.a) emitter).b(new Error("Missing access token"));
            return;
        }
        FirebaseInstanceId instance = FirebaseInstanceId.b();
        i_2.b(instance, "FirebaseInstanceId.getInstance()");
        ((e0) instance.c()).d(j_2.a, new RegisterSuccessListener(this, emitter));
    }
}
