/*
 * Marks a conversation as read. It first fails with NotConnected when offline or UserNotLogged
 * when no identity is stored. Otherwise it passes the conversation's UNREAD messages and the
 * identity to the message repository. It then stores a copy of the conversation with updated
 * messages under its phone number. Either repository step failing ends with FailureCause.Unknown,
 * and on success the updated copy is returned while the input conversation is left unchanged.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.DomainConversation
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainMessageStatus
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.MessageRepository
import io.zennedex.client.util.isFalse

class MarkConversationAsReadUseCase(
    private val messageRepository: MessageRepository,
    private val identityRepository: IdentityRepository,
    private val connectivityRepository: ConnectivityRepository
) {
    suspend fun execute(conversation: DomainConversation): Try<DomainConversation, FailureCause> {
        if (connectivityRepository.getCurrentConnectivity() is Connectivity.Disconnected)
            return Try.Failure(FailureCause.NotConnected)
        val identity = identityRepository.get() ?: return Try.Failure(FailureCause.UserNotLogged)

        val unreadMessages: List<DomainMessage> =
            conversation.messages.filter { it.status == DomainMessageStatus.UNREAD }
        val marked = messageRepository.markMessagesAsRead(unreadMessages, identity)
        // If the mark call reports false, the method returns before any message is rewritten or
        // stored.
        if (marked.isFalse()) {
            return Try.Failure(FailureCause.Unknown)
        }
        // Every message is set to READ, not only the UNREAD ones. For example, three messages with
        // one UNREAD all come back READ.
        val readMessages = conversation.messages.map { it.copy(status = DomainMessageStatus.READ) }
        val updatedConversation = conversation.copy(messages = readMessages)
        val updatedSuccessfully =
            messageRepository.updateMessages(updatedConversation.messages, updatedConversation.phoneNumber)
        return if (updatedSuccessfully) {
            Try.Success(updatedConversation)
        } else {
            Try.Failure(FailureCause.Unknown)
        }
    }
}
