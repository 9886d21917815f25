/*
 * Saves the disclaimer answer, storing the show-again flag as the negation of doNotShowAgain. With
 * a chosen item, it resumes the phone-call or chat action for the current view mode. With no item,
 * it toggles the phonebook and reloads the list.
 */
package io.zennedex.client.features.contacts.list

import kotlinx.coroutines.withContext

internal suspend fun ContactListViewModel.disclaimerAcceptedCoroutine(
    doNotShowAgain: Boolean,
    item: ContactListItem?,
) {
    withContext(ioDispatcher) {
        // Update user preference
        updateShowContactDataDisclaimerUseCase.execute(!doNotShowAgain)
    }.getOrNull()

    if (item != null) {
        when (cachedState.viewMode) {
            // A selected item in list mode has no action to resume, so it is rejected with an
            // exception.
            ViewMode.CONTACTS_LIST -> throw java.lang.IllegalArgumentException("Unable to start action with this mode ${cachedState.viewMode}")
            ViewMode.START_PHONE_CALL -> {
                handleStartPhoneCallItemSelected(item)
            }
            ViewMode.START_CHAT -> {
                handleStartChatItemSelected(item)
            }
        }
    } else {
        // The toggle must happen first, because the IO write below persists the updated
        // showPhonebook value.
        cachedState = cachedState.copy(
            showPhonebook = !cachedState.showPhonebook,
            uiState = UiState.Loading,
            contacts = emptyList(),
        )
        withContext(ioDispatcher) {
            updatePhonebookUseCase.execute(cachedState.showPhonebook)
        }

        verifyContactPermissionAndRefreshList()
    }
}
