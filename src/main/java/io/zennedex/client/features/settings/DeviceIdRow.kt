/*
 * Parcelable state for a device-id row: a visibility constant that defaults to GONE, a string
 * resource id for the title, and the device id text.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import io.zennedex.client.R

data class DeviceIdRow(
    val visibility: Int = View.GONE,
    val title: Int = R.string.id_preference_title,
    val deviceId: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        parcel.writeInt(title)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceIdRow> {
        override fun createFromParcel(parcel: Parcel): DeviceIdRow {
            // The reads follow the write order: visibility, then title, then deviceId. The !!
            // throws if the string read back is null.
            return DeviceIdRow(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeviceIdRow?> {
            return arrayOfNulls(size)
        }
    }
}
