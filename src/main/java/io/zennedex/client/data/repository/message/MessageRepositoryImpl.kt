/*
 * Serves messages to the domain layer from a remote API and a local database, and a cache flag
 * decides when the stored messages are stale. Most reads and writes go only to the database, while
 * read receipts and sending go only to the API. The full listing can fall back to the API and
 * rewrite the database, and deletion changes the database only after the API confirms it.
 */
package io.zennedex.client.data.repository.message

import io.zennedex.client.data.api.MessagesResponse
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainMessageType
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.repository.MessageRepository
import io.zennedex.client.util.parseTimestamp

class MessageRepositoryImpl(
    private val api: MessagesApi,
    private val messagesDb: MessagesDb,
    private val cache: MessagesCache,
) : MessageRepository {

    override suspend fun updateMessages(
        messages: List<DomainMessage>,
        phoneNumber: DomainPhoneNumber
    ) = messagesDb.updateMessages(messages, phoneNumber)

    override suspend fun updateMessageStatus(
        message: DomainMessage,
        status: DomainMessageStatus
    ) = messagesDb.updateMessageStatus(message, status)

    override suspend fun saveMessage(message: DomainMessage, phoneNumber: DomainPhoneNumber) =
        messagesDb.saveMessage(message, phoneNumber)

    override suspend fun markMessagesAsRead(
        messages: List<DomainMessage>,
        deviceIdentity: DeviceIdentity
    ) = api.markMessagesAsRead(messages, deviceIdentity)

    override suspend fun getMessageById(messageId: String) = messagesDb.getMessageById(messageId)

    /**
     * Returns the stored pairs when there are any and the cache reports them fresh. An empty
     * database or a stale cache starts a full fetch from the API.
     */
    override suspend fun getAllMessagesWithPhoneNumbers(deviceIdentity: DeviceIdentity): List<Pair<DomainPhoneNumber, DomainMessage>> {
        val messagesFromDb = messagesDb.getAllMessagesWithPhoneNumbers()
        return if (messagesFromDb.isNotEmpty() && !cache.shouldRefreshMessages()) {
            messagesFromDb
        } else {
            val allMessagesResponse = api.getAllMessages(deviceIdentity)
            val messagesWithPhoneNumbers =
                allMessagesResponse?.messages?.mapNotNull { it.phoneNumberMessagePairToDomain() } ?: return listOf()

            // The database is replaced before the cache is marked refreshed, so the cache is
            // marked only after the write has returned.
            messagesDb.refreshMessages(messagesWithPhoneNumbers)
            cache.refreshMessagesCache()
            messagesWithPhoneNumbers
        }
    }

    /**
     * Maps one API entry to a phone number and message pair, or to null when the number is
     * missing, so mapNotNull drops that entry. A direction of exactly "Out" gives OUTBOUND, and
     * any other value, including null, gives INBOUND.
     */
    private fun MessagesResponse.MessageResponse.phoneNumberMessagePairToDomain(): Pair<DomainPhoneNumber, DomainMessage>? {
        val messageResponse = this
        val phoneNumberString = messageResponse.number ?: return null
        val phoneNumber = DomainPhoneNumber(phoneNumberString)
        val domainMessage = DomainMessage(
            messageResponse.id,
            messageResponse.text,
            DomainMessageStatus.toMessageStatus(messageResponse.status),
            messageResponse.time?.parseTimestamp(),
            if (messageResponse.direction == "Out") DomainMessageType.OUTBOUND else DomainMessageType.INBOUND,
        )
        return Pair(phoneNumber, domainMessage)
    }

    override suspend fun getMessagesByPhoneNumber(phoneNumber: DomainPhoneNumber) =
        messagesDb.getConversationFrom(phoneNumber)

    override suspend fun clearAllData() = messagesDb.clearAllMessages()

    override suspend fun sendMessage(
        message: DomainMessage,
        phoneNumber: DomainPhoneNumber,
        deviceIdentity: DeviceIdentity
    ): Boolean = api.sendMessage(message, phoneNumber, deviceIdentity)

    override suspend fun deleteMessages(
        messages: List<DomainMessage>,
        phoneNumber: DomainPhoneNumber,
        deviceIdentity: DeviceIdentity
    ): Boolean {
        // Local rows are removed only when the API reports success. If the remote delete fails,
        // the messages stay in the database and the caller gets false.
        val deleted = api.deleteMessages(messages, deviceIdentity)
        if (deleted) {
            messagesDb.deleteMessages(messages, phoneNumber)
        }
        return deleted
    }
}
