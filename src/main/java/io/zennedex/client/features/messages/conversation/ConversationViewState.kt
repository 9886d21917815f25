/*
 * Holds the conversation screen's state and the transitions that produce the next state. Each
 * transition returns a copy with only the relevant fields changed, so callers replace their state
 * with the returned value. The state is parcelable: writeToParcel and CREATOR must agree on field
 * order. The message list is written as a count followed by each item's own parcel form.
 */
package io.zennedex.client.features.messages.conversation

import android.os.Parcel
import android.os.Parcelable
import io.zennedex.client.R

/**
 * State information for the conversation screen.
 */
data class ConversationViewState(
    val loadingVisibility: Boolean = false,
    val sendMessageEnabled: Boolean = false,
    val screenTitle: String = "",
    val screenSubTitle: String? = null,
    val unreadVisible: Boolean = false,
    val unreadAmount: Int = 0,
    val unreadResource: Int = R.plurals.unread,
    val messages: List<ConversationListItem> = emptyList(),
    val isInEditMode: Boolean = false,
    val showAddContact: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loadingVisibility) 1 else 0)
        parcel.writeInt(if (sendMessageEnabled) 1 else 0)
        parcel.writeString(screenTitle)
        parcel.writeString(screenSubTitle)
        parcel.writeInt(if (unreadVisible) 1 else 0)
        parcel.writeInt(unreadAmount)
        parcel.writeInt(unreadResource)
        // The count prefix tells the reader how many items follow; each item then writes its seven
        // fields inline.
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isInEditMode) 1 else 0)
        parcel.writeInt(if (showAddContact) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves edit mode and blocks sending while the deletion runs; showMessages later clears
     * loading and re-enables sending.
     */
    fun deletingMessages(): ConversationViewState {
        return copy(
            loadingVisibility = true,
            sendMessageEnabled = false,
            isInEditMode = false
        )
    }

    fun loading(screenTitle: String): ConversationViewState {
        return copy(
            loadingVisibility = true,
            sendMessageEnabled = false,
            screenTitle = screenTitle
        )
    }

    fun sendingMessage(): ConversationViewState {
        return copy(
            loadingVisibility = true,
            sendMessageEnabled = false
        )
    }

    /**
     * Only sets the flag; ConversationMenuState.fromViewState then shows delete and copy instead
     * of settings.
     */
    fun setInEditMode(): ConversationViewState {
        return copy(
            isInEditMode = true
        )
    }

    /**
     * Ends a phase begun by loading, sendingMessage or deletingMessages by clearing loading and
     * enabling sending. isInEditMode keeps its current value.
     */
    fun showMessages(
        messages: List<ConversationListItem>,
        unreadVisible: Boolean,
        unreadAmount: Int,
        screenTitle: String,
        screenSubTitle: String?,
        showAddContact: Boolean
    ): ConversationViewState {
        return copy(
            loadingVisibility = false,
            sendMessageEnabled = true,
            screenTitle = screenTitle,
            screenSubTitle = screenSubTitle,
            unreadVisible = unreadVisible,
            unreadAmount = unreadAmount,
            messages = messages,
            showAddContact = showAddContact
        )
    }

    /**
     * Swaps only the list, keeping the loading, title and unread fields as they are.
     */
    fun updateMessages(messages: List<ConversationListItem>): ConversationViewState {
        return copy(
            messages = messages
        )
    }

    companion object CREATOR : Parcelable.Creator<ConversationViewState> {
        override fun createFromParcel(parcel: Parcel): ConversationViewState {
            // Follows the exact write order; screenTitle is asserted non-null, while
            // screenSubTitle may come back null.
            return ConversationViewState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<ConversationListItem>().apply {
                    // The size comes from the count prefix. Zero yields an empty list, and the
                    // edit-mode and add-contact reads continue right after the last item.
                    val size = parcel.readInt()
                    for (s in 0 until size) {
                        add(ConversationListItem.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConversationViewState?> {
            return arrayOfNulls(size)
        }
    }

}
