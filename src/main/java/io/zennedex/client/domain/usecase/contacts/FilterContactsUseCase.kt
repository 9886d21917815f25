package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository

/**
 * Request the contact repository for the all contact list and returns in the correct order.
 */
class FilterContactsUseCase(
    private val contactRepository: ContactRepository,
    private val deviceIdentityRepository: IdentityRepository
) {
    /**
     * Execute use case.
     *
     * @param name the contact name to filter.
     * @param reloadContacts whether the contacts should be reloaded by the repository.
     * @return [Try.Success] filtered contact list containing all contacts whose name contains the name argument, ordered by name ascending,
     *         otherwise a [Try.Failure] with error [Unit].
     */
    suspend fun execute(name: String, reloadContacts: Boolean): Try<List<DomainContact>, Unit> {
        // Without a stored identity, the repository is not queried.
        val identity = deviceIdentityRepository.get() ?: return Try.Failure(Unit)
        // Duplicates by id keep their first occurrence. The case-insensitive sort is stable, so
        // "bob" and "Bob" keep their repository order. The filter then keeps the names that
        // contain the text, ignoring case, so "alice" matches "Alice Smith".
        return Try.Success(contactRepository
            .getContacts(reloadContacts, identity)
            .distinctBy { contact -> contact.id }
            .sortedWith { contact, other -> contact.displayName.compareTo(other.displayName, ignoreCase = true) }
            .filter { contact -> contact.displayName.contains(name, ignoreCase = true) }
            .toList()
        )
    }
}
