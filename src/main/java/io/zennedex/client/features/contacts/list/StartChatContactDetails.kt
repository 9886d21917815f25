/*
 * Looks up the full contact for a list item by its contact id for the chat flow and returns the
 * use case's Try as is.
 */
package io.zennedex.client.features.contacts.list

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.FailureCause
import io.zennedex.client.domain.Try

class StartChatContactDetails(
    private val viewModel: ContactListViewModel,
    private val item: ContactListItem
) {
    suspend operator fun invoke(): Try<DomainContact, FailureCause> {
        return viewModel.getContactByIdUseCase.execute(item.contactId)
    }
}
