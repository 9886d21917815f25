/*
 * Defines the UI states as a sealed hierarchy in which each state is Parcelable on its own. Idle
 * is a singleton, while the two permission states each carry a list of permission name strings.
 * Each writeToParcel is paired with a CREATOR that reads the same fields in the same order. That
 * pairing is what lets a state nested in MainViewState come back as the same subtype.
 */
package io.zennedex.client

import android.os.Parcel
import android.os.Parcelable

sealed class UiState: Parcelable {

    object Idle : UiState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Idle has no fields, so it writes a single non-zero marker that its CREATOR checks.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Idle?> {
            override fun createFromParcel(parcel: Parcel): Idle? {
                // Returns the same Idle object for any non-zero marker and null for zero, so no
                // new instance is ever made.
                return if (parcel.readInt() != 0) {
                    Idle
                } else null
            }

            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowPermissionsRational(val systemPermissionNames: List<String>): UiState() {
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(systemPermissionNames)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowPermissionsRational> {
                override fun createFromParcel(parcel: Parcel): ShowPermissionsRational {
                    return ShowPermissionsRational(parcel)
                }

                override fun newArray(size: Int): Array<ShowPermissionsRational?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class RequestPermission(val systemPermissionNames: List<String>): UiState() {
        /**
         * Uses the same layout as ShowPermissionsRational: one string list, read back in the order
         * it was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(systemPermissionNames)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RequestPermission> {
                override fun createFromParcel(parcel: Parcel): RequestPermission {
                    return RequestPermission(parcel)
                }

                override fun newArray(size: Int): Array<RequestPermission?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
