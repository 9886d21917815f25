package io.zennedex.client

import android.content.Context
import io.zennedex.client.data.PreferencesManager
import timber.log.Timber
import java.time.Duration
import java.time.Instant

/**
 * Records the app's usage events (call steps, pushes, redeem, deactivation) with the device id. No analytics
 * service is part of the app, so the events go to the log.
 */
class AnalyticsManager(context: Context, private val preferencesManager: PreferencesManager) {
    fun recordAnswered() = record("call answered")

    fun recordConnected() = record("call connected")

    fun recordConnectionFailure() = record("call connection failure")

    fun recordRinging(callSid: String?) = record("call ringing", callSid)

    fun recordDisconnected(startTime: Instant?) =
        record("call disconnected", startTime?.let { "after ${Duration.between(it, Instant.now()).seconds} s" })

    fun recordDeclined() = record("call declined")

    fun recordFCM() = record("push received")

    fun recordRedeem(code: String) = record("code redeemed", code)

    fun recordDeactivate() = record("account deactivated")

    private fun record(event: String, detail: String? = null) =
        Timber.i("analytics: %s%s (device %s)", event, detail?.let { " $it" } ?: "", preferencesManager.deviceId)
}
