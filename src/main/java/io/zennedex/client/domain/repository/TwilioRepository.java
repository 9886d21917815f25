/*
 * Handles registration with Twilio. A Registration plus FirebasePushToken yields a
 * TwilioRegistration, the same pair is used to unregister with a Boolean result, and
 * refreshTwilioToken returns a token String for a device.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.FirebasePushToken;
import io.zennedex.client.domain.Registration;
import io.zennedex.client.domain.TwilioRegistration;

import kotlin.coroutines.Continuation;

public interface TwilioRepository {
    Object refreshTwilioToken(DeviceIdentity deviceIdentity, Continuation<? super String> continuation);

    Object registerUser(Registration registration, FirebasePushToken firebasePushToken, Continuation<? super TwilioRegistration> continuation);

    Object unregister(Registration registration, FirebasePushToken firebasePushToken, Continuation<? super Boolean> continuation);
}
