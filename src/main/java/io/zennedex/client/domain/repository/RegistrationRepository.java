/*
 * Declares the registration lifecycle in Kotlin's suspending form. Registering yields a
 * Registration, which can later be read back, refreshed or removed. The two registerUser overloads
 * both take the FirebasePushToken and a String value and differ only in whether a Purchase or a
 * RedeemCode is presented.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.FirebasePushToken;
import io.zennedex.client.domain.Purchase;
import io.zennedex.client.domain.RedeemCode;
import io.zennedex.client.domain.Registration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RegistrationRepository {
    Object getCurrentRegistration(Continuation<? super Registration> continuation);

    /**
     * Takes a DeviceIdentity and reports success as a Boolean, while removeRegistrationData only
     * completes with Unit.
     */
    Object performDeregistration(DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);

    Object refreshRegistration(Registration registration, Continuation<? super Unit> continuation);

    Object registerUser(Purchase purchase, FirebasePushToken firebasePushToken, String value, Continuation<? super Registration> continuation);

    Object registerUser(RedeemCode redeemCode, FirebasePushToken firebasePushToken, String value, Continuation<? super Registration> continuation);

    Object removeRegistrationData(Continuation<? super Unit> continuation);
}
