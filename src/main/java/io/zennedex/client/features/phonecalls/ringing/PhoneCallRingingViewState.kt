/*
 * Holds what the ringing-call screen shows: a UiState plus optional text, contact photo source and
 * contact name, and carries it through an Android Parcel. writeToParcel writes the state first and
 * then the three strings, and CREATOR reads them back in that same order, so the two must be
 * changed together.
 */
package io.zennedex.client.features.phonecalls.ringing

import android.os.Parcel
import android.os.Parcelable

data class PhoneCallRingingViewState(
    val state: UiState = UiState.Idle,
    val text: String? = "",
    val contactPhotoSource: String? = null,
    val contactName: String? = null
) : Parcelable {
    companion object {
        /**
         * The Loading state with the given text; the photo source and contact name stay null.
         */
        fun createLoading(text: String?): PhoneCallRingingViewState {
            return PhoneCallRingingViewState(UiState.Loading, text)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneCallRingingViewState> =
            object : Parcelable.Creator<PhoneCallRingingViewState> {
                override fun createFromParcel(parcel: Parcel) = PhoneCallRingingViewState(
                    parcel.readParcelable<UiState>(PhoneCallRingingViewState::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<PhoneCallRingingViewState?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
        parcel.writeString(text)
        parcel.writeString(contactPhotoSource)
        parcel.writeString(contactName)
    }
}
