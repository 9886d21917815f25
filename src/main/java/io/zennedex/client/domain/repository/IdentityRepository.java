package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;

import k.o.d_2;

public interface IdentityRepository {
    /**
     * Supplies the DeviceIdentity that many other repository calls require.
     */
    Object get(d_2<? super DeviceIdentity> continuation);
}
