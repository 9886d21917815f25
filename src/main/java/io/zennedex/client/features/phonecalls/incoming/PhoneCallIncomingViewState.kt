/*
 * Carries what the incoming-call screen shows and packs it into a Parcel so it can be stored or
 * passed between components. writeToParcel and the Parcel constructor must keep the same field
 * order, because fields are read back by position.
 */
package io.zennedex.client.features.phonecalls.incoming

import android.os.Parcel
import android.os.Parcelable

data class PhoneCallIncomingViewState(
    val connecting: Boolean = false,
    val text: String? = "",
    val contactPhotoSource: String? = null,
    val contactName: String? = null
) : Parcelable {
    /**
     * Reads the flag as an int, where any nonzero value means true, then the three strings in the
     * order they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (connecting) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(contactPhotoSource)
        parcel.writeString(contactName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneCallIncomingViewState> {
        override fun createFromParcel(parcel: Parcel): PhoneCallIncomingViewState {
            return PhoneCallIncomingViewState(parcel)
        }

        override fun newArray(size: Int): Array<PhoneCallIncomingViewState?> {
            return arrayOfNulls(size)
        }
    }
}
