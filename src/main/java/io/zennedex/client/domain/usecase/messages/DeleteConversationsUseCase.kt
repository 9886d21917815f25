/*
 * Deletes the stored conversation for each given phone number on behalf of the logged-in identity,
 * or returns Failure(UserNotLogged) when no identity is stored. Numbers are handled in list order.
 * The first number with no messages, or with a failed delete, ends the run with Failure(Unknown).
 * Deletions already done for earlier numbers are not undone here.
 */
package io.zennedex.client.domain.usecase.messages

import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.MessageRepository
import io.zennedex.client.util.isFalse

class DeleteConversationsUseCase(
    private val messageRepository: MessageRepository,
    private val identityRepository: IdentityRepository
) {
    suspend fun execute(
        phoneNumbers: List<DomainPhoneNumber>
    ): Try<Unit, FailureCause> {
        val identity = identityRepository.get()
            ?: return Failure(FailureCause.UserNotLogged)

        // Starts false, so an empty phoneNumbers list skips the loop and returns Failure(Unknown).
        // After a complete loop it is always true.
        var success = false
        for (phoneNumber in phoneNumbers) {
            val deleteConversation = messageRepository.getMessagesByPhoneNumber(phoneNumber)
            if (deleteConversation.isEmpty()) {
                return Failure(FailureCause.Unknown)
            }

            success = messageRepository.deleteMessages(deleteConversation, phoneNumber, identity)
            if (success.isFalse()) {
                return Failure(FailureCause.Unknown)
            }
        }

        return if (success) Success(Unit) else Failure(FailureCause.Unknown)
    }
}
