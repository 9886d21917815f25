/*
 * Builds a conversation for one phone number from its stored messages and its contact, both looked
 * up by that number.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.DomainConversation
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.MessageRepository

class GetConversationUseCase(
    private val messageRepository: MessageRepository,
    private val contactRepository: ContactRepository,
) {
    suspend fun execute(number: DomainPhoneNumber): Try<DomainConversation, FailureCause> {

        val messages = messageRepository.getMessagesByPhoneNumber(number)

        val contact = contactRepository.getContact(number)

        // Always returns Success: neither lookup result is checked here, so whatever they return,
        // empty or not, goes into the conversation as is.
        return Try.Success(
            DomainConversation(
                phoneNumber = number.copy(),
                contact = contact,
                messages = messages,
            )
        )
    }
}
