/*
 * Holds the display state of an availability row as a Parcelable: View visibility values for the
 * row, its loading indicator and the always and custom options, the customClickable and customOn
 * flags, a from/to time pair and one flag per entry in restrictedDays. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Booleans travel as ints, and
 * the day list is sent with its length first.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class AvailabilityRow(
    val visibility: Int = View.INVISIBLE,
    val loadingVisibility: Int = View.INVISIBLE,
    val customClickable: Boolean = false,
    val customOn: Boolean = false,
    val alwaysVisibility: Int = View.INVISIBLE,
    val customVisibility: Int = View.INVISIBLE,
    val fromTime: String = "",
    val toTime: String = "",
    val restrictedDays: List<Boolean> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        parcel.writeInt(loadingVisibility)
        parcel.writeInt(if (customClickable) 1 else 0)
        parcel.writeInt(if (customOn) 1 else 0)
        parcel.writeInt(alwaysVisibility)
        parcel.writeInt(customVisibility)
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
        // The count goes before the elements so createFromParcel knows how many ints to read back.
        // For example, [true, false] is written as 2, 1, 0, and an empty list is written as a
        // single 0.
        parcel.writeInt(restrictedDays.size)
        restrictedDays.forEach {
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailabilityRow> {
        override fun createFromParcel(parcel: Parcel): AvailabilityRow {
            val visibility = parcel.readInt()
            val loadingVisibility = parcel.readInt()
            val customClickable = parcel.readInt() != 0
            val customOn = parcel.readInt() != 0
            val alwaysVisibility = parcel.readInt()
            val customVisibility = parcel.readInt()
            // The !! throws if the string read here is null; writeToParcel writes fromTime from a
            // non-null property.
            val fromTime = parcel.readString()!!
            val toTime = parcel.readString()!!
            val restrictedDaysSize = parcel.readInt()
            val restrictedDays = ArrayList<Boolean>(restrictedDaysSize)
            repeat(restrictedDaysSize) {
                restrictedDays.add(parcel.readInt() != 0)
            }
            return AvailabilityRow(
                visibility,
                loadingVisibility,
                customClickable,
                customOn,
                alwaysVisibility,
                customVisibility,
                fromTime,
                toTime,
                restrictedDays
            )
        }

        override fun newArray(size: Int): Array<AvailabilityRow?> {
            return arrayOfNulls(size)
        }
    }
}
