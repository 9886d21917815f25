/*
 * Turns a missed-call push payload into a PhoneCall, saves it and then shows a notification for
 * it. handle starts a coroutine on the injected non-cancellable scope. Parsing, the contact lookup
 * and the save run on the IO dispatcher, and the notification is posted only after the save
 * returns. A payload with no id or number makes extraction throw, so that call is neither saved
 * nor shown.
 */
package io.zennedex.client.data.services.messaging

import androidx.annotation.VisibleForTesting

import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.VoiceMail
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase
import io.zennedex.client.util.parseTimestamp

import java.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MissedCallHandlerImpl(
    private val getContactUseCase: GetContactUseCase,
    private val savePhoneCallUseCase: SavePhoneCallUseCase,
    private val messagingNotificator: MessagingNotificator,
    private val nonCancellableCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : MissedCallHandler {
    /**
     * These keys are exposed so that tests can build payload maps that match the lookups below.
     */
    @VisibleForTesting
    companion object {
        const val CALL_SSID_KEY = "id"
        const val CALL_PHONE_NUMBER_KEY = "number"
        const val CALL_RECEIVED_TIMESTAMP_KEY = "received"

        const val VOICE_MAIL_URL_KEY = "voicemailUrl"
        const val VOICE_MAIL_DURATION_KEY = "voicemailDuration"
    }

    /**
     * require throws IllegalArgumentException when id or number is missing; the timestamp and
     * voicemail fields are optional.
     */
    private suspend fun extractPhoneCallFromData(data: Map<String, String>): PhoneCall {
        val ssid: String? = data[CALL_SSID_KEY]
        require(ssid != null) { "Received missed call without SSID" }

        val phoneNumber: String? = data[CALL_PHONE_NUMBER_KEY]
        require(phoneNumber != null) { "Received missed call without phone number" }

        val dateModifiedTimestamp: String? = data[CALL_RECEIVED_TIMESTAMP_KEY]

        val voiceMailUrl: String? = data[VOICE_MAIL_URL_KEY]
        // A non-numeric duration becomes null. For example, a URL with duration "abc" or "0" gives
        // no voicemail rather than an error.
        val voiceMailDuration: Int? = data[VOICE_MAIL_DURATION_KEY]?.toIntOrNull()
        val isValidVoicemail =
            !voiceMailUrl.isNullOrEmpty() && voiceMailDuration != null && voiceMailDuration > 0

        val domainPhoneNumber = DomainPhoneNumber(number = phoneNumber)

        val contactTry = getContactUseCase.execute(domainPhoneNumber)
        // A failed contact lookup gives a null contact, and the call is still saved.
        val contact = contactTry.getOrNull()

        val parsedTimestamp = dateModifiedTimestamp?.parseTimestamp()
        // If the received key is absent or parsing gives null, the current time stands in as the
        // call's start.
        val callTimestamp = parsedTimestamp ?: Instant.now()

        var voiceMail: VoiceMail? = null
        // isValidVoicemail has already checked that the URL and duration are non-null, which the
        // !! operators below rely on.
        if (isValidVoicemail) {
            voiceMail = VoiceMail(
                url = voiceMailUrl!!,
                duration = voiceMailDuration!!,
                played = false
            )
        }

        return PhoneCall(
            ssId = ssid,
            number = domainPhoneNumber,
            contact = contact,
            startTime = callTimestamp,
            isOutBound = false,
            voiceMail = voiceMail
        )
    }

    override fun handle(data: Map<String, String>) {
        nonCancellableCoroutineScope.launch {
            val phoneCall = withContext(ioDispatcher) {
                val phoneCall = extractPhoneCallFromData(data)
                savePhoneCallUseCase.execute(phoneCall)
                phoneCall
            }
            // This runs back on the scope's context, after withContext has returned the saved
            // call.
            messagingNotificator.notifyMissedPhoneCall(phoneCall)
        }
    }
}
