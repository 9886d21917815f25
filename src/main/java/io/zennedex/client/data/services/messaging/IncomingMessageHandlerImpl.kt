/*
 * Turns the key-value payload of an incoming SMS into an inbound DomainMessage and stores it
 * through the receive use case on the IO dispatcher. If storing succeeds, it looks up the sender's
 * contact and passes message, contact and number to the notificator. All of this runs in the
 * injected coroutine scope, so handle returns before anything is stored. A failed store is only
 * logged, so no notification is shown for a message that was not saved.
 */
package io.zennedex.client.data.services.messaging

import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.DomainMessageType
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.domain.usecase.messages.ReceiveMessageUseCase
import io.zennedex.client.util.IdentifierGenerator
import io.zennedex.client.util.parseTimestamp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IncomingMessageHandlerImpl(
    private val getContactUseCase: GetContactUseCase,
    private val identifierGenerator: IdentifierGenerator,
    private val receiveMessageUseCase: ReceiveMessageUseCase,
    private val messagingNotificator: MessagingNotificator,
    private val nonCancellableCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : IncomingMessageHandler {
    override fun handle(data: Map<String, String>) {
        // A payload without an id still gets a message, using a freshly generated id.
        val id = data[ID_KEY] ?: identifierGenerator.generateId()
        val number = data[NUMBER_KEY]
        val text = data[TEXT_KEY]
        val received = data[TIMESTAMP_KEY]
        val status = DomainMessageStatus.toMessageStatus(data[STATUS_KEY])
        // The other keys are optional, but a payload without a number is dropped with only a log,
        // since the message could not be tied to a sender.
        if (number == null) {
            ZennedexLogger.alarm("Received an SMS without a phone number in it")
            return
        }

        val message = DomainMessage(
            id = id,
            text = text,
            status = status,
            timeStamp = received?.parseTimestamp(),
            type = DomainMessageType.INBOUND
        )
        val phoneNumber = DomainPhoneNumber(number)

        // Fire-and-forget: callers of handle never learn whether storing worked.
        nonCancellableCoroutineScope.launch {
            when (val result = withContext(ioDispatcher) {
                receiveMessageUseCase.execute(message, phoneNumber)
            }) {
                is Try.Success -> notifyNewMessageReceived(message, phoneNumber)
                // do not notify UI in such cases
                is Try.Failure -> ZennedexLogger.alarm("Failed to store a received message")
            }
        }
    }

    /**
     * A second coroutine does the contact lookup on the IO dispatcher and then notifies.
     */
    private fun notifyNewMessageReceived(message: DomainMessage, number: DomainPhoneNumber) {
        nonCancellableCoroutineScope.launch {
            val contact = withContext(ioDispatcher) {
                getContactUseCase.execute(number)
            }.getOrNull()
            messagingNotificator.notifyNewSmsReceived(message, contact, number)
        }
    }

    /**
     * These key strings must match the keys the sender of the payload uses.
     */
    private companion object {
        const val ID_KEY = "id"
        const val NUMBER_KEY = "number"
        const val TEXT_KEY = "text"
        const val TIMESTAMP_KEY = "received"
        const val STATUS_KEY = "status"
    }
}
