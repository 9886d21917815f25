/*
 * Second step of registration: takes the Firebase result, reads its FCM token and registers that
 * token with Twilio under the access token stored in the RegisterOnSubscribe.
 */
package io.zennedex.client.telephony;

import com.twilio.voice.Voice;

import g.d.a.b.h.e_2;
import g.d.c.m.a;

import j.a.a0.b.b;

import l.p.c.i_2;

public final class RegisterSuccessListener<TResult> implements e_2<a> {
    public final RegisterOnSubscribe subscriber;
    public final b emitter;

    @Override
    public final void onSuccess(a it) {
        i_2.b(it, "it");
        String token = it.a();
        i_2.b(token, "it.token");
        q.a.a.a("FCM token " + token);
        String str = this.subscriber.accessToken;
        // The RegisterListener created here reports back through this object's emitter.
        Voice.register(str, Voice.RegistrationChannel.FCM, token, new RegisterListener(this));
    }

    public RegisterSuccessListener(RegisterOnSubscribe subscriber, b emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }
}
