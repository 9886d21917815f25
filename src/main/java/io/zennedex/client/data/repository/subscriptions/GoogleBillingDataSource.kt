/*
 * Wraps the Play billing client for subscription SKUs and exposes suspend calls plus a shared
 * purchase state flow. bind must run first: it builds the client and hooks ON_DESTROY, which ends
 * the connection and clears cached data. Each public call connects lazily through
 * connectClientIfNotConnected. SKU details loaded by getSubscriptionSkuDetails are cached in
 * availableSku, and purchase or upgrade flows start only for cached SKUs. Results of those flows
 * arrive later through purchaseListener, which uses currentSkuInProgress to pick the matching
 * purchase and publishes it in purchaseState.
 */
package io.zennedex.client.data.repository.subscriptions

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase

import io.zennedex.client.domain.IAPSubscriptionType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.HashMap
import kotlin.coroutines.resume

class GoogleBillingDataSource : LifecycleObserver {

    /**
     * Assigned only in bind, so calling any other method or onDestroy before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private var isBillingClientConnected = false

    /**
     * One instance is returned by every purchase and upgrade call, so all collectors see the
     * latest outcome of whichever flow ran last.
     */
    private val purchaseState : MutableStateFlow<PurchaseState> = MutableStateFlow(PurchaseState.None)

    /**
     * Set when a flow is launched and read by processPurchase to choose, from the update list, the
     * purchase that belongs to this request.
     */
    private var currentSkuInProgress : SkuDetails? = null

    // Interaction with the Activity

    private var activity: Activity? = null

    /**
     * The client is built with the application context so it does not hold the Activity. The
     * Activity itself is kept only until ON_DESTROY.
     */
    fun bind(lifecycle: Lifecycle, containerActivity: Activity) {
        lifecycle.addObserver(this)
        val context = containerActivity.applicationContext
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
        this.activity = containerActivity
    }

    /**
     * Clears the SKU cache, so after a new bind, details must be fetched again before purchasing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity = null
        availableSku.clear()
        currentSkuInProgress = null
        billingClient.endConnection()
        isBillingClientConnected = false
    }

    /**
     * Returns at once when already connected. Otherwise it suspends until BillingSetupListener
     * reports the setup result and stores that result.
     */
    suspend fun connectClientIfNotConnected() {

        if(isBillingClientConnected) {
            return
        }

        isBillingClientConnected = billingClient.connect()
    }

    suspend fun purchaseSubscription(skuId: String) : StateFlow<PurchaseState> {

        connectClientIfNotConnected()

        // If the billing client isn't connected

        if(!isBillingClientConnected) {
            // A failed connection is reported with the same state as an unknown SKU.
            purchaseState.value = PurchaseState.InvalidSubscriptionId
            return purchaseState
        }

        // We need to retrieve and check the SKU

        val sku = availableSku[skuId]
        val act = activity

        // The SKU must have been cached by getSubscriptionSkuDetails, and the Activity must still
        // be bound.
        if(sku == null || act == null) {
            purchaseState.value = PurchaseState.InvalidSubscriptionId
        } else {
            currentSkuInProgress = sku
            billingClient.launchPurchaseFlow(sku, act)
            // InProgress is only the launch marker. purchaseListener overwrites it with the final
            // outcome.
            purchaseState.value = PurchaseState.InProgress
        }

        return purchaseState
    }

    /**
     * Needs both SKUs cached and an owned purchase of the old SKU, whose token tells the billing
     * flow which subscription is replaced.
     */
    suspend fun upgradeSubscription(oldSkuId: String, newSkuId: String) : StateFlow<PurchaseState> {
        connectClientIfNotConnected()

        // If the billing client isn't connected

        if(!isBillingClientConnected) {
            purchaseState.value = PurchaseState.InvalidSubscriptionId
            return purchaseState
        }

        // We need to retrieve and check the SKU

        val oldSku = availableSku[oldSkuId]
        val newSku = availableSku[newSkuId]
        // Uses the overload that takes the client directly, since the connection was already
        // checked above.
        val oldSKUPurchase = getPurchaseForSku(billingClient, oldSkuId)
        val act = activity

        if(oldSku == null || newSku == null || oldSKUPurchase == null || act == null) {
            purchaseState.value = PurchaseState.InvalidSubscriptionId
        } else {
            currentSkuInProgress = newSku
            billingClient.launchUpgradeFlow(oldSku, oldSKUPurchase, newSku, act)
            purchaseState.value = PurchaseState.InProgress
        }

        return purchaseState
    }

