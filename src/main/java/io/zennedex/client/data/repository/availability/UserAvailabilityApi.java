/*
 * Remote calls for do-not-disturb state: one reads it for a device identity, the other sends a
 * change request and reports success as a Boolean.
 */
package io.zennedex.client.data.repository.availability;

import io.zennedex.client.data.api.DoNotDisturbResponse;
import io.zennedex.client.data.api.SetDoNotDisturbRequest;
import io.zennedex.client.domain.DeviceIdentity;

import kotlin.coroutines.Continuation;

public interface UserAvailabilityApi {
    Object getDoNotDisturb(DeviceIdentity identity, Continuation<? super DoNotDisturbResponse> completion);

    Object setDoNotDisturb(SetDoNotDisturbRequest request, Continuation<? super Boolean> completion);
}
