/*
 * Pairs a Voicemail value with a separate string id.
 */
package io.zennedex.client.database

data class VoicemailDiff(
    val id: String,
    val voicemail: Voicemail
)
