package io.zennedex.client.data.repository.twilio;

import io.zennedex.client.domain.DeviceIdentity;

import k.k_2;
import k.o.d_2;

public interface TwilioZennedexApi {

    /**
     * Refreshes the Twilio token
     * */
    Object refreshToken(DeviceIdentity deviceIdentity, d_2<? super String> continuation);

    /**
     * Reports that this device has completed its Twilio registration.
     */
    Object notifyTwilioRegistered(DeviceIdentity deviceIdentityModel, d_2<? super k_2> continuation);
}
