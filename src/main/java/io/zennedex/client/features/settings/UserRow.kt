/*
 * Models the user entry on the settings screen as a visibility flag, a string resource id for the
 * title and a summary text. The parcel stores them in that order, and createFromParcel reads them
 * back identically.
 */
package io.zennedex.client.features.settings

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes

import io.zennedex.client.R

data class UserRow(
    val visibility: Int = View.VISIBLE,
    @StringRes val title: Int = R.string.preference_unknown_username,
    val summary: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(visibility)
        parcel.writeInt(title)
        parcel.writeString(summary)
    }

    companion object CREATOR: Parcelable.Creator<UserRow> {
        /**
         * The non-null assertion on readString throws if the parcel holds null at the summary
         * position.
         */
        override fun createFromParcel(parcel: Parcel): UserRow {
            return UserRow(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserRow?> {
            return arrayOfNulls(size)
        }
    }
}
