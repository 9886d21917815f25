/*
 * Load state, onboarding and edit flags, and rows for the call history screen, parcelable for
 * saving in a Bundle.
 */
package io.zennedex.client.features.callhistory

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CallHistoryViewState(
    val state: UiState = UiState.Idle,
    val showOnBoardingMessage: Boolean = false,
    val isInEditMode: Boolean = false,
    val items: List<CallHistoryItem> = listOf()
) : Parcelable
