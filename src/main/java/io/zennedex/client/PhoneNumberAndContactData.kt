package io.zennedex.client

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.UUID

/**
 * Data class to model to store a phone number and contact details to use for dialing a
 * phone number intent.
 *
 * @param id The id for this model
 * @param displayName The contact name
 * @param photoSource The contact photo ID or null if none
 * @param number The phone number to dial
 * @param numberType The type of number
 */
@Parcelize
data class PhoneNumberAndContactData(
    val id: String = UUID.randomUUID().toString(),
    val displayName: String? = null,
    val photoSource: String? = null,
    val number: String? = null,
    val numberType: String? = null
) : Parcelable
