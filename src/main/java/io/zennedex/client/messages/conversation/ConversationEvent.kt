/*
 * One-off UI commands that the conversation view model emits for the fragment to carry out,
 * separate from the rendered state.
 */
package io.zennedex.client.messages.conversation

import androidx.annotation.StringRes
import io.zennedex.client.R

sealed class ConversationEvent {
    object ExitScreen : ConversationEvent()
    object ScrollToMessageAtPosition : ConversationEvent()
    object HideKeyboard : ConversationEvent()
    object ClearInput : ConversationEvent()
    object UpdateMenu : ConversationEvent()
    data class ShowError(@StringRes val errorMessage: Int) : ConversationEvent()
    /**
     * Title and message default to the delete strings, so only the value to show must be given.
     */
    data class ShowDeleteConfirmation(
        @StringRes val title: Int = R.string.messages_delete_title,
        @StringRes val message: Int = R.string.messages_delete_prompt,
        val value: String
    ) : ConversationEvent()
}
