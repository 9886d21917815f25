/*
 * Looks up a single contact by an identity string and wraps the result in a Try.
 */
package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository

class GetZennedexContactUseCase(
    private val contactRepository: ContactRepository,
) {

    suspend fun execute(identity: String): Try<DomainContact, FailureCause> {
        val contact = contactRepository.getZennedexContact(identity)
        // A null lookup becomes Failure(Unknown), so the failure says nothing about why no contact
        // was found.
        return if (contact != null) {
            Try.Success(contact)
        } else {
            Try.Failure(FailureCause.Unknown)
        }
    }
}
