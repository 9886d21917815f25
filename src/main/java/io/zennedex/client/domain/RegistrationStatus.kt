/*
 * Immutable value with two flags, isActive and hasPaid, compared by value.
 */
package io.zennedex.client.domain

data class RegistrationStatus(val isActive: Boolean, val hasPaid: Boolean)
