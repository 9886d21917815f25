/*
 * Gson-mapped reply to saving a contact, carrying only an id string.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class SaveContactResponse(@SerializedName("id") val id: String)
