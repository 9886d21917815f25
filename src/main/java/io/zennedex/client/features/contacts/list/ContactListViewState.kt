/*
 * Holds the contact list screen's view state and writes its Parcelable form by hand. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order: state, showPhonebook
 * as an int, viewMode by enum name, then the list size followed by each item.
 */
package io.zennedex.client.features.contacts.list

import android.os.Parcel
import android.os.Parcelable

data class ContactListViewState(
    val state: UiState = UiState.Idle,
    val showPhonebook: Boolean = false,
    val viewMode: ViewMode = ViewMode.Normal,
    val contactList: List<ContactListItem> = emptyList(),
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
        parcel.writeInt(if (showPhonebook) 1 else 0)
        parcel.writeString(viewMode.name)
        parcel.writeInt(contactList.size)
        // Items are written inline rather than through writeParcelable, so createFromParcel
        // rebuilds each one with ContactListItem.CREATOR. For example, a list of 3 writes the int
        // 3 followed by three item records.
        contactList.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator: Parcelable.Creator<ContactListViewState> {
        override fun createFromParcel(source: Parcel): ContactListViewState {
            val state = source.readParcelable<UiState>(ContactListViewState::class.java.classLoader)!!
            val showPhonebook = source.readInt() != 0
            val viewMode = ViewMode.valueOf(source.readString()!!)
            val contactListSize = source.readInt()
            val contactList = ArrayList<ContactListItem>(contactListSize).apply {
                repeat(contactListSize) {
                    add(ContactListItem.CREATOR.createFromParcel(source))
                }
            }
            return ContactListViewState(state, showPhonebook, viewMode, contactList)
        }

        override fun newArray(size: Int): Array<ContactListViewState?> {
            return arrayOfNulls(size)
        }
    }
}
