/*
 * Turns the callback-based Twilio Voice registration calls into suspend functions and pairs them
 * with backend calls through the injected api. registerUser suspends until Twilio reports success
 * or error, and only on success notifies the backend with the device identity. unregister suspends
 * for Twilio's result and returns it as a Boolean. Token refresh goes straight to the api without
 * involving Twilio.
 */
package io.zennedex.client.data.repository.twilio

import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice

import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.FirebasePushToken
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.TwilioRegistration
import io.zennedex.client.domain.repository.TwilioRepository

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import timber.log.Timber

class TwilioRepositoryImpl(private val api: TwilioZennedexApi) : TwilioRepository {

    private companion object {
        const val TAG = "TwilioRegistration"

    }

    /**
     * An error resumes with null, so callers see a failed registration as a missing result rather
     * than an exception; the exception itself is not logged here.
     */
    suspend fun performTwilioRegistration(accessToken: String, fcmToken: String): TwilioRegistration? =
        suspendCancellableCoroutine { continuation ->
            logEvent("Registering with Twilio")
            Voice.register(
                accessToken,
                Voice.RegistrationChannel.FCM,
                fcmToken,
                object : RegistrationListener {
                    override fun onError(
                        registrationException: RegistrationException,
                        accessToken: String,
                        fcmToken: String
                    ) {
                        continuation.resume(null)
                    }

                    override fun onRegistered(accessToken: String, fcmToken: String) {
                        logEvent("Registered with Twilio")
                        // Builds the result from the tokens the listener hands back, which shadow
                        // the method's own parameters of the same names.
                        continuation.resume(TwilioRegistration(accessToken, fcmToken))
                    }
                }
            )
        }

    /**
     * Maps Twilio's unregistration callbacks to true on success and false on error; the exception
     * is logged only in the error case.
     */
    suspend fun performTwilioUnregistration(
        accessToken: String,
        fcmToken: String
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            Voice.unregister(accessToken, Voice.RegistrationChannel.FCM, fcmToken, object :
                UnregistrationListener {
                override fun onError(
                    registrationException: RegistrationException,
                    accessToken: String,
                    fcmToken: String
                ) {
                    Timber.e(registrationException)
                    continuation.resume(false)
                }

                override fun onUnregistered(accessToken: String, fcmToken: String) {
                    logEvent("Unregistered from Twilio")
                    continuation.resume(true)
                }
            })
        }

    private fun logEvent(message: String) {
        Timber.tag(TAG).d(message)
    }

    override suspend fun refreshTwilioToken(identity: DeviceIdentity): String =
        api.refreshToken(identity)

    override suspend fun registerUser(
        registration: Registration,
        token: FirebasePushToken
    ): TwilioRegistration? {
        // The also block runs only for a non-null result, so the backend is notified after a
        // successful Twilio registration and never after a failed one; a null result is returned
        // unchanged.
        return performTwilioRegistration(registration.twilioToken, token.token)?.also {
            api.notifyTwilioRegistered(registration.deviceIdentity)
        }
    }

    override suspend fun unregister(registration: Registration, token: FirebasePushToken): Boolean {
        return performTwilioUnregistration(registration.twilioToken, token.token)
    }


}
