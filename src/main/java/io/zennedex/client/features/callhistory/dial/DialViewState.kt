/*
 * Parcelable dial screen state: the entered number and whether pasting is offered.
 */
package io.zennedex.client.features.callhistory.dial

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DialViewState(
    val phoneNumber: String = "",
    val showCopyOption: Boolean = false
) : Parcelable
