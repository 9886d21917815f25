/*
 * Gson model of the do-not-disturb payload: an optional mode string plus a list of allowed windows
 * whose days and times stay raw strings, unparsed here.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class DoNotDisturbResponse(
    @SerializedName("doNotDisturbOption")
    val doNotDisturbOption: String? = null,
    @SerializedName("allowedTimes")
    val allowedTimes: List<AllowedTime>
) {
    data class AllowedTime(
        @SerializedName("startDay")
        val startDay: String,
        @SerializedName("endDay")
        val endDay: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("endTime")
        val endTime: String
    )

    /**
     * Mode strings a caller can compare with doNotDisturbOption.
     */
    companion object {
        const val OPTION_USE_SCHEDULE = "UseSchedule"
        const val OPTION_ALWAYS_ALLOW = "AlwaysAllow"
    }
}
