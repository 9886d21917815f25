/*
 * Defines the parcelable rows of the voicemail list: a divider header that holds only a string
 * resource, and a voicemail row that carries display text, the audio url, duration, progress, a
 * playback state and a selection flag. The playback state is a sealed set of four singleton
 * states, and a new row starts Idle and unselected.
 */
package io.zennedex.client.features.voicemail

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

import io.zennedex.client.R

sealed class VoiceMailListItem : Parcelable {

    @Parcelize
    data class HeaderItem(@StringRes val title: Int) : VoiceMailListItem() {
        companion object {
            /**
             * The reducer builds its only two dividers from these two factories.
             */
            fun today() = HeaderItem(R.string.divider_today)
            fun older() = HeaderItem(R.string.divider_older)
        }
    }

    @Parcelize
    data class VoiceMailItem(
        val callSsId: String,
        val title: String,
        val userInitials: String?,
        val avatar: String?,
        val phoneType: String?,
        val callTime: String,
        val url: String,
        val duration: Int,
        val progress: Int,
        val state: UiState = UiState.Idle,
        val isSelected: Boolean = false
    ) : VoiceMailListItem() {
        /**
         * Every state is a parcelable object, so the playback state is saved along with its row.
         */
        sealed class UiState : Parcelable {
            @Parcelize
            object Idle : UiState()

            @Parcelize
            object Preparing : UiState()

            @Parcelize
            object Playing : UiState()

            @Parcelize
            object Paused : UiState()
        }
    }

}
