/*
 * Returns the signed-in user's call history narrowed to calls matching a text query. It loads the
 * history, attaches the looked-up contact to each call with a number, then keeps calls whose
 * number text, display text or contact name contains the query.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PhoneCallRepository

class FilterPhoneCallsUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository,
    private val contactRepository: ContactRepository
) {
    suspend fun execute(query: String): Try<List<PhoneCall>, FailureCause> {
        // Without an identity it fails with UserNotLogged before any other repository is called.
        val identity = identityRepository.get() ?: return Try.Failure(FailureCause.UserNotLogged)

        val phoneCallHistory = phoneCallRepository.getPhoneCallHistory(identity)
        if (phoneCallHistory.isEmpty()) {
            return Try.Success(phoneCallHistory)
        }

        val updatedPhoneCallHistory = mutableListOf<PhoneCall>()
        phoneCallHistory.forEach {
            // Calls without a number are dropped here, so they never reach the filter.
            if (it.number == null) return@forEach
            val contact = contactRepository.getContact(it.number)
            val updatedPhoneCall = it.copy(contact = contact)
            updatedPhoneCallHistory.add(updatedPhoneCall)
        }

        val result = updatedPhoneCallHistory.filter {
            // Number and display text are matched case-sensitively and the contact name ignoring
            // case; an empty query keeps every remaining call, since contains("") is true.
            it.number?.number?.contains(query) ?: false
                    || it.displayText?.contains(query) ?: false
                    || it.contact?.displayName?.contains(query, ignoreCase = true) ?: false
        }
        return Try.Success(result)
    }
}
