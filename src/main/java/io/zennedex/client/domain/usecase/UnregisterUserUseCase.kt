/*
 * Deregisters the current device and resets local onboarding and registration state. It needs
 * connectivity, a current registration and an identity, checked in that order, and reports a
 * missing registration or identity as UserNotLogged. The push token is fetched before the identity
 * check. Local state is reset and deactivation is recorded only after server deregistration
 * succeeds. This happens whether or not the Twilio unregister succeeds, so the final result only
 * tells whether that last step worked.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.FirebaseRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.OnBoardingStateRepository
import io.zennedex.client.domain.repository.RegistrationRepository
import io.zennedex.client.domain.repository.TwilioRepository

class UnregisterUserUseCase(
    private val registrationRepository: RegistrationRepository,
    private val twilioRepository: TwilioRepository,
    private val firebaseRepository: FirebaseRepository,
    private val identityRepository: IdentityRepository,
    private val onBoardingStateRepository: OnBoardingStateRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val analyticsManager: AnalyticsManager
) {

    suspend fun execute(): Try<Unit, FailureCause> {

        // Check we have connectivity
        val connectivity = connectivityRepository.getCurrentConnectivity()
        if (connectivity is Connectivity.Disconnected) {
            return Try.Failure(FailureCause.NotConnected)
        }

        // Get current registration
        val registration = registrationRepository.getCurrentRegistration()

        // The registration is held here, so it is still available to the Twilio call after
        // removeRegistrationData runs below.
        registration?.let { currentRegistration ->

            // Get FCM token
            val pushToken = firebaseRepository.getFirebasePushToken()

            // Get Identity
            val identity = identityRepository.get()

            identity?.let { currentIdentity ->

                // Deregister the device
                val deregisterResponse = registrationRepository.performDeregistration(currentIdentity)

                // When this is false, no local state has been touched, and the caller gets Unknown
                // with the registration still stored.
                if (deregisterResponse) {
                    // Unregister in Twilio
                    val isUnregisterSuccessful =
                        twilioRepository.unregister(currentRegistration, pushToken)

                    // Update local state
                    onBoardingStateRepository.setPermissionsShownState(false)
                    onBoardingStateRepository.setOnBoardingSuccessShownState(false)
                    registrationRepository.removeRegistrationData()

                    // Recorded even when the Twilio unregister failed, because local state has
                    // already been cleared by this point.
                    analyticsManager.recordDeactivate()

                    if (isUnregisterSuccessful) {
                        return Try.Success(Unit)
                    } else {
                        return Try.Failure(FailureCause.Unknown)
                    }
                } else {
                    return Try.Failure(FailureCause.Unknown)
                }

            } ?: run {
                // A registration exists but identityRepository.get() returned null; nothing has
                // been deregistered.
                return Try.Failure(FailureCause.UserNotLogged)
            }

        } ?: run {
            // No current registration, so no push token, identity or server call is requested.
            return Try.Failure(FailureCause.UserNotLogged)
        }

    }

}
