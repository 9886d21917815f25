package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.FirebasePushToken;

import k.o.d_2;

public interface FirebaseRepository {
    /**
     * This token is later passed to both RegistrationRepository and TwilioRepository registration.
     */
    Object getFirebasePushToken(d_2<? super FirebasePushToken> continuation);
}
