/*
 * Models the voicemail screen's states as one closed hierarchy that can be parcelled, so a state
 * can be saved and restored. States without data are singleton objects with hand-written parcel
 * code, while states carrying values are data classes whose parcel code comes from @Parcelize. A
 * restored singleton comes back as the same object, so code that matches on the state keeps
 * working after a restore.
 */
package io.zennedex.client.features.voicemail

import android.os.Parcel
import android.os.Parcelable
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

sealed class UiState : Parcelable {
    object Idle : UiState() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle? {
                // The read takes the marker written by writeToParcel and hands back the existing
                // object instead of building a new one. A zero marker yields null.
                return if (parcel.readInt() != 0) Idle else null
            }

            override fun newArray(size: Int): Array<Idle?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Writes a constant 1 marker; createFromParcel treats any nonzero value as this state, so
         * writing 0 here would make restores return null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    object Loading : UiState() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    object DoneLoading : UiState() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoneLoading> {
            override fun createFromParcel(parcel: Parcel): DoneLoading? {
                return if (parcel.readInt() != 0) DoneLoading else null
            }

            override fun newArray(size: Int): Array<DoneLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    object PreparingToPlay : UiState() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreparingToPlay> {
            override fun createFromParcel(parcel: Parcel): PreparingToPlay? {
                return if (parcel.readInt() != 0) PreparingToPlay else null
            }

            override fun newArray(size: Int): Array<PreparingToPlay?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    object Playing : UiState() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Playing> {
            override fun createFromParcel(parcel: Parcel): Playing? {
                return if (parcel.readInt() != 0) Playing else null
            }

            override fun newArray(size: Int): Array<Playing?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    @Parcelize
    data class Error(val errorMessage: Int) : UiState()

    /**
     * title and message default to string resources, but numberOfItemsToDelete has no default and
     * comes last, so a caller that keeps both defaults must name it, as in
     * ConfirmDeletion(numberOfItemsToDelete = 3).
     */
    @Parcelize
    data class ConfirmDeletion(
            val title: Int = R.string.voicemail_delete_title,
            val message: Int = R.string.voicemail_delete_prompt,
            val numberOfItemsToDelete: Int
    ) : UiState()
}
