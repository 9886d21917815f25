/*
 * Parcelable snapshot of the call details screen, stored in the saved state so it can be restored.
 * Its defaults describe an idle, not-yet-loaded call.
 */
package io.zennedex.client.features.callhistory.details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * isOutbound defaults to true until a call is loaded.
 */
@Parcelize
data class CallDetailsViewState(
                                val state: UiState = UiState.Idle.INSTANCE,
                                val contactName: String? = null,
                                val phoneNumber: String? = null,
                                val isOutbound: Boolean = true,
                                val startTime: String? = null,
                                val allowAddContacts: Boolean = false,
                                val avatarPath: String? = null) : Parcelable
