/*
 * Clears the cached contact, message and call data, plus the app data, whenever the current app
 * version differs from the one recorded in the user's settings. It then records the current
 * version. Every path returns success, so callers cannot tell whether a clear happened.
 */
package io.zennedex.client.domain.usecase.user

import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.MessageRepository
import io.zennedex.client.domain.repository.PhoneCallRepository
import io.zennedex.client.domain.repository.UserRepository
import timber.log.Timber

class RefreshAppDataUseCase(
    private val userRepository: UserRepository,
    private val contactRepository: ContactRepository,
    private val messageRepository: MessageRepository,
    private val phoneCallRepository: PhoneCallRepository,
) {

    suspend fun execute(): Try<Unit, Unit> {
        val appVersion = userRepository.getCurrentAppVersion()

        val user = userRepository.getUser()
        val settings = user?.settings

        // Skips clearing only when a version was recorded and it equals the current one. A missing
        // user, missing settings or a null recorded version all fall through to a full clear.
        if (settings?.latestAppVersion != null && settings.latestAppVersion == appVersion) {
            return Try.Success(Unit)
        }

        contactRepository.clearAllData()
        messageRepository.clearAllData()
        phoneCallRepository.clearAllData()
        userRepository.clearAppData()

        // Without settings the data is still cleared but no version is saved, so the next call
        // clears again.
        settings?.let {
            val newSettings = settings.copy(latestAppVersion = appVersion)
            userRepository.updateUserSettings(newSettings)

            Timber.d("Updated app version to $appVersion")
        }

        return Try.Success(Unit)
    }
}
