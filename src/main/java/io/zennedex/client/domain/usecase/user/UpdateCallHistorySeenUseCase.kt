/*
 * Sets the call-history onboarding flag in the user's settings and saves those settings. It
 * returns a copy of the user that carries them, or fails with Unit when there is no user.
 */
package io.zennedex.client.domain.usecase.user

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.User
import io.zennedex.client.domain.repository.UserRepository

class UpdateCallHistorySeenUseCase(
    private val userRepository: UserRepository,
) {

    suspend fun execute(callHistorySeen: Boolean): Try<User, Unit> {
        val user = userRepository.getUser() ?: return Try.Failure(Unit)
        val updatedSettings = user.settings.copy(hasSeenCallHistoryOnBoarding = callHistorySeen)
        userRepository.updateUserSettings(updatedSettings)
        // The returned user is built locally from the updated settings rather than read back from
        // the repository.
        val updatedUser = user.copy(settings = updatedSettings)
        return Try.Success(updatedUser)
    }
}
