package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository

/**
 * Get a contact for the given number.
 *
 * Request the contact repository for a contact via phone number.
 */
class GetContactUseCase(
    private val contactRepository: ContactRepository,
) {

    /**
     * Execute use case.
     *
     * @return [Try.Success] containing the [DomainContact] for the phone number,
     * otherwise [Try.Failure] with error [FailureCause.Unknown].
     */
    suspend fun execute(number: DomainPhoneNumber): Try<DomainContact, FailureCause> {
        // Unlike listing, lookup by number needs no stored identity.
        val contact = contactRepository.getContact(number)
        // A number with no matching contact is reported as FailureCause.Unknown, so an absent
        // contact looks like any other unknown failure.
        return if (contact != null) {
            Try.Success(contact)
        } else {
            Try.Failure(FailureCause.Unknown)
        }
    }
}
