/*
 * Turns the asynchronous SKU-details callback into the result of a suspended query. The caller
 * gets the list only when the response is OK and a list is present, and null otherwise. The
 * response code is logged under the data source's tag.
 */
package io.zennedex.client.data.repository.subscriptions

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener as BillingSkuDetailsResponseListener

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber
import kotlin.coroutines.resume

class SkuDetailsResponseListener(private val continuation: CancellableContinuation<List<SkuDetails>?>) : BillingSkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        Timber.tag(GoogleBillingDataSource.TAG).d("querySkuDetailsAsync with code ${billingResult.responseCode}")
        // An OK response with an empty list passes through as an empty list, not null.
        val details = if(billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            skuDetailsList
        } else null
        // Unlike BillingSetupListener, this does not check isActive before resuming.
        continuation.resume(details)
    }
}
