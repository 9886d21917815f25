/*
 * Stores a new availability as pending without contacting the network; SyncAvailabilityUseCase
 * reads it through getNotSync.
 */
package io.zennedex.client.domain.usecase.availability

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.UserAvailability
import io.zennedex.client.domain.repository.UserAvailabilityRepository

class UpdateAvailabilityUseCase(private val userAvailabilityRepository: UserAvailabilityRepository) {
    /**
     * Returns only Success; the Unit failure type is never produced here.
     */
    suspend fun execute(availability: UserAvailability): Try<Unit, Unit> {
        userAvailabilityRepository.setNotSync(availability)
        return Try.Success(Unit)
    }
}
