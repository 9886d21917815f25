/*
 * Key-value row for app data, with a value that defaults to null.
 */
package io.zennedex.client

data class AppDataEntry(val id: String, val value: String? = null)
