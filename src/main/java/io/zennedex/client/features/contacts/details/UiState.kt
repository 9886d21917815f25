/*
 * Enumerates the parcelable states the contact details view can be in: idle and loading phases, an
 * integer error, disclaimers before texting or calling a number, and a deletion prompt.
 */
package io.zennedex.client.features.contacts.details

import android.os.Parcelable
import io.zennedex.client.R
import kotlinx.android.parcel.Parcelize

sealed class UiState : Parcelable {
    @Parcelize object Idle : UiState()
    @Parcelize object Loading : UiState()
    @Parcelize object DoneLoading : UiState()

    @Parcelize data class Error(val errorMessage: Int) : UiState()
    @Parcelize data class ShowDisclaimerForSMS(val phoneNumber: String) : UiState()
    @Parcelize data class ShowDisclaimerForCall(val phoneNumber: String) : UiState()
    /**
     * Title and message default to string resource ids, so ConfirmDeletion() can be emitted
     * without arguments.
     */
    @Parcelize data class ConfirmDeletion(
        val title: Int = R.string.contact_delete_title,
        val message: Int = R.string.contact_delete_prompt
        ) : UiState()
}
