/*
 * Finds one call by its ssId within the signed-in user's history and returns it with its contact
 * attached. A missing identity yields UserNotLogged, and a history with no matching ssId yields
 * Unknown.
 */
package io.zennedex.client.domain.usecase.phonecalls

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.Try.Failure
import io.zennedex.client.domain.Try.Success
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository
import io.zennedex.client.domain.repository.PhoneCallRepository

class GetPhoneCallUseCase(
    private val phoneCallRepository: PhoneCallRepository,
    private val identityRepository: IdentityRepository,
    private val contactRepository: ContactRepository
) {
    suspend fun execute(ssId: String): Try<PhoneCall, FailureCause> {
        val identity = identityRepository.get() ?: return Failure(FailureCause.UserNotLogged)
        val phoneCallHistory = phoneCallRepository.getPhoneCallHistory(identity)
        // The whole history is loaded and scanned; if several calls share the ssId, the first in
        // list order is returned.
        val phoneCall = phoneCallHistory.firstOrNull { it.ssId == ssId }
        if (phoneCall != null) {
            // A call without a number is still returned, but its contact is set to null rather
            // than left as loaded.
            val contact: DomainContact? = if (phoneCall.number != null) {
                contactRepository.getContact(phoneCall.number)
            } else {
                null
            }
            return Success(phoneCall.copy(contact = contact))
        }
        return Failure(FailureCause.Unknown)
    }
}
