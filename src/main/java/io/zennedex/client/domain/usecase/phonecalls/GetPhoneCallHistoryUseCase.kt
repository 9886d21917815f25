/*
 * Fetches the signed-in user's call history and returns it in repository order with a looked-up
 * contact attached to each call. Without an identity it fails with UserNotLogged; otherwise it
 * succeeds, possibly with an empty list.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PhoneCallRepository

class GetPhoneCallHistoryUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository,
    private val contactRepository: ContactRepository
) {
    suspend fun execute(): Try<List<PhoneCall>, FailureCause> {
        val identity = identityRepository.get() ?: return Failure(FailureCause.UserNotLogged)

        val phoneCallHistory = phoneCallRepository.getPhoneCallHistory(identity)

        val updatedPhoneCallHistory = mutableListOf<PhoneCall>()
        phoneCallHistory.forEach {
            // A call with a null number is skipped, so the result can be shorter than the history:
            // five calls, one without a number, yield four.
            if (it.number == null) return@forEach
            val contact = contactRepository.getContact(it.number)
            val updatedPhoneCall = it.copy(contact = contact)
            updatedPhoneCallHistory.add(updatedPhoneCall)
        }

        return Success(updatedPhoneCallHistory)
    }
}
