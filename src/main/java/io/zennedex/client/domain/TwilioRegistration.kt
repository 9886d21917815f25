/*
 * Immutable pair of an access token and an FCM token, compared by value.
 */
package io.zennedex.client.domain

data class TwilioRegistration(val accessToken: String, val fcmToken: String)
