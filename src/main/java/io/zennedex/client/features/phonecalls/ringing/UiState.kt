/*
 * Defines the states the ringing screen can be in: five data-free singletons and two data classes
 * that carry system permission names. Each subclass implements Parcelable with its own CREATOR,
 * because writeParcelable records the concrete class and readParcelable looks up that class's
 * CREATOR. The singletons write one marker int and read back the existing object instead of a new
 * instance, so `==` and `is` checks on a restored state still match.
 */
package io.zennedex.client.features.phonecalls.ringing

import android.os.Parcel
import android.os.Parcelable

sealed class UiState : Parcelable {
    object Idle : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> =
            object : Parcelable.Creator<Idle> {
                // Reads the marker written by writeToParcel: 1 gives back the shared Idle object,
                // while 0 gives null.
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() != 0) Idle else null

                override fun newArray(size: Int): Array<Idle?> = arrayOfNulls<Idle?>(size)
            }

        override fun describeContents() = 0

        /**
         * The object has no fields, so a single int is written only so the creator has something
         * to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * createLoading in PhoneCallRingingViewState builds its state with this object.
     */
    object Loading : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> =
            object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() != 0) Loading else null

                override fun newArray(size: Int): Array<Loading?> = arrayOfNulls<Loading?>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Calling : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Calling> =
            object : Parcelable.Creator<Calling> {
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() != 0) Calling else null

                override fun newArray(size: Int): Array<Calling?> = arrayOfNulls<Calling?>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Connecting : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Connecting> =
            object : Parcelable.Creator<Connecting> {
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() != 0) Connecting else null

                override fun newArray(size: Int): Array<Connecting?> = arrayOfNulls<Connecting?>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Inside UiState, a bare `Error` refers to this object rather than kotlin.Error, because the
     * nested name shadows the standard one.
     */
    object Error : UiState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> =
            object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel) =
                    if (parcel.readInt() != 0) Error else null

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls<Error?>(size)
            }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The permission names go through writeStringList and come back from createStringArrayList as
     * an ArrayList in the same order. For example, a two-name list is restored as two names, and
     * an empty list comes back empty.
     */
    data class ShowPermissionsRational(
        val systemPermissionNames: List<String>
    ) : UiState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowPermissionsRational> =
                object : Parcelable.Creator<ShowPermissionsRational> {
                    override fun createFromParcel(parcel: Parcel) =
                        ShowPermissionsRational(parcel.createStringArrayList()!!)

                    override fun newArray(size: Int) =
                        arrayOfNulls<ShowPermissionsRational?>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(systemPermissionNames)
        }
    }

    /**
     * Uses the same parcel layout as ShowPermissionsRational. As data classes, two instances of
     * the same type with equal lists compare equal, but the two types never equal each other.
     */
    data class RequestPermission(
        val systemPermissionNames: List<String>
    ) : UiState() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestPermission> =
                object : Parcelable.Creator<RequestPermission> {
                    override fun createFromParcel(parcel: Parcel) =
                        RequestPermission(parcel.createStringArrayList()!!)

                    override fun newArray(size: Int) =
                        arrayOfNulls<RequestPermission?>(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(systemPermissionNames)
        }
    }
}
