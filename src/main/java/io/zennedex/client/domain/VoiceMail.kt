/*
 * Immutable record of a url, an Int duration and whether it was played.
 */
package io.zennedex.client.domain

data class VoiceMail(val url: String, val duration: Int, val played: Boolean)
