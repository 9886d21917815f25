package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

internal suspend fun ContactListViewModel.onLoadCoroutine() {
    val userSettings = withContext(ioDispatcher) {
        loadUserSettings()
    }.getOrNull()?.settings

    // Phonebook contacts stay hidden unless the user setting says otherwise
    val loadPhonebook = userSettings?.loadPhoneBook ?: false

    // Stored before the refresh because the list query reads showPhonebook from cachedState.
    cachedState = cachedState.copy(showPhonebook = loadPhonebook)

    verifyContactPermissionAndRefreshList()
}
