/*
 * Fetches a registration's status from the registration-state API by its device identity and
 * converts the reply to the domain status.
 */
package io.zennedex.client.data.repository.registrationstate

import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.RegistrationStatus
import io.zennedex.client.domain.repository.RegistrationStatusRepository

class RegistrationStatusRepositoryImpl(private val api: RegistrationStateApi) : RegistrationStatusRepository {

    override suspend fun getRegistrationStatus(registration: Registration): RegistrationStatus? {
        val registrationStatus =  api.getDeviceStatus(registration.deviceIdentity)
        // A null reply stays null; otherwise only the active and paid flags are kept.
        return registrationStatus?.let { RegistrationStatus(it.active, it.hasPaid) }
    }

}
