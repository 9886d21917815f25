/*
 * Saves a contact for the logged-in user. It fails with NotConnected when offline or UserNotLogged
 * when no identity is stored. Otherwise it passes the contact and identity to the contact
 * repository and maps its Boolean result to Success(Unit) or Unknown.
 */
package io.zennedex.client.domain.usecase

import io.zennedex.client.domain.Connectivity
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try
import io.zennedex.client.domain.repository.ConnectivityRepository
import io.zennedex.client.domain.repository.ContactRepository
import io.zennedex.client.domain.repository.IdentityRepository

class SaveContactUseCase(
    private val contactRepository: ContactRepository,
    private val identityRepository: IdentityRepository,
    private val connectivityRepository: ConnectivityRepository
) {

    suspend fun execute(contact: DomainContact): Try<Unit, FailureCause> {
        if (connectivityRepository.getCurrentConnectivity() is Connectivity.Disconnected)
            return Try.Failure(FailureCause.NotConnected)
        // Connectivity is checked first, so an offline user without an identity gets NotConnected.
        val identity = identityRepository.get() ?: return Try.Failure(FailureCause.UserNotLogged)
        val saved = contactRepository.saveContact(contact, identity)

        return if (saved) {
            Try.Success(Unit)
        } else {
            Try.Failure(FailureCause.Unknown)
        }
    }
}
