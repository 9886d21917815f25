/*
 * Wraps the device id kept in PreferencesManager in a DeviceIdentity, or returns null when no id
 * is stored.
 */
package io.zennedex.client.data.repository.identity

import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.repository.IdentityRepository

class IdentityRepositoryImpl(private val preferencesManager: PreferencesManager) : IdentityRepository {
    override suspend fun get(): DeviceIdentity? = preferencesManager.deviceId?.let { DeviceIdentity(it) }
}
