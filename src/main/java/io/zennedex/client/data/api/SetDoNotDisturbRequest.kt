/*
 * Gson-mapped body that sends a device's do-not-disturb setting: the option as a plain string plus
 * a list of allowed windows, each bounded by start and end day and time strings.
 */
package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

data class SetDoNotDisturbRequest(
    @SerializedName("doNotDisturbSettings")
    val doNotDisturbSettings: DoNotDisturbSettings,
    @SerializedName("deviceIdentity")
    val deviceIdentity: String
) {
    data class DoNotDisturbSettings(
        @SerializedName("doNotDisturbOption")
        val doNotDisturbOption: String,
        @SerializedName("allowedTimes")
        val allowedTimes: List<AllowedTime>
    )

    /**
     * Days and times stay plain strings with no parsing or checks here, so their format must suit
     * the receiving service.
     */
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
}
