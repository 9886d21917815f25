/*
 * Parcelable items for the edit list: a phone number with its type, and two actions without data.
 */
package io.zennedex.client.features.contacts.edit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class EditContactItem : Parcelable {
    @Parcelize
    data class PhoneNumberItem(val type: String, val number: String) : EditContactItem()

    @Parcelize
    object NewPhoneNumberAction : EditContactItem()

    @Parcelize
    object AddPhoneNumberAction : EditContactItem()
}
