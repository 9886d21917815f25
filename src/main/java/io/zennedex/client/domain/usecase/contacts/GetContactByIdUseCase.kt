package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository

/**
 * Get a contact for the given id.
 *
 * Request the contact repository for a contact via contact id.
 */
class GetContactByIdUseCase(
    private val contactRepository: ContactRepository,
) {

    /**
     * Execute use case.
     *
     * @return [Try.Success] containing the [DomainContact] for the contact id,
     * otherwise [Try.Failure] with error [FailureCause.Unknown].
     */
    suspend fun execute(contactId: String): Try<DomainContact, FailureCause> {
        // Unlike listing, this lookup needs no stored identity.
        val contact = contactRepository.getContact(contactId)
        // A contact that is not found is reported as FailureCause.Unknown, so callers cannot tell
        // an absent id apart from other unknown failures.
        return if (contact != null) {
            Try.Success(contact)
        } else {
            Try.Failure(FailureCause.Unknown)
        }
    }
}
