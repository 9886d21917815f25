package io.zennedex.client.features.messages.list

import android.os.Parcelable
import androidx.annotation.StringRes
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize
import java.time.Instant

/**
 * Rows of the conversation list; Parcelable because MessageListViewState, itself Parcelable,
 * holds a list of these items.
 */
sealed class MessageListItem : Parcelable {

    /**
     * Section divider whose title is a string resource id, resolved where it is shown.
     */
    @Parcelize
    data class HeaderItem(@StringRes val title: Int) : MessageListItem() {
        companion object {
            fun unread() = HeaderItem(R.string.messages_unread)
            fun read() = HeaderItem(R.string.messages_read)
        }
    }

    /**
     * One conversation: the remote phone number, the contact name (or number) as title and the
     * last message as sub title.
     */
    @Parcelize
    data class MessageItem(
        val phoneNumber: String,
        val title: String,
        val subTitle: String,
        val avatarUrl: String?,
        val userInitials: String?,
        val unreadCount: Int,
        val date: String,
        val rawDate: Instant?,
        val isSelected: Boolean
    ) : MessageListItem()
}
