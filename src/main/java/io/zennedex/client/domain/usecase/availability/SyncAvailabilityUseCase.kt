/*
 * Uploads the pending, not-yet-synced availability for the registered user and then clears the
 * pending copy. Connectivity is checked first. The pending copy is read before the user, so an
 * empty queue succeeds even with no registered user.
 */
package io.zennedex.client.domain.usecase.availability

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.UserAvailabilityRepository

class SyncAvailabilityUseCase(
    private val userAvailabilityRepository: UserAvailabilityRepository,
    private val identityRepository: IdentityRepository,
    private val connectivityRepository: ConnectivityRepository,
) {
    suspend fun execute(): Try<Unit, SynAvailabilityFailureCause> {
        if (connectivityRepository.getCurrentConnectivity() == Connectivity.Disconnected) {
            return Try.Failure(SynAvailabilityFailureCause.NotConnected)
        }
        // Nothing pending to sync counts as success
        val availability = userAvailabilityRepository.getNotSync() ?: return Try.Success(Unit)
        val user = identityRepository.get() ?: return Try.Failure(
            SynAvailabilityFailureCause.UserNotRegistered
        )
        // On a false result the pending value stays stored, so a later run can retry it.
        if (!userAvailabilityRepository.sync(availability, user)) {
            return Try.Failure(SynAvailabilityFailureCause.Unknown)
        }
        // This runs only after a successful sync; clearing earlier would lose an update whose
        // upload failed.
        userAvailabilityRepository.removeNotSync()
        return Try.Success(Unit)
    }
}
