/*
 * Provides the DeviceIdentity that many repository calls here take as an argument.
 */
package io.zennedex.client.domain.repository;

import io.zennedex.client.domain.DeviceIdentity;

import kotlin.coroutines.Continuation;

public interface IdentityRepository {
    Object get(Continuation<? super DeviceIdentity> continuation);
}
