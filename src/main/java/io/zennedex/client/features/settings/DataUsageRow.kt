/*
 * Parcelable state for a data-usage row: a visibility constant, VISIBLE by default, and a usage
 * string. createFromParcel reads the int and then the string, in the order writeToParcel writes
 * them, and the !! throws if a null string comes back.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class DataUsageRow(
    val visibility: Int = View.VISIBLE,
    val usage: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        parcel.writeString(usage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataUsageRow> {
        override fun createFromParcel(parcel: Parcel): DataUsageRow {
            return DataUsageRow(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataUsageRow?> {
            return arrayOfNulls(size)
        }
    }
}
