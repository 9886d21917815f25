/*
 * Stores a received message under its phone number and always reports Success, because nothing
 * returned by saveMessage is checked. Any exception it throws propagates to the caller.
 */
package io.zennedex.client.domain.usecase.messages

import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.MessageRepository

class ReceiveMessageUseCase(private val messageRepository: MessageRepository) {
    suspend fun execute(
        receivedMessage: DomainMessage,
        phoneNumber: DomainPhoneNumber
    ): Try<Unit, FailureCause> {
        messageRepository.saveMessage(receivedMessage, phoneNumber)
        return Success(Unit)
    }
}
