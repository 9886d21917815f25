/*
 * Second step of unregistration: reads the FCM token from the Firebase result and asks Twilio to
 * unregister it under the access token stored in the UnregisterOnSubscribe.
 */
package io.zennedex.client.telephony;

import com.twilio.voice.Voice;

import g.d.a.b.h.e_2;
import g.d.c.m.a;

import j.a.a0.b.b;

import l.p.c.i_2;

public final class UnregisterSuccessListener<TResult> implements e_2<a> {
    public final UnregisterOnSubscribe subscriber;
    public final b emitter;

    @Override
    public final void onSuccess(a it) {
        i_2.b(it, "it");
        String token = it.a();
        i_2.b(token, "it.token");
        // The UnregisterListener reports back through this object's emitter.
        Voice.unregister(this.subscriber.accessToken, Voice.RegistrationChannel.FCM, token, new UnregisterListener(this));
    }

    public UnregisterSuccessListener(UnregisterOnSubscribe subscriber, b emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }
}
