/*
 * Three purchase states: PENDING, PURCHASED and a separate UNSPECIFIED_STATE.
 */
package io.zennedex.client.domain;

public enum PurchaseState {
    PENDING,
    PURCHASED,
    UNSPECIFIED_STATE
}
