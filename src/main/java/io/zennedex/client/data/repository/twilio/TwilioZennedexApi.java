/*
 * Suspend-style Twilio calls keyed by device identity. One yields a refreshed token string; the
 * other reports that registration happened and completes with Unit.
 */
package io.zennedex.client.data.repository.twilio;

import io.zennedex.client.domain.DeviceIdentity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TwilioZennedexApi {

    /**
     * Refreshes the Twilio token
     * */
    Object refreshToken(DeviceIdentity deviceIdentity, Continuation<? super String> continuation);

    Object notifyTwilioRegistered(DeviceIdentity deviceIdentityModel, Continuation<? super Unit> continuation);
}
