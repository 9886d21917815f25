/*
 * Parcelable state for a build-info row: a visibility constant that defaults to GONE, a string
 * resource id for the title, and the build number text.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import io.zennedex.client.R

data class BuildInfoRow(
    val visibility: Int = View.GONE,
    val title: Int = R.string.build_preference_title,
    val buildNumber: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        // Only the resource id crosses the parcel, not the resolved text, so the receiver resolves
        // it against its own resources.
        parcel.writeInt(title)
        parcel.writeString(buildNumber)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuildInfoRow> {
        override fun createFromParcel(parcel: Parcel): BuildInfoRow {
            return BuildInfoRow(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BuildInfoRow?> {
            return arrayOfNulls(size)
        }
    }
}
