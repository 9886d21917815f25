/*
 * Sealed, parcelable set of call history screen states. Idle, Loading and DoneLoading carry no
 * data. Error holds a string resource id. ConfirmDeletion needs an item count, and its title and
 * message fall back to history deletion strings.
 */
package io.zennedex.client.features.callhistory

import android.os.Parcelable
import androidx.annotation.StringRes
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

sealed class UiState : Parcelable {

    @Parcelize
    object Idle : UiState()

    @Parcelize
    object Loading : UiState()

    @Parcelize
    object DoneLoading : UiState()

    @Parcelize
    data class Error(
        @StringRes val errorMessage: Int
    ) : UiState()

    @Parcelize
    data class ConfirmDeletion(
        @StringRes val title: Int = R.string.history_delete_title,
        @StringRes val message: Int = R.string.history_delete_prompt,
        val numberOfItemsToDelete: Int
    ) : UiState()
}
