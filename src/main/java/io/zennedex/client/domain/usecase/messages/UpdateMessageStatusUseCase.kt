/*
 * Sets a new status on the stored message with the given id, or returns Failure(Unknown) when no
 * message has that id.
 */
package io.zennedex.client.domain.usecase.messages

import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.MessageRepository

class UpdateMessageStatusUseCase(private val messageRepository: MessageRepository) {
    suspend fun execute(
        messageId: String,
        status: DomainMessageStatus
    ): Try<Unit, FailureCause> {
        val message =
            messageRepository.getMessageById(messageId) ?: return Failure(FailureCause.Unknown)

        // The outcome of this update is not inspected, so Success is returned whenever a message
        // was found.
        messageRepository.updateMessageStatus(message, status)

        return Success(Unit)
    }
}
