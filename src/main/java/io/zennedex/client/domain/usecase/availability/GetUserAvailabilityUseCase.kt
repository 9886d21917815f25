/*
 * Reads the availability held for the registered user. It first checks network connectivity and
 * then registration, so each missing precondition maps to its own failure cause.
 */
package io.zennedex.client.domain.usecase.availability

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.UserAvailability
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.UserAvailabilityRepository

class GetUserAvailabilityUseCase(
    private val identityRepository: IdentityRepository,
    private val availabilityRepository: UserAvailabilityRepository,
    private val connectivityRepository: ConnectivityRepository,
) {
    suspend fun execute(): Try<UserAvailability, AvailabilityFailureCause> {
        // Only Disconnected stops here; any other connectivity value goes on to the lookups.
        if (connectivityRepository.getCurrentConnectivity() == Connectivity.Disconnected) {
            return Try.Failure(AvailabilityFailureCause.NotConnectedToNetwork)
        }
        val user = identityRepository.get() ?: return Try.Failure(AvailabilityFailureCause.UserNotRegistered)
        // A null from the repository gives the generic Unknown failure, not a distinct cause.
        return availabilityRepository.get(user)?.let { Try.Success(it) } ?: Try.Failure(AvailabilityFailureCause.Unknown)
    }
}
