/*
 * Serves phone call history by layering an in-memory list over a local database and a remote API,
 * with a cache object deciding when the stored history is stale. Reads try memory first, then the
 * database, then the network, and a non-null network result is written to the database before the
 * cache is refreshed. Deleting, storing or clearing calls empties the in-memory list, so the next
 * read reloads it from the database.
 */
package io.zennedex.client.data.repository.phonecall

import io.zennedex.client.data.api.DeleteHistoriesRequest
import io.zennedex.client.data.api.DeleteVoicemailRequest
import io.zennedex.client.data.api.HistoryResponse
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.VoiceMail
import io.zennedex.client.domain.repository.PhoneCallRepository
import java.time.Instant
import java.time.format.DateTimeFormatter

class PhoneCallRepositoryImpl(
    private val api: PhoneCallApi,
    private val db: PhoneCallDb,
    private val cache: PhoneCallCache,
) : PhoneCallRepository {

    /**
     * Holds the list last returned by getPhoneCallHistory; an empty list means nothing is loaded,
     * so an empty history is looked up again on each call.
     */
    private val inMemoryPhoneCalls = mutableListOf<PhoneCall>()

    override suspend fun deletePhoneCalls(
        callList: List<PhoneCall>,
        currentIdentity: DeviceIdentity,
    ): Boolean {
        val request = DeleteHistoriesRequest(
            deviceIdentity = currentIdentity.identity,
            callIds = callList.map { it.ssId }
        )

        val success = api.deletePhoneCalls(request)

        // Local data changes only after the server reports success; on failure, memory and the
        // database are left as they were.
        if (success) {
            inMemoryPhoneCalls.clear()
            db.deletePhoneCallsFromHistory(callList)
        }

        return success
    }

    override suspend fun deleteVoiceMail(callId: String, currentIdentity: DeviceIdentity): Boolean {
        val request = DeleteVoicemailRequest(
            callId = callId,
            deviceIdentity = currentIdentity.identity
        )
        val success = api.deleteVoiceMail(request)

        if (success) {
            inMemoryPhoneCalls.clear()
            db.deleteVoiceMailByCallId(callId)
        }

        return success
    }

    override suspend fun getPhoneCallById(callId: String): PhoneCall? {
        // A miss in memory falls through to the database without filling the in-memory list.
        return inMemoryPhoneCalls.find { it.ssId == callId } ?: db.getPhoneCallById(callId)
    }

    private fun parseTimestamp(timestamp: String?): Instant? {
        return try {
            // A null timestamp makes !! throw, and the catch turns it into null; a time with no
            // offset or zone also fails in Instant.from and yields null.
            Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(timestamp!!))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A voicemail is kept only when url, lengthSeconds and played are all non-null; otherwise the
     * call has no voicemail.
     */
    private fun HistoryResponse.Entry.Voicemail.toDomain() = if (
        url != null && lengthSeconds != null && played != null
    ) {
        VoiceMail(
            url = url,
            duration = lengthSeconds.toInt(),
            played = played,
        )
    } else {
        null
    }

    private fun HistoryResponse.Entry.toPhoneCall(): PhoneCall? {
        // Entries with no number or no parseable start time become null and are dropped by
        // mapNotNull in getPhoneCallHistory.
        val phoneNumber = number ?: return null
        return parseTimestamp(startTime)?.let {
            // A null answered flag counts as unanswered, only the exact string "Out" marks an
            // outgoing call, and the third argument is always null here.
            PhoneCall(
                id,
                DomainPhoneNumber(phoneNumber, numberType),
                null,
                answered == true,
                it,
                directionName == "Out",
                voicemail?.toDomain()
            )
        }
    }

    override suspend fun clearAllData() {
        cache.refreshCallHistoryCache()
        db.clearAllData()
        inMemoryPhoneCalls.clear()
    }

    override suspend fun getPhoneCallHistory(currentIdentity: DeviceIdentity): List<PhoneCall> {

        if (inMemoryPhoneCalls.isNotEmpty()) {
            return inMemoryPhoneCalls.toList()
        }

        val calls = db.getPhoneCallHistory()

        // Serve stored calls unless there are none or the cache has expired
        if (calls.isNotEmpty() && !cache.shouldRefreshCallHistory()) {
            inMemoryPhoneCalls.clear()
            inMemoryPhoneCalls.addAll(calls)
            return inMemoryPhoneCalls.toList()
        }

        val phoneCalls = api.getPhoneCallHistory(currentIdentity).let { list ->
            list?.mapNotNull { it.toPhoneCall() }
        }

        // A null API result falls back to the stored calls, even when they are stale or empty.
        if (phoneCalls == null) {
            inMemoryPhoneCalls.clear()
            inMemoryPhoneCalls.addAll(calls)
            return inMemoryPhoneCalls.toList()
        }

        // An empty but non-null list is still written to the database and marks the cache fresh.
        db.refreshHistory(phoneCalls)
        cache.refreshCallHistoryCache()

        inMemoryPhoneCalls.clear()
        inMemoryPhoneCalls.addAll(phoneCalls)

        return inMemoryPhoneCalls.toList()
    }

    override suspend fun notifyPhoneCallReceived(call: PhoneCall, identity: DeviceIdentity) {
        api.notifyPhoneCallReceived(call, identity)
    }

    override suspend fun storePhoneCall(rxCall: PhoneCall) {
        db.storePhoneCall(rxCall)
        // Clearing the list makes the next history read come from the database, so it includes the
        // stored call.
        inMemoryPhoneCalls.clear()
    }
}
