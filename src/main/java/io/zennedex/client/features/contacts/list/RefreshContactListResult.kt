/*
 * Loads every contact on the IO dispatcher, passing the cached showPhonebook flag to the use case
 * and returning its Try result unchanged.
 */
package io.zennedex.client.features.contacts.list

import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.Try
import kotlinx.coroutines.withContext

internal suspend fun ContactListViewModel.refreshContactListResult(): Try<List<DomainContact>, Unit> = withContext(ioDispatcher) {
    getAllContactsUseCase.execute(cachedState.showPhonebook)
}
