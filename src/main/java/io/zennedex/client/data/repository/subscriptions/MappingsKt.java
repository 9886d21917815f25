/*
 * Converts a Play Billing purchase into the app's domain Purchase. It maps the integer purchase
 * state to a PurchaseState, then copies the sku, order id, purchase token and acknowledgement flag
 * into the new object.
 */
package io.zennedex.client.data.repository.subscriptions;

import io.zennedex.client.domain.Purchase;
import io.zennedex.client.domain.PurchaseState;

import kotlin.jvm.internal.Intrinsics;

public final class MappingsKt {
    public static final Purchase toPurchase(com.android.billingclient.api.Purchase $this$toPurchase) {
        PurchaseState state;
        Intrinsics.checkParameterIsNotNull($this$toPurchase, "$this$toPurchase");
        // A raw purchase state of 4 is pending, any other raw value counts as purchased
        int purchaseState = $this$toPurchase.getPurchaseState();
        // Raw 0, 1 and 2 map to unspecified, purchased and pending. Any other value, for example
        // 3, throws IllegalStateException, so no Purchase is built with an unmapped state.
        switch (purchaseState) {
            case 0:
                state = PurchaseState.UNSPECIFIED_STATE;
                break;
            case 1:
                state = PurchaseState.PURCHASED;
                break;
            case 2:
                state = PurchaseState.PENDING;
                break;
            default:
                throw new IllegalStateException("Unknown state " + purchaseState);
        }

        // Each string getter is checked for null, so a null sku, order id or token throws instead
        // of producing a Purchase with a missing field.
        String sku = $this$toPurchase.getSku();
        Intrinsics.checkExpressionValueIsNotNull(sku, "sku");
        String orderId = $this$toPurchase.getOrderId();
        Intrinsics.checkExpressionValueIsNotNull(orderId, "orderId");
        String purchaseToken = $this$toPurchase.getPurchaseToken();
        Intrinsics.checkExpressionValueIsNotNull(purchaseToken, "purchaseToken");
        boolean isAcknowledged = $this$toPurchase.isAcknowledged();
        return new Purchase(sku, orderId, purchaseToken, isAcknowledged, state);
    }
}
