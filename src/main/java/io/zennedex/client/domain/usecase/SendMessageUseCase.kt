/*
 * Sends an outbound text to a phone number and records it locally. It stops early when offline,
 * builds a READY message with a fresh id and the current time, sends it through the message
 * repository with the current identity, then appends the message with SENT or FAILED status to
 * that number's stored list and persists the whole list. The stored list is read before sending,
 * and the new entry goes at its end. A missing identity returns UserNotLogged without sending or
 * storing anything.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainMessageType
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.MessageRepository
import io.zennedex.client.util.IdentifierGenerator
import java.time.Instant

class SendMessageUseCase(
    private val messageRepository: MessageRepository,
    private val identityRepository: IdentityRepository,
    private val identifierGenerator: IdentifierGenerator,
    private val connectivityRepository: ConnectivityRepository
) {

    suspend fun execute(
        phoneNumber: DomainPhoneNumber,
        body: String
    ): Try<Unit, FailureCause> {

        // Check we have connectivity
        val connectivity = connectivityRepository.getCurrentConnectivity()
        // Only the Disconnected case stops here; any other Connectivity value carries on to send.
        if (connectivity is Connectivity.Disconnected) {
            return Try.Failure(FailureCause.NotConnected)
        }

        // Create our message
        val domainMessage = DomainMessage(
            id = identifierGenerator.generateId(),
            text = body,
            status = DomainMessageStatus.READY,
            timeStamp = Instant.now(),
            type = DomainMessageType.OUTBOUND
        )

        // Get the current identity
        val identity = identityRepository.get()

        identity?.let { currentIdentity ->

            val storedMessages = messageRepository.getMessagesByPhoneNumber(phoneNumber)

            // Send it immediately
            val sentSuccessfully = messageRepository.sendMessage(domainMessage, phoneNumber, currentIdentity)

            // Update the message to SENT or FAILED status
            val newMessageStatus = if(sentSuccessfully) DomainMessageStatus.SENT else DomainMessageStatus.FAILED
            // copy keeps id, text and timestamp, so the stored entry matches the one passed to
            // sendMessage except for its status.
            val newMessage = domainMessage.copy(status = newMessageStatus)

            // Update messages
            val newMessages = storedMessages.toMutableList().apply {
                add(newMessage)
            }

            // Persist them
            messageRepository.updateMessages(newMessages, phoneNumber)

            // A failed send has already been persisted with FAILED status, so it stays in the
            // history while the caller gets Unknown.
            return if (sentSuccessfully) {
                Try.Success(Unit)
            } else {
                Try.Failure(FailureCause.Unknown)
            }

        } ?: run {
            // Reached only when identityRepository.get() returned null; the message built above is
            // dropped.
            return Try.Failure(FailureCause.UserNotLogged)
        }

    }

}
