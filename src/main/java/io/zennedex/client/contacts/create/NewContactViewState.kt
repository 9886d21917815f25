/*
 * Holds an immutable snapshot of which form controls are enabled and whether the progress
 * indicator shows. It offers two presets: editable (all controls on, loading off) and loading (all
 * controls off, loading on). finishLoading simply returns the editable preset. Parcelable is
 * written by hand so the SavedStateHandle can store the state: each Boolean is written as an int 1
 * or 0 and read back in the same field order.
 */
package io.zennedex.client.contacts.create

import android.os.Parcel
import android.os.Parcelable

data class NewContactViewState(
    val firstNameInputEnabled: Boolean = false,
    val lastNameInputEnabled: Boolean = false,
    val companyInputEnabled: Boolean = false,
    val notesInputEnabled: Boolean = false,
    val addPhoneNumberEnabled: Boolean = false,
    val saveContactEnabled: Boolean = false,
    val cancelEnabled: Boolean = false,
    val loadingVisibility: Boolean = false
): Parcelable {

    fun freshState(): NewContactViewState {
        return copy(
            firstNameInputEnabled = true,
            lastNameInputEnabled = true,
            companyInputEnabled = true,
            notesInputEnabled = true,
            addPhoneNumberEnabled = true,
            saveContactEnabled = true,
            cancelEnabled = true,
            loadingVisibility = false
        )
    }

    fun finishLoading(): NewContactViewState {
        return freshState()
    }

    fun showLoading(): NewContactViewState {
        return copy(
            firstNameInputEnabled = false,
            lastNameInputEnabled = false,
            companyInputEnabled = false,
            notesInputEnabled = false,
            addPhoneNumberEnabled = false,
            saveContactEnabled = false,
            cancelEnabled = false,
            loadingVisibility = true
        )
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel, because the
     * parcel carries no field names. A new field has to be added at the same position in both
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (firstNameInputEnabled) 1 else 0)
        parcel.writeInt(if (lastNameInputEnabled) 1 else 0)
        parcel.writeInt(if (companyInputEnabled) 1 else 0)
        parcel.writeInt(if (notesInputEnabled) 1 else 0)
        parcel.writeInt(if (addPhoneNumberEnabled) 1 else 0)
        parcel.writeInt(if (saveContactEnabled) 1 else 0)
        parcel.writeInt(if (cancelEnabled) 1 else 0)
        parcel.writeInt(if (loadingVisibility) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewContactViewState> {
        override fun createFromParcel(parcel: Parcel): NewContactViewState {
            // Reads the eight ints by position, with any nonzero value meaning true. For example,
            // a loading state written as 0,0,0,0,0,0,0,1 comes back with only loadingVisibility
            // true.
            return NewContactViewState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<NewContactViewState?> {
            return arrayOfNulls(size)
        }
    }
}
