package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

/**
 * Defines the behaviour for the onPersonalContactsToggled action
 *
 * It depends on :
 * 1. Whether contacts permissions were granted
 * 2. Whether the disclaimer should be shown
 * 3. Whether the value of selected change from that (false -> true)
 */
internal suspend fun ContactListViewModel.personalContactsToggledCoroutine(
    selected: Boolean
) {
    // If permissions are granted, the disclaimer should be shown and the user is turning on the value
    if (contactsPermissionsGranted() && shouldShowDisclaimer() && selected) {
        // Disclaimer should be shown
        cachedState = cachedState.copy(
            uiState = UiState.ShowContactDisclaimer(null),
            contacts = emptyList(),
        )
    } else {
        // Disclaimer is either already shown or it doesn't have to be shown.
        cachedState = cachedState.copy(
            showPhonebook = !cachedState.showPhonebook,
            uiState = UiState.Loading,
            contacts = emptyList(),
        )

        // Runs after the flip above, so the value saved is the new showPhonebook, not the previous
        // one.
        withContext(ioDispatcher) {
            updatePhonebookUseCase.execute(cachedState.showPhonebook)
        }

        // Refreshes only after the save, and the contact query reads the same flipped flag.
        verifyContactPermissionAndRefreshList()
    }
}
