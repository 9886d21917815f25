/*
 * Declares the suspend-style call that fetches a device's status response for a given device
 * identity, returning Object as compiled Kotlin suspend functions do.
 */
package io.zennedex.client.data.repository.registrationstate;

import io.zennedex.client.data.api.DeviceStatusResponse;
import io.zennedex.client.domain.DeviceIdentity;

import kotlin.coroutines.Continuation;

public interface RegistrationStateApi {

    Object getDeviceStatus(
            DeviceIdentity deviceIdentity,
            Continuation<? super DeviceStatusResponse> continuation
    );
}
