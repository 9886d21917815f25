package io.zennedex.client.domain

import java.time.Instant

data class PhoneCall(
    val ssId: String,
    val number: DomainPhoneNumber?,
    val contact: DomainContact?,
    val answered: Boolean = false,
    val startTime: Instant = Instant.now(),
    val isOutBound: Boolean,
    val voiceMail: VoiceMail? = null
) {
    /**
     * If the contact has a display name, show it, otherwise show the phone number.
     */
    val displayText: String? get() {
        // A contact without a display name falls back to the number; null if both are missing.
        return contact?.displayName ?: number?.number
    }
}
