/*
 * Five phone call failure causes: connectivity, registration, Twilio refresh, permissions.
 */
package io.zennedex.client.domain.usecase.phonecalls

enum class PhoneCallFailure {
    NotConnectedToNetwork, UserNotRegistered, UnableToRefreshTwilio, MissingRecordAudioPermission, MissingPhoneStatePermission
}
