/*
 * Asks the repository for the current registration's status and logs a completed login when that
 * status is active. A missing registration yields UserNotLogged, no connectivity yields
 * NotConnected, and a null status yields Unknown.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.data.BranchIO
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.RegistrationStatus
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.RegistrationRepository
import io.zennedex.client.domain.repository.RegistrationStatusRepository

class GetRegistrationStatusUseCase(
    private val registrationStatusRepository: RegistrationStatusRepository,
    private val registrationRepository: RegistrationRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val branchIO: BranchIO
) {

    suspend fun execute(): Try<RegistrationStatus, FailureCause> {
        val registration = registrationRepository.getCurrentRegistration()

        // Registration is checked before connectivity, so an offline user with no registration
        // gets UserNotLogged.
        if (registration == null) {
            return Try.Failure(FailureCause.UserNotLogged)
        }

        val connectivity = connectivityRepository.getCurrentConnectivity()

        if (connectivity is Connectivity.Disconnected) {
            return Try.Failure(FailureCause.NotConnected)
        }

        val registrationStatus = registrationStatusRepository.getRegistrationStatus(registration)

        return when (registrationStatus) {
            // A null status is the only case reported as Unknown.
            null -> Try.Failure(FailureCause.Unknown)
            else -> {
                if (registrationStatus.isActive) {
                    // Runs on every call that sees an active status, and the status is returned
                    // whether or not it is active.
                    branchIO.logLoginCompleted()
                }
                Try.Success(registrationStatus)
            }
        }
    }

}
