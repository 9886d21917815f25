/*
 * Sets the stored user's showContactUsageDisclaimer flag, saving only the changed settings and
 * failing with Unit when no user is stored.
 */
package io.zennedex.client.domain.usecase.user

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.User
import io.zennedex.client.domain.repository.UserRepository

class UpdateShowContactDataDisclaimerUseCase(
    private val userRepository: UserRepository
) {
    suspend fun execute(newValue: Boolean): Try<User, Unit> {
        val user = userRepository.getUser() ?: return Try.Failure(Unit)
        val newSettings = user.settings.copy(showContactUsageDisclaimer = newValue)
        userRepository.updateUserSettings(newSettings)
        // The returned copy carries the settings just written, so callers need not load the user
        // again.
        return Try.Success(user.copy(settings = newSettings))
    }
}
