package io.zennedex.client.data.repository.subscriptions;

import g.b.c.a.a;

import io.zennedex.client.domain.Purchase;
import io.zennedex.client.domain.PurchaseState;

import k.q.c.j_2;

public final class MappingsKt {
    /**
     * Maps a billing-library purchase to the domain Purchase. The derived state is always
     * PURCHASED or PENDING, and a missing purchaseState also counts as purchased through the
     * default of 1.
     */
    public static final Purchase toPurchase(com.android.billingclient.api.Purchase $this$toPurchase) {
        PurchaseState state;
        j_2.f($this$toPurchase, "$this$toPurchase");
        // A raw purchase state of 4 is pending, any other raw value counts as purchased
        int purchaseState = $this$toPurchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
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
                throw new IllegalStateException(a.j("Unknown state ").append(purchaseState).toString());
        }

        String sku = $this$toPurchase.b();
        j_2.b(sku, "sku");
        // The order id is read by key from the purchase data, not through an accessor.
        String orderId = $this$toPurchase.c.optString("orderId");
        j_2.b(orderId, "orderId");
        String purchaseToken = $this$toPurchase.a();
        j_2.b(purchaseToken, "purchaseToken");
        // A purchase with no acknowledged flag is treated as acknowledged, because the default is
        // true.
        boolean isAcknowledged = $this$toPurchase.c.optBoolean("acknowledged", true);
        return new Purchase(sku, orderId, purchaseToken, isAcknowledged, state);
    }
}
