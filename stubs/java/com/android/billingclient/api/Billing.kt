// Stand-in for Google Play Billing, which no registry serves. There is no Play store here: the store lists the
// products in `products` and the account owns the purchases in `ownedPurchases`, both empty, and the purchase
// flow takes no payment, so it answers unpaid.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val SUBS = "subs"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        /**
         * Unlike the real builder, whose build throws unless pending purchases were enabled, this
         * is a no-op and build never checks it.
         */
        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    /**
     * Reports OK at once on the calling thread. The real client binds to the Play service and
     * answers later, and it can call onBillingServiceDisconnected, which this stub never does.
     */
    fun startConnection(stateListener: BillingClientStateListener) =
        stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))

    fun endConnection() = Unit

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // No purchase screen opens. Every flow returns BILLING_UNAVAILABLE, and the listener later
        // gets that code with a null list on the main looper.
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE)
        Handler(Looper.getMainLooper()).post { listener?.onPurchasesUpdated(result, null) }
        return result
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, detailsListener: SkuDetailsResponseListener) =
        detailsListener.onSkuDetailsResponse(
            BillingResult(BillingResponseCode.OK), products.filter { it.sku in params.skusList }.toMutableList()
        )

    fun queryPurchases(skuType: String) = Purchase.PurchasesResult(BillingResult(BillingResponseCode.OK), ownedPurchases.toList())

    companion object {
        val products = mutableListOf<SkuDetails>()
        val ownedPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val index = BillingClient.ownedPurchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
    if (index < 0) return BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
    val json = JSONObject(BillingClient.ownedPurchases[index].originalJson).put("acknowledged", true)
    BillingClient.ownedPurchases[index] = Purchase(json.toString(), "")
    return BillingResult(BillingClient.BillingResponseCode.OK)
}

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}

class SkuDetails(originalJson: String) {
    private val json = JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val title: String get() = json.optString("title")
    val description: String get() = json.optString("description")
    val price: String get() = json.optString("price")
    val freeTrialPeriod: String get() = json.optString("freeTrialPeriod")
}

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    val orderId: String get() = json.optString("orderId")
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    class PurchasesResult(private val billingResult: BillingResult, val purchasesList: List<Purchase>?) {
        val responseCode get() = billingResult.responseCode
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""

        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }

        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails?, val oldSku: String?) {
    object ProrationMode {
        const val IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2
    }

    class Builder {
        private var skuDetails: SkuDetails? = null
        private var oldSku: String? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }

        /**
         * The purchase token is ignored here, unlike the real builder, which keeps it for the
         * replacement.
         */
        fun setOldSku(sku: String, purchaseToken: String) = apply { oldSku = sku }

        /**
         * The mode is dropped, where the real builder passes it with the flow.
         */
        fun setReplaceSkusProrationMode(mode: Int) = this

        fun build() = BillingFlowParams(skuDetails, oldSku)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder {
        private var skus = listOf<String>()
        private var type = ""

        fun setSkusList(skusList: List<String>) = apply { skus = skusList }

        fun setType(type: String) = apply { this.type = type }

        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
