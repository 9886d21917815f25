/*
 * Models the edit screen's UI state as a sealed set: three stateless singletons and Error, which
 * carries an Int. Each case has its own Parcel CREATOR, so after writeParcelable the concrete case
 * is restored on read. The singletons write a single marker int of 1, and their CREATOR returns
 * the existing object when that int is nonzero, so identity checks still hold after a round trip.
 * Error writes only errorMessage.
 */
package io.zennedex.client.features.contacts.edit

import android.os.Parcel
import android.os.Parcelable

sealed class UiState : Parcelable {
    object Idle : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = object : Parcelable.Creator<Idle> {
            // The marker read here is the 1 that writeToParcel writes. A 0 would give null instead
            // of Idle.
            override fun createFromParcel(parcel: Parcel): Idle? = if (parcel.readInt() != 0) Idle else null
            override fun newArray(size: Int) = arrayOfNulls<Idle>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Loading : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? = if (parcel.readInt() != 0) Loading else null
            override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object DoneLoading : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DoneLoading> = object : Parcelable.Creator<DoneLoading> {
            override fun createFromParcel(parcel: Parcel): DoneLoading? =
                if (parcel.readInt() != 0) DoneLoading else null
            override fun newArray(size: Int) = arrayOfNulls<DoneLoading>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class Error(val errorMessage: Int) : UiState() {
        companion object CREATOR : Parcelable.Creator<Error> {
            /**
             * Reads back the single int from writeToParcel. Because Error is a data class, an
             * Error(5) rebuilt this way equals the Error(5) that was written.
             */
            override fun createFromParcel(parcel: Parcel) = Error(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(errorMessage)
        }
    }
}
