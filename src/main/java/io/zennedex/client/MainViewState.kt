/*
 * Wraps one UiState so it can be saved and restored through an Android Parcel. The state is
 * written as a nested Parcelable and read back with this class's class loader.
 */
package io.zennedex.client

import android.os.Parcel
import android.os.Parcelable

data class MainViewState(
    val state: UiState = UiState.Idle
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<UiState>(MainViewState::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(state, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainViewState> {
            override fun createFromParcel(parcel: Parcel): MainViewState {
                return MainViewState(parcel)
            }

            override fun newArray(size: Int): Array<MainViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
