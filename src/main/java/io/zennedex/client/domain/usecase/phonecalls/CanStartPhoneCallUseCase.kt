package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.AndroidPermission.ReadPhoneState
import io.zennedex.client.domain.AndroidPermission.RecordAudio
import io.zennedex.client.domain.AndroidPermission.State
import io.zennedex.client.domain.AndroidPermission.State.NOT_GRANTED
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PermissionsRepository
import io.zennedex.client.domain.repository.RegistrationRepository
import io.zennedex.client.domain.repository.TwilioRepository
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure.MissingPhoneStatePermission
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure.MissingRecordAudioPermission
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure.NotConnectedToNetwork
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure.UnableToRefreshTwilio
import io.zennedex.client.domain.usecase.phonecalls.PhoneCallFailure.UserNotRegistered

/**
 * This use case checks the network connection, the registration and the required
 * permissions, and refreshes the Twilio token before starting a phone call.
 */
class CanStartPhoneCallUseCase(
    private val twilioRepository: TwilioRepository,
    private val registrationRepository: RegistrationRepository,
    private val identityRepository: IdentityRepository,
    private val permissionsRepository: PermissionsRepository,
    private val connectivityRepository: ConnectivityRepository
) {

    /**
     * Checks run in this order and the first failure is returned, so the token is refreshed and
     * the registration rewritten only when every check has passed.
     */
    suspend fun execute(): Try<Unit, PhoneCallFailure> {
        // Check that the device is connected to a network
        if (connectivityRepository.getCurrentConnectivity() == Connectivity.Disconnected) {
            // Only the Disconnected state is rejected; any other connectivity value lets the call
            // proceed.
            return Failure(NotConnectedToNetwork)
        }

        // Check for a valid registration
        val registration = registrationRepository.getCurrentRegistration()
            ?: return Failure(UserNotRegistered)

        // Check that the RECORD_AUDIO permission is granted
        if (isNotGranted(permissionsRepository.getPermissionState(RecordAudio))) {
            return Failure(MissingRecordAudioPermission)
        }

        // Check that the READ_PHONE_STATE permission is granted
        if (isNotGranted(permissionsRepository.getPermissionState(ReadPhoneState))) {
            return Failure(MissingPhoneStatePermission)
        }

        // Refresh the Twilio token and store it in the registration
        val identity = identityRepository.get()
            ?: return Failure(UserNotRegistered)
        // A refresh that yields no token fails the whole check, leaving the stored registration
        // unchanged.
        val token = twilioRepository.refreshTwilioToken(identity)
            ?: return Failure(UnableToRefreshTwilio)
        // copy keeps every other registration field and replaces only twilioToken.
        registrationRepository.refreshRegistration(registration.copy(twilioToken = token))

        return Success(Unit)
    }

    /**
     * Only NOT_GRANTED counts as missing; every other State is accepted.
     */
    private fun isNotGranted(it: State) = it == NOT_GRANTED
}
