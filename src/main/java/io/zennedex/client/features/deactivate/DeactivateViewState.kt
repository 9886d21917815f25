/*
 * A Parcelable UI snapshot, so it can be stored in the SavedStateHandle. The defaults mean idle,
 * and showLoading returns a copy with progress visible and both buttons disabled.
 */
package io.zennedex.client.features.deactivate

import android.os.Parcelable
import android.view.View
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeactivateViewState(
    val loadingVisible: Int = View.GONE,
    val deactivateButtonEnabled: Boolean = true,
    val cancelButtonEnabled: Boolean = true
) : Parcelable {
    fun showLoading(): DeactivateViewState {
        return copy(
            loadingVisible = View.VISIBLE,
            deactivateButtonEnabled = false,
            cancelButtonEnabled = false
        )
    }
}
