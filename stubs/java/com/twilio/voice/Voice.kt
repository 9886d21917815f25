// Stand-in for the Twilio Voice SDK, which no registry serves. It has no Twilio service behind it: registration
// takes any access and push token that are not blank.
package com.twilio.voice

object Voice {
    enum class RegistrationChannel { FCM }

    @JvmStatic
    fun register(accessToken: String, channel: RegistrationChannel, fcmToken: String, listener: RegistrationListener) =
        if (accessToken.isNotBlank() && fcmToken.isNotBlank()) listener.onRegistered(accessToken, fcmToken)
        else listener.onError(RegistrationException("blank access or push token"), accessToken, fcmToken)

    @JvmStatic
    fun unregister(accessToken: String, channel: RegistrationChannel, fcmToken: String, listener: UnregistrationListener) =
        if (accessToken.isNotBlank() && fcmToken.isNotBlank()) listener.onUnregistered(accessToken, fcmToken)
        else listener.onError(RegistrationException("blank access or push token"), accessToken, fcmToken)
}

interface RegistrationListener {
    fun onRegistered(accessToken: String, fcmToken: String)

    fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String)
}

interface UnregistrationListener {
    fun onUnregistered(accessToken: String, fcmToken: String)

    fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String)
}

class RegistrationException(message: String) : Exception(message)
