/*
 * Turns an incoming push payload, given as a string map, into an inbound PhoneCall and hands it to
 * the phone call manager. handle starts its work on the injected non-cancellable scope and checks
 * the phone-state and audio permissions first. It then reads the caller number and call id from
 * the payload and looks up a matching contact on the IO dispatcher. The built call and the raw
 * payload go to receivePhoneCall, and any failed step logs an alarm and drops the call.
 */
package io.zennedex.client.data.services.messaging

import android.annotation.SuppressLint
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.AndroidPermission
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.usecase.GetSystemPermissionStateUseCase
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IncomingCallHandlerImpl(
    private val getContactUseCase: GetContactUseCase,
    private val getSystemPermissionStateUseCase: GetSystemPermissionStateUseCase,
    private val zennedexPhoneCallManager: ZennedexPhoneCallManager,
    private val nonCancellableCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : IncomingCallHandler {

    suspend fun isPermissionNotGranted(permission: AndroidPermission): Boolean {
        // A failed permission lookup gives null, which is not NOT_GRANTED, so only an explicit
        // NOT_GRANTED result blocks the call.
        val state = getSystemPermissionStateUseCase.execute(permission).getOrNull()
        return state == AndroidPermission.State.NOT_GRANTED
    }

    private fun getPhoneNumberAndCallId(data: Map<String, String>): Pair<String?, String>? {
        val phoneNumber = data["twi_from"]
        // The call id is carried in a "zennedexCallId=<id>" value
        var callId: String? = null
        // Every value containing "zennedexCallId" is checked, so a later match overwrites an earlier
        // one. "zennedexCallId=abc" gives "abc".
        data.forEach { pair ->
            if (pair.value.contains("zennedexCallId")) {
                // Only the text between the first and second "=" is kept, so "zennedexCallId=a=b"
                // gives "a".
                callId = pair.value.split("=")[1]
            }
        }

        if (callId == null) {
            ZennedexLogger.alarm("Unable to receive a phone call without a call identifier")
            return null
        }

        // The number is null when "twi_from" is absent, while callId is known to be non-null after
        // the check above.
        return Pair(phoneNumber, callId!!)
    }

    @SuppressLint("MissingPermission")
    override fun handle(data: Map<String, String>) {
        // handle returns at once, and the checks and hand-off run later inside this coroutine.
        nonCancellableCoroutineScope.launch {
            // The checks run in order, so a missing phone-state permission stops the call before
            // audio is checked or the payload is parsed.
            if (isPermissionNotGranted(AndroidPermission.ReadPhoneState)) {
                ZennedexLogger.alarm("Receiving a phone call when no manage call permission granted")
                return@launch
            }

            if (isPermissionNotGranted(AndroidPermission.RecordAudio)) {
                ZennedexLogger.alarm("Receiving a phone call when no audio permission granted")
                return@launch
            }

            val (phoneNumberString, callId) = getPhoneNumberAndCallId(data) ?: return@launch
            val phoneNumber = phoneNumberString?.let { DomainPhoneNumber(it) }

            // The contact lookup runs only when a number exists, and a failed lookup leaves
            // contact null without stopping the call.
            val contact =
                phoneNumber?.let { withContext(ioDispatcher) { getContactUseCase.execute(it) } }
                    ?.getOrNull()

            val phoneCall = PhoneCall(
                ssId = callId,
                contact = contact,
                number = phoneNumber,
                isOutBound = false
            )

            // The unparsed payload is passed along with the built call.
            zennedexPhoneCallManager.receivePhoneCall(phoneCall, data)
        }
    }
}
