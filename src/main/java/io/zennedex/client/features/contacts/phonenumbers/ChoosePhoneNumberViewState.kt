/*
 * Holds the dialog's title and its rows and parcels them by hand. The title is written first, then
 * the item count, then each item's own fields, and the Parcel constructor reads them back in that
 * order.
 */
package io.zennedex.client.features.contacts.phonenumbers

import android.os.Parcel
import android.os.Parcelable

data class ChoosePhoneNumberViewState(
    val title: String = "",
    val items: List<ChoosePhoneNumberItem> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<ChoosePhoneNumberItem>().apply {
            // readInt runs once to build the range, so the loop reads exactly the count that was
            // written. For example, two items give title, 2, then number and type for each, six
            // values in all.
            for (x in 0 until parcel.readInt()) {
                add(ChoosePhoneNumberItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        // Items are written inline with flags 0 instead of through writeParcelable, which matches
        // the direct createFromParcel calls on read.
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChoosePhoneNumberViewState> {
        override fun createFromParcel(parcel: Parcel): ChoosePhoneNumberViewState {
            return ChoosePhoneNumberViewState(parcel)
        }

        override fun newArray(size: Int): Array<ChoosePhoneNumberViewState?> {
            return arrayOfNulls(size)
        }
    }
}
