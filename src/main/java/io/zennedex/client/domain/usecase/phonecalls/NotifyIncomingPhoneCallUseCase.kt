/*
 * Reports an incoming phone call to the phone call repository together with the stored identity,
 * but only after two checks pass in order: the device must not be disconnected, and an identity
 * must be present.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PhoneCallRepository

class NotifyIncomingPhoneCallUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository,
    private val connectivityRepository: ConnectivityRepository
) {

    suspend fun execute(call: PhoneCall): Try<Unit, FailureCause> {
        val connectivity = connectivityRepository.getCurrentConnectivity()

        // Only the Disconnected value stops the call here; any other connectivity proceeds.
        // Returning early also means the identity is never read while offline.
        if (connectivity == Connectivity.Disconnected) {
            return Try.Failure(FailureCause.NotConnected)
        }

        val identity = identityRepository.get()
            ?: return Try.Failure(FailureCause.UserNotLogged)

        phoneCallRepository.notifyPhoneCallReceived(call, identity)
        return Try.Success(Unit)
    }

}
