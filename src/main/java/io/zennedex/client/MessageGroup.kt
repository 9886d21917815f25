/*
 * Groups one contact display with its messages and can be passed as a Parcelable; unread results
 * come from each message's read flag.
 */
package io.zennedex.client

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageGroup(val contactDisplay: ContactDisplay, val messages: List<Message>) : Parcelable {

    fun getUnreadCount(): Int {
        return messages.count { !it.read }
    }

    val hasUnread: Boolean
        get() = messages.any { !it.read }
}
