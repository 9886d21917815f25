package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.FirebasePushToken;
import io.zennedex.client.domain.Purchase;
import io.zennedex.client.domain.RedeemCode;
import io.zennedex.client.domain.Registration;

import k.k_2;
import k.o.d_2;

public interface RegistrationRepository {
    Object getCurrentRegistration(d_2<? super Registration> continuation);

    /**
     * Reports success as a Boolean; removeRegistrationData takes no identity.
     */
    Object performDeregistration(DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);

    Object refreshRegistration(Registration registration, d_2<? super k_2> continuation);

    /**
     * Two overloads: registration starts from either a Purchase or a RedeemCode, each with the
     * push token and a string value.
     */
    Object registerUser(Purchase purchase, FirebasePushToken firebasePushToken, String value, d_2<? super Registration> continuation);

    Object registerUser(RedeemCode redeemCode, FirebasePushToken firebasePushToken, String value, d_2<? super Registration> continuation);

    Object removeRegistrationData(d_2<? super k_2> continuation);
}
