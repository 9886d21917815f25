/*
 * Pairs a phone number with its type label, both kept as plain strings.
 */
package io.zennedex.client.contacts.create

data class NewContactPhoneNumber(val number: String, val numberType: String)
