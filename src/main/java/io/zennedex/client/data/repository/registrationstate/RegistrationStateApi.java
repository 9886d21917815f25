package io.zennedex.client.data.repository.registrationstate;

import io.zennedex.client.data.api.DeviceStatusResponse;
import io.zennedex.client.domain.DeviceIdentity;

import k.o.d_2;

/**
 * Looks up the registration status of the given device as a DeviceStatusResponse.
 */
public interface RegistrationStateApi {

    Object getDeviceStatus(
            DeviceIdentity deviceIdentity,
            d_2<? super DeviceStatusResponse> continuation
    );
}
