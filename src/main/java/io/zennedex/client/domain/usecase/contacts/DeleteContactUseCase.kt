/*
 * Deletes one contact for the logged-in identity and turns the repository's true or false result
 * into a Try.
 */
package io.zennedex.client.domain.usecase.contacts

import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository

class DeleteContactUseCase(
    private val contactRepository: ContactRepository,
    private val identityRepository: IdentityRepository,
) {

    suspend fun execute(contactId: String): Try<Unit, FailureCause> {
        // With no stored identity the delete is never attempted and the caller gets UserNotLogged.
        val localIdentity = identityRepository.get()
            ?: return Try.Failure(FailureCause.UserNotLogged)
        return when (contactRepository.deleteContact(contactId, localIdentity)) {
            true -> Try.Success(Unit)
            // A false result carries no reason, so it maps to Unknown.
            false -> Try.Failure(FailureCause.Unknown)
        }
    }
}
