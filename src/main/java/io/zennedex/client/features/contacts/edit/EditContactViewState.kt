/*
 * Holds the edit-contact screen's state as an immutable value that can be written to a Parcel and
 * rebuilt from one. writeToParcel writes the fields in a fixed order and CREATOR reads them back
 * in that same order, so the two must change together. The UI state is handled by UiState's own
 * parcel code.
 */
package io.zennedex.client.features.contacts.edit

import android.os.Parcel
import android.os.Parcelable

data class EditContactViewState(
    val state: UiState = UiState.Idle,
    val contactId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val company: String = "",
    val notes: String = "",
    val items: List<EditContactItem> = emptyList()
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Parcel
     * looks up when it reads this class.
     */
    companion object CREATOR : Parcelable.Creator<EditContactViewState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EditContactViewState {
            // The arguments follow the write order in writeToParcel: state, contactId, firstName,
            // lastName, company, notes, then items.
            return EditContactViewState(
                parcel.readParcelable(EditContactViewState::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // Items are added as read, without a null check
                mutableListOf<EditContactItem?>().apply {
                    // The count written first decides how many items are read. For two items it
                    // reads 2 and then two parcelables. For an empty list it reads 0 and the list
                    // stays empty.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        val item =
                            parcel.readParcelable<EditContactItem>(EditContactViewState::class.java.classLoader)
                        add(item)
                    }
                } as List<EditContactItem>
            )
        }

        override fun newArray(size: Int): Array<EditContactViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
        parcel.writeString(contactId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(company)
        parcel.writeString(notes)
        // The size goes first so that createFromParcel knows how many parcelables follow it.
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
