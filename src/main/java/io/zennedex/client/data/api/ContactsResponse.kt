/*
 * Holds one response of contacts decoded by Gson, with each JSON key named through SerializedName.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("contacts")
    val contacts: List<Entry> = emptyList(),
    @SerializedName("nextToken")
    val nextToken: String
) {

    /**
     * One contact record in which only id is required in Kotlin terms, while the name, company,
     * notes and phone list are nullable.
     */
    data class Entry(
        @SerializedName("id")
        val id: String,
        @SerializedName("firstName")
        val firstName: String? = null,
        @SerializedName("lastName")
        val lastName: String? = null,
        @SerializedName("company")
        val company: String? = null,
        @SerializedName("phoneNumbers")
        val phoneNumbers: List<PhoneNumber>? = emptyList(),
        @SerializedName("notes")
        val notes: String? = null,
        @SerializedName("isDeleted")
        val isDeleted: Boolean = false
    )

    /**
     * A single number with its label, both required strings.
     */
    data class PhoneNumber(
        @SerializedName("number")
        val number: String,
        @SerializedName("label")
        val label: String
    )
}
