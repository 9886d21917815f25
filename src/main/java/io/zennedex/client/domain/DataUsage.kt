/*
 * Wraps a single Long usage figure in its own value type.
 */
package io.zennedex.client.domain

data class DataUsage(val usage: Long)
