/*
 * Enumerates the two availability kinds, CUSTOM and ALWAYS.
 */
package io.zennedex.client.domain;

public enum AvailabilityType {
    CUSTOM, ALWAYS
}
