/*
 * Reads and syncs UserAvailability for a device and keeps a separate not-synced copy. setNotSync
 * stores that copy, getNotSync reads it and removeNotSync clears it.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.UserAvailability;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserAvailabilityRepository {
    Object get(DeviceIdentity deviceIdentity, Continuation<? super UserAvailability> continuation);

    Object getNotSync(Continuation<? super UserAvailability> continuation);

    Object removeNotSync(Continuation<? super Unit> continuation);

    Object setNotSync(UserAvailability userAvailability, Continuation<? super Unit> continuation);

    /**
     * Pushes the given availability for a device and reports success as a Boolean.
     */
    Object sync(UserAvailability userAvailability, DeviceIdentity deviceIdentity, Continuation<? super Boolean> continuation);
}
