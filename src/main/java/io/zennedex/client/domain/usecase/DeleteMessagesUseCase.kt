/*
 * Removes the messages a conversation has marked DELETED and returns the conversation without
 * them. Connectivity is checked before identity, so a user who is both offline and logged out gets
 * NotConnected. The repository delete runs before the local update, and a false result from either
 * step gives FailureCause.Unknown.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.DomainConversation
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.MessageRepository

class DeleteMessagesUseCase(
    private val messageRepository: MessageRepository,
    private val identityRepository: IdentityRepository,
    private val connectivityRepository: ConnectivityRepository
) {

    suspend fun execute(conversation: DomainConversation): Try<DomainConversation, FailureCause> {
        val connectivity = connectivityRepository.getCurrentConnectivity()
        if (connectivity is Connectivity.Disconnected) {
            return Try.Failure(FailureCause.NotConnected)
        }

        val identity = identityRepository.get()
        if (identity == null) {
            return Try.Failure(FailureCause.UserNotLogged)
        }

        // Only DELETED messages go to the delete call; this list may be empty, and the call still
        // runs.
        val messagesToDelete = conversation.messages.filter {
            it.status == DomainMessageStatus.DELETED
        }
        // The result of this call is checked; the local update below only runs when it succeeds.
        val messagesDeleted = messageRepository.deleteMessages(messagesToDelete, conversation.phoneNumber, identity)
        if (!messagesDeleted) {
            return Try.Failure(FailureCause.Unknown)
        }

        // All messages are passed here, the deleted ones included, not only the ones being kept.
        val messagesUpdated = messageRepository.updateMessages(
            conversation.messages, conversation.phoneNumber
        )
        if (messagesUpdated) {
            // Example: five messages with two marked DELETED send two to deleteMessages and five
            // to updateMessages, and return a conversation of three.
            val messagesToKeep = conversation.messages.filter {
                it.status != DomainMessageStatus.DELETED
            }
            return Try.Success(conversation.copy(messages = messagesToKeep))
        } else {
            return Try.Failure(FailureCause.Unknown)
        }

    }

}
