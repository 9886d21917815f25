/*
 * Loads every contact for the device identity, drops repeated ids and orders the rest by display
 * name, ignoring case.
 */
package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository

class GetAllContactsUseCase(
    private val contactRepository: ContactRepository,
    private val deviceIdentityRepository: IdentityRepository
) {
    suspend fun execute(reloadContacts: Boolean): Try<List<DomainContact>, Unit> {
        // A missing identity yields Failure(Unit) without calling the contact repository.
        val identity = deviceIdentityRepository.get() ?: return Try.Failure(Unit)
        // Only the first contact for each id is kept, and the stable sort leaves "Ann" before
        // "ann" when the repository returned them in that order.
        return Try.Success(
            contactRepository
                .getContacts(reloadContacts, identity)
                .distinctBy { contact -> contact.id }
                .sortedWith { contact, other -> contact.displayName.compareTo(other.displayName, ignoreCase = true) }
                .toList()
        )
    }
}
