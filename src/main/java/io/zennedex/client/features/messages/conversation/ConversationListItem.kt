/*
 * Carries one conversation message between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the seven fields in a fixed order, and CREATOR reads them
 * back in that same order, so the two must change together. Booleans travel as the ints 1 or 0.
 */
package io.zennedex.client.features.messages.conversation

import android.os.Parcel
import android.os.Parcelable

/**
 * A single message shown in the conversation list.
 */
data class ConversationListItem(
    val id : String = "",
    val content: String = "",
    val timeStamp : String = "",
    val isInbound: Boolean = false,
    val isHighlighted: Boolean = false,
    val contactAvatarPath: String?,
    val contactName: String?

) : Parcelable {

    /**
     * The field order here is the wire format; the two nullable contact strings go last and may be
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(timeStamp)
        parcel.writeInt(if (isInbound) 1 else 0)
        parcel.writeInt(if (isHighlighted) 1 else 0)
        parcel.writeString(contactAvatarPath)
        parcel.writeString(contactName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationListItem> {
        override fun createFromParcel(parcel: Parcel): ConversationListItem {
            // Reads in the write order, and any nonzero int becomes true. The first three strings
            // use !!, so a parcel holding null there throws NullPointerException.
            return ConversationListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationListItem?> {
            return arrayOfNulls(size)
        }
    }
}
