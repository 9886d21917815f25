/*
 * Defines the one-off commands the conversation view model sends to its fragment. Object cases
 * carry no data, ShowError carries a string resource, and ShowDeleteConfirmation carries title and
 * prompt resources with defaults plus a required value.
 */
package io.zennedex.client.features.messages.conversation

import androidx.annotation.StringRes
import io.zennedex.client.R

sealed class ConversationEvent {
    object ExitScreen : ConversationEvent()
    object ScrollToMessageAtPosition : ConversationEvent()
    object HideKeyboard : ConversationEvent()
    object ClearInput : ConversationEvent()
    object UpdateMenu : ConversationEvent()
    object MessagesCopied : ConversationEvent()
    data class ShowError(@StringRes val errorMessage: Int) : ConversationEvent()
    data class ShowDeleteConfirmation(
        @StringRes val title: Int = R.string.messages_delete_title,
        @StringRes val message: Int = R.string.messages_delete_prompt,
        val value: String
    ) : ConversationEvent()
}
