/*
 * Holds what the ongoing-call screen shows and turns it into an Android Parcel so it can be saved
 * and restored. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: three nullable strings, then four booleans stored as ints, then the call time. Any change
 * to the field list must change both methods in the same way.
 */
package io.zennedex.client.features.phonecalls.ongoing

import android.os.Parcel
import android.os.Parcelable

data class PhoneCallOnGoingViewState(
    val callerName: String? = "",
    val contactPhotoSource: String? = null,
    val contactName: String? = null,
    val isSpeakerOn: Boolean = false,
    val isMuted: Boolean = false,
    val isOnHold: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val phoneCallTime: String = ""
) : Parcelable {
    /**
     * A boolean comes back true for any nonzero int, and writeToParcel only writes 1 or 0. The
     * last value is read as non-null because phoneCallTime is a non-null String when it is
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(callerName)
            writeString(contactPhotoSource)
            writeString(contactName)
            writeInt(if (isSpeakerOn) 1 else 0)
            writeInt(if (isMuted) 1 else 0)
            writeInt(if (isOnHold) 1 else 0)
            writeInt(if (isKeyboardVisible) 1 else 0)
            writeString(phoneCallTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable mechanism can find it as a static field
     * when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<PhoneCallOnGoingViewState> {
        override fun createFromParcel(parcel: Parcel): PhoneCallOnGoingViewState {
            return PhoneCallOnGoingViewState(parcel)
        }

        override fun newArray(size: Int): Array<PhoneCallOnGoingViewState?> {
            return arrayOfNulls(size)
        }
    }
}
