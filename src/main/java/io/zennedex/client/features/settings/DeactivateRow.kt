/*
 * Parcelable state for a deactivate row: a visibility constant, VISIBLE by default, and string
 * resource ids for the title, summary and button text.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import io.zennedex.client.R

data class DeactivateRow(
    val visibility: Int = View.VISIBLE,
    val title: Int = R.string.deactivate_preference_title,
    val summary: Int = R.string.deactivate_preference_summary,
    val btnText: Int = R.string.deactivate_button
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        parcel.writeInt(title)
        parcel.writeInt(summary)
        parcel.writeInt(btnText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeactivateRow> {
        override fun createFromParcel(parcel: Parcel): DeactivateRow {
            // All four values are plain ints read back by position. If the order here differed
            // from writeToParcel, nothing would fail, but the visibility and labels would be
            // silently swapped.
            return DeactivateRow(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeactivateRow?> {
            return arrayOfNulls(size)
        }
    }
}
