/*
 * Loads the contact list on the IO dispatcher, reduces it into cachedState, then calls
 * scheduleErrorRemovalIfNeeded.
 */
package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

internal suspend fun ContactListViewModel.runRefreshContactList() {
    val contactList = withContext(ioDispatcher) {
        loadContactList()
    }
    cachedState = stateReducer.reduce(cachedState, contactList)
    scheduleErrorRemovalIfNeeded()
}
