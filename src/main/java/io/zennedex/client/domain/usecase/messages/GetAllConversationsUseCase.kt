/*
 * Loads every message paired with its phone number for the logged-in identity and groups them into
 * one list per number. Each list keeps the order the repository returns. A missing identity gives
 * Failure(UserNotLogged), and no messages gives Success with an empty map.
 */
package io.zennedex.client.domain.usecase.messages

import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.MessageRepository

class GetAllConversationsUseCase(
    private val messageRepository: MessageRepository,
    private val identityRepository: IdentityRepository
) {
    suspend fun execute(): Try<Map<DomainPhoneNumber, List<DomainMessage>>, FailureCause> {
        val identity = identityRepository.get()
            ?: return Failure(FailureCause.UserNotLogged)

        val messages = messageRepository.getAllMessagesWithPhoneNumbers(identity)

        if (messages.isEmpty()) {
            return Success(mapOf()) //todo: should I return failure?
        }

        val conversationMap =
            hashMapOf<DomainPhoneNumber, MutableList<DomainMessage>>()
        // Appends to the number's existing list or starts a new one. For example, pairs (A,m1),
        // (B,m2), (A,m3) give A→[m1,m3] and B→[m2].
        for ((number, message) in messages) {
            conversationMap[number]?.add(message) ?: kotlin.run {
                conversationMap[number] = mutableListOf(message)
            }
        }


        return Success(conversationMap)
    }
}
