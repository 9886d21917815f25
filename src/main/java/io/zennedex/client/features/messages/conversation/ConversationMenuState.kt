/*
 * Derives which conversation toolbar actions are visible from the screen's view state.
 */
package io.zennedex.client.features.messages.conversation

/**
 * Holding all state information of the Conversation Menu.
 */
data class ConversationMenuState(
    val settingsVisibility: Boolean = true,
    val deleteVisibility: Boolean = false,
    val addContactVisibility: Boolean = false,
    val copyContentVisibility: Boolean = false
) {
    companion object {
        /**
         * Edit mode swaps settings for delete and copy. Add contact shows only outside edit mode:
         * isInEditMode=false with showAddContact=true gives settings plus add contact.
         */
        fun fromViewState(viewState: ConversationViewState): ConversationMenuState =
            ConversationMenuState(
                settingsVisibility = !viewState.isInEditMode,
                deleteVisibility = viewState.isInEditMode,
                addContactVisibility = !viewState.isInEditMode && viewState.showAddContact,
                copyContentVisibility = viewState.isInEditMode
            )
    }
}
