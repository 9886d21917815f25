package io.zennedex.client.features.contacts.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so ContactListViewState can write it into the saved state.
 */
sealed class UiState : Parcelable {
    @Parcelize object Idle : UiState()
    @Parcelize object Loading : UiState()
    @Parcelize object DoneLoading : UiState()
    @Parcelize object ErrorNoPhoneNumber : UiState()
    @Parcelize object ErrorContactsNotFound : UiState()
    @Parcelize object ShowCustomNumberChat : UiState()

    @Parcelize data class RequestPermission(val systemPermissionName: String) : UiState()
    @Parcelize data class ShowPermissionsRational(val systemPermissionName: String) : UiState()
    @Parcelize data class ShowContactDisclaimer(val item: ContactListItem) : UiState()
    @Parcelize data class ChoosePhoneNumber(val phoneNumber: String) : UiState()

    /**
     * The error states that ContactListViewModel clears again after a delay.
     */
    val isErrorState: Boolean
        get() = this == ErrorContactsNotFound || this == ErrorNoPhoneNumber
}
