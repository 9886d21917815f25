/*
 * Looks up a contact by phone number through the repository and wraps the result in a Try: Success
 * with the contact, or Failure with FailureCause.Unknown when the repository returns null.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository

class GetContactUseCase(
    private val contactRepository: ContactRepository,
) {

    suspend fun execute(number: DomainPhoneNumber): Try<DomainContact, FailureCause> {
        val contact: DomainContact? = contactRepository.getContact(number)
        return contact?.let {
            Try.Success(contact)
        } ?: Try.Failure(FailureCause.Unknown)
    }

}
