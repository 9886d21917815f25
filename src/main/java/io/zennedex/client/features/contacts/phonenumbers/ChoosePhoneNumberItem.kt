/*
 * Holds one selectable phone number with an optional type label and makes it Parcelable by hand,
 * so it can travel inside ChoosePhoneNumberViewState. Number is written and read first, then type.
 */
package io.zennedex.client.features.contacts.phonenumbers

import android.os.Parcel
import android.os.Parcelable

data class ChoosePhoneNumberItem(
    val number: String,
    val type : String?
) : Parcelable {
    /**
     * number is always written as a non-null String, so the !! fails only on a parcel that
     * writeToParcel didn't produce, while type may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(type)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoosePhoneNumberItem> {
        override fun createFromParcel(parcel: Parcel): ChoosePhoneNumberItem {
            return ChoosePhoneNumberItem(parcel)
        }

        override fun newArray(size: Int): Array<ChoosePhoneNumberItem?> {
            return arrayOfNulls(size)
        }
    }
}
