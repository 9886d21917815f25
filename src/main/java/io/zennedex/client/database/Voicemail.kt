/*
 * Holds one voicemail's playback URL, duration, played flag and owning call id.
 */
package io.zennedex.client.database

data class Voicemail(
    val url: String?,
    val duration: Int?,
    val played: Boolean = false,
    val callId: String
)
