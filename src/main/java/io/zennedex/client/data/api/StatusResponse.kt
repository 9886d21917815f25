/*
 * Gson-mapped reply holding an optional success flag, left null when absent.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class StatusResponse(@SerializedName("success") val success: Boolean? = null)
