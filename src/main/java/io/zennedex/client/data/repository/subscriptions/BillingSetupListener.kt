/*
 * Turns the billing service's connection callbacks into the result of a suspended call. A
 * successful setup resumes the waiting coroutine with true. Any other response code, or a
 * disconnect while it still waits, resumes it with false.
 */
package io.zennedex.client.data.repository.subscriptions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import io.zennedex.client.util.isFalse

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber
import kotlin.coroutines.resume

class BillingSetupListener(private val continuation: CancellableContinuation<Boolean>): BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {

        // A continuation may be resumed only once, so the callback is ignored once the caller has
        // been resumed or cancelled.
        if(continuation.isActive.isFalse()) {
            return
        }

        Timber.tag(GoogleBillingDataSource.TAG).d("onBillingSetupFinished with code ${billingResult.responseCode}")
        // Only the OK code counts as connected, so codes such as SERVICE_UNAVAILABLE or
        // BILLING_UNAVAILABLE all give false.
        val isSuccess = if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.tag(GoogleBillingDataSource.TAG).d("Connected success")
            true
        } else false
        continuation.resume(isSuccess)
    }

    override fun onBillingServiceDisconnected() {
        Timber.tag(GoogleBillingDataSource.TAG).d("Disconnected")
        // A disconnect after setup already resumed the caller finds the continuation inactive and
        // only logs.
        if(continuation.isActive) {
            continuation.resume(false)
        }
    }
}
