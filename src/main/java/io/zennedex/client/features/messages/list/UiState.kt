package io.zennedex.client.features.messages.list

import android.os.Parcelable
import androidx.annotation.StringRes
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

/**
 * Sealed and Parcelable so the message list screen state can be kept in the SavedStateHandle.
 */
sealed class UiState : Parcelable {

    @Parcelize
    object Loading : UiState()

    @Parcelize
    object DoneLoading : UiState()

    @Parcelize
    data class Error(
        @StringRes val errorMessage: Int
    ) : UiState()

    /**
     * Only the item count must be supplied; title and message default to the conversation deletion strings.
     */
    @Parcelize
    data class ConfirmDeletion(
        @StringRes val title: Int = R.string.conversation_delete_title,
        @StringRes val message: Int = R.string.conversation_delete_prompt,
        val numberOfItemsToDelete: Int
    ) : UiState()
}
