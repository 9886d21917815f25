/*
 * A parcelable row model for the contact list that covers contact rows, letter headers and a
 * new-contact entry. Several fields only matter for contact rows. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package io.zennedex.client.features.contacts.list

import android.os.Parcel
import android.os.Parcelable

data class ContactListItem(
        val contactId: String?,
        val text: String, // name or header title
        val type: Type,
        val showBadge: Boolean, // only for type item
        val avatarPath: String?, // only for type item
        val showStartCall: Boolean, // only for type item
        val showStartChat: Boolean, // only for type item
        val customPhoneName: String
): Parcelable {

    enum class Type { ITEM, HEADER, NEW_CONTACT }

    /**
     * Reads must follow writeToParcel field by field, or values shift into the wrong properties.
     * For text, type and customPhoneName, the !! makes a null read throw. Each Boolean comes back
     * true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
            contactId = parcel.readString(),
            text = parcel.readString()!!,
            type = Type.valueOf(parcel.readString()!!),
            showBadge = parcel.readInt() != 0,
            avatarPath = parcel.readString(),
            showStartCall = parcel.readInt() != 0,
            showStartChat = parcel.readInt() != 0,
            customPhoneName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactId)
        parcel.writeString(text)
        // The enum is stored by name, and Type.valueOf throws if the stored name matches no
        // current constant.
        parcel.writeString(type.name)
        parcel.writeInt(if (showBadge) 1 else 0)
        parcel.writeString(avatarPath)
        parcel.writeInt(if (showStartCall) 1 else 0)
        parcel.writeInt(if (showStartChat) 1 else 0)
        parcel.writeString(customPhoneName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactListItem> {
        override fun createFromParcel(parcel: Parcel): ContactListItem {
            return ContactListItem(parcel)
        }

        /**
         * Parcelable.Creator arrays start filled with nulls, so the element type must be nullable.
         */
        override fun newArray(size: Int): Array<ContactListItem?> {
            return arrayOfNulls(size)
        }
    }

}
