/*
 * Holds a phone number string with an optional type that defaults to null.
 */
package io.zennedex.client.domain

data class DomainPhoneNumber(val number: String, val numberType: String? = null)
