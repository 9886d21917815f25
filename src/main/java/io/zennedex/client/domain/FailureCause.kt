package io.zennedex.client.domain

/**
 * Each cause is a single shared INSTANCE, so callers can compare by identity. Unknown is the
 * fallback beside NotConnected and UserNotLogged.
 */
sealed class FailureCause {
    //failure cause can be either not connected to the internet, not logged in, or something else
    object NotConnected : FailureCause()

    object UserNotLogged : FailureCause()

    object Unknown : FailureCause()
}
