package io.zennedex.client.features.messages.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Defaults describe the screen before any load: Loading, no edit mode, no items.
 */
@Parcelize
data class MessageListViewState(
    val uiState: UiState = UiState.Loading,
    val isInEditMode: Boolean = false,
    val items: List<MessageListItem> = listOf()
) : Parcelable
