package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.FirebasePushToken;
import io.zennedex.client.domain.Registration;
import io.zennedex.client.domain.TwilioRegistration;

import k.o.d_2;

public interface TwilioRepository {
    /**
     * Yields the refreshed token as a plain String.
     */
    Object refreshTwilioToken(DeviceIdentity deviceIdentity, d_2<? super String> continuation);

    /**
     * Register and unregister both need the Registration and the Firebase push token.
     */
    Object registerUser(Registration registration, FirebasePushToken firebasePushToken, d_2<? super TwilioRegistration> continuation);

    Object unregister(Registration registration, FirebasePushToken firebasePushToken, d_2<? super Boolean> continuation);
}
