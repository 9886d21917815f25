/*
 * Two message directions, INBOUND and OUTBOUND, declared in that order.
 */
package io.zennedex.client.domain;

public enum DomainMessageType {
    INBOUND,
    OUTBOUND
}
