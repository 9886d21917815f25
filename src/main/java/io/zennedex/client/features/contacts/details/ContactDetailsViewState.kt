/*
 * Parcelable snapshot of the details screen: the current UI state plus contact data, defaulting to
 * an idle, empty, non-phone-book contact.
 */
package io.zennedex.client.features.contacts.details

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContactDetailsViewState(
    val state: UiState = UiState.Idle,
    val contactId: String = "",
    val contactName: String = "",
    val avatarPath: String? = null,
    val isFromPhoneBook: Boolean = false,
    val items: List<ContactDetailItem> = emptyList()
) : Parcelable
