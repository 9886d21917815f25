/*
 * Fetches the stored registration and wraps it in a Try, treating a null registration as the user
 * not being logged in.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.RegistrationRepository

class GetCurrentRegistrationUseCase(
    private val registrationRepository: RegistrationRepository
) {

    suspend fun execute(): Try<Registration, FailureCause> {
        val registration = registrationRepository.getCurrentRegistration()
        // No other failure cause is produced by this method.
        return if (registration != null) {
            Try.Success(registration)
        } else {
            Try.Failure(FailureCause.UserNotLogged)
        }
    }

}