    /**
     * Queries a single identifier and keeps only the entry whose sku equals it. A null or
     * non-matching response returns null and caches nothing.
     */
    suspend fun getSubscriptionSkuDetails(iapSubscriptionType: IAPSubscriptionType) : SkuDetails? {
        connectClientIfNotConnected()

        if(!isBillingClientConnected) {
            return null
        }

        val details = billingClient.getSubscriptionsDetails(listOf(iapSubscriptionType.identifier))?.find {
            it.sku == iapSubscriptionType.identifier
        } ?: return null

        // Keyed by the SKU string that purchaseSubscription and upgradeSubscription later look up.
        availableSku[details.sku] = details

        return details
    }

    suspend fun getPurchaseForSku(skuId: String) : Purchase? {
        connectClientIfNotConnected()
        if(!isBillingClientConnected) {
            return null
        }

        return getPurchaseForSku(billingClient, skuId)
    }

    suspend fun acknowledgePurchase(purchaseToken: String) : Boolean {
        connectClientIfNotConnected()

        if(!isBillingClientConnected) {
            return false
        }

        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        val result = billingClient.acknowledgePurchase(params)
        // Every code other than OK, including ITEM_NOT_OWNED, yields false.
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Receives every purchase update from the client and turns it into the next purchaseState
     * value.
     */
    private val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        purchaseState.value = processPurchase(billingResult, purchases)
    }

    private val availableSku: MutableMap<String, SkuDetails> = HashMap()

    /**
     * Example: with "a" in progress and an update listing only "b", the result is UnknownError and
     * "a" stays in progress. If "a" is listed, the result is Completed, and "a" is dropped from
     * the cache and the in-progress slot. A USER_CANCELED response gives UserCancelled, and every
     * other non-OK code gives UnknownError.
     */
    private fun processPurchase(billingResult: BillingResult, purchases: List<Purchase>?): PurchaseState {
        return if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchase = purchases ?: return PurchaseState.UnknownError

            val requestedSku = currentSkuInProgress ?: return PurchaseState.InvalidSubscriptionId
            val successfulPurchase = purchases.find {
                it.sku == requestedSku.sku
            } ?: return PurchaseState.UnknownError

            // Once bought, the SKU's details must be fetched again before it can be offered again.
            availableSku.remove(requestedSku.sku)
            currentSkuInProgress = null
            PurchaseState.Completed(successfulPurchase)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            PurchaseState.UserCancelled
        } else {
            PurchaseState.UnknownError
        }
    }

    private fun BillingClient.launchPurchaseFlow(skuDetails: SkuDetails, activity: Activity): Boolean {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // True only when the purchase sheet was launched, not when the purchase finished.
        return launchBillingFlow(
            activity,
            flowParams
        ).responseCode == BillingClient.BillingResponseCode.OK
    }

    // Replaces the currently owned subscription, charging the prorated price immediately
    private fun BillingClient.launchUpgradeFlow(oldSku: SkuDetails, oldSkuPurchase: Purchase, newSku: SkuDetails, activity: Activity): Boolean {
        // The old SKU and its purchase token identify the subscription that the new SKU replaces.
        val params = BillingFlowParams.newBuilder()
            .setOldSku(oldSku.sku, oldSkuPurchase.purchaseToken)
            .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE)
            .setSkuDetails(newSku)
            .build()
        return launchBillingFlow(
            activity,
            params
        ).responseCode == BillingClient.BillingResponseCode.OK
    }

    // Suspends until the billing service reports whether the setup succeeded
    suspend fun BillingClient.connect(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        startConnection(BillingSetupListener(cancellableContinuation))
    }

    /**
     * queryPurchases returns its result directly, so the continuation is resumed inside the block.
     * Null means a non-OK response, a null list, or no purchase with that sku.
     */
    suspend fun getPurchaseForSku(billingClient: BillingClient, skuId: String): Purchase? = suspendCancellableCoroutine { cancellableContinuation ->
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        val result = if (purchasesResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchasesResult.purchasesList?.find { purchase ->
                purchase.sku == skuId
            }
        } else null
        cancellableContinuation.resume(result)
    }

    /**
     * Resumes through SkuDetailsResponseListener, which gives null on any failure.
     */
    suspend fun BillingClient.getSubscriptionsDetails(skuList: List<String>): List<SkuDetails>? = suspendCancellableCoroutine { cancellableContinuation ->
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        querySkuDetailsAsync(params, SkuDetailsResponseListener(cancellableContinuation))
    }

    companion object {
        /**
         * Shared log tag, also used by the two listener classes.
         */
        const val TAG = "BillingDataSource"
    }
}
