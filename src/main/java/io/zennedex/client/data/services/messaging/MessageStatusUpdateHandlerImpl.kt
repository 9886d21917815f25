/*
 * Applies a status change from a key-value payload to a stored message. It reads the message id
 * and new status and drops payloads that have no id. It then runs the update use case on the IO
 * dispatcher inside the injected scope, so handle returns before the update completes.
 */
package io.zennedex.client.data.services.messaging

import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.usecase.messages.UpdateMessageStatusUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageStatusUpdateHandlerImpl(
    private val updateMessageStatusUseCase: UpdateMessageStatusUseCase,
    private val nonCancellableCoroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : MessageStatusUpdateHandler {
    override fun handle(data: Map<String, String>) {
        val messageId = data[MESSAGE_ID_KEY]
        val status = DomainMessageStatus.toMessageStatus(data[NEW_STATUS_KEY])
        // The status is read before this check, but without an id there is no message to update,
        // so the payload is only logged.
        if (messageId == null) {
            ZennedexLogger.alarm("Received a message status update without an id")
            return
        }

        nonCancellableCoroutineScope.launch {
            val result = withContext(ioDispatcher) {
                updateMessageStatusUseCase.execute(messageId, status)
            }

            // Only failures are reported, and the log includes the id and status for tracing;
            // success is silent and nothing is notified.
            if (result is Try.Failure) {
                ZennedexLogger.alarm("Unable to update message status. {messageId = $messageId, status = $status}")
            }
        }
    }

    private companion object {
        /**
         * Same "id" string as the incoming-message payload, but here it names an existing message.
         */
        const val MESSAGE_ID_KEY = "id"
        const val NEW_STATUS_KEY = "status"
    }
}
