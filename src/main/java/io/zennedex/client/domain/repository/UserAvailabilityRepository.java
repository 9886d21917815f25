package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;
import io.zennedex.client.domain.UserAvailability;

import k.k_2;
import k.o.d_2;

public interface UserAvailabilityRepository {
    Object get(DeviceIdentity deviceIdentity, d_2<? super UserAvailability> continuation);

    /**
     * The NotSync calls take no DeviceIdentity; only get and sync need one.
     */
    Object getNotSync(d_2<? super UserAvailability> continuation);

    Object removeNotSync(d_2<? super k_2> continuation);

    Object setNotSync(UserAvailability userAvailability, d_2<? super k_2> continuation);

    Object sync(UserAvailability userAvailability, DeviceIdentity deviceIdentity, d_2<? super Boolean> continuation);
}
