/*
 * Wraps a Firebase push token string in its own value type.
 */
package io.zennedex.client.domain

data class FirebasePushToken(val token: String)
