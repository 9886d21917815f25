package io.zennedex.client.database

/**
 * One of a contact's numbers, stored as JSON in the contacts table's numbers column.
 */
data class PhoneNumber(val number: String?, val numberType: String?)
