/*
 * Gson-mapped request body that pairs one contact entry, with its optional labelled phone numbers,
 * with the identity string of the sending device.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class SaveContactRequest(
    @SerializedName("contact")
    val contact: Entry,
    @SerializedName("deviceIdentity")
    val deviceIdentity: String
) {
    data class PhoneNumber(
        @SerializedName("number") val number: String? = null,
        @SerializedName("label") val label: String? = null
    )

    /**
     * phoneNumbers defaults to an empty list, which is written as an empty JSON array, while null
     * fields are left out under Gson's default settings.
     */
    data class Entry(
        @SerializedName("id") val id: String,
        @SerializedName("firstName") val firstName: String? = null,
        @SerializedName("lastName") val lastName: String? = null,
        @SerializedName("company") val company: String? = null,
        @SerializedName("phoneNumbers") val phoneNumbers: List<PhoneNumber>? = emptyList(),
        @SerializedName("notes") val notes: String? = null
    )
}
