/*
 * Sealed set of rows for the call history list: header rows carry a string resource id, and call
 * rows carry ready-to-show text and flags. Both row types are parcelable, so lists can be saved in
 * state.
 */
package io.zennedex.client.features.callhistory

import android.os.Parcelable

import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

sealed class CallHistoryItem : Parcelable {
    @Parcelize
    data class HeaderItem(val title: Int) : CallHistoryItem() {
        companion object {
            fun today() = HeaderItem(R.string.history_header_today)
            fun older() = HeaderItem(R.string.history_header_older)
        }
    }

    @Parcelize
    data class PhoneCallItem(
        val phoneCallId: String,
        val title: String,
        val avatar: String?,
        val userInitials: String?,
        val isMissedCall: Boolean,
        val isOutboundCall: Boolean,
        val phoneType: String?,
        val callTime: String,
        val isSelected: Boolean
    ) : CallHistoryItem()
}
