package io.zennedex.client.data.api

import com.google.gson.annotations.SerializedName

/**
 * Device status response
 *
 * @property successful if request was successful or not.
 * @property active is device active or not.
 * @property deactivated device is deactivated or not.
 * @property primaryNumber primary phone number or null if it does not exist.
 * @property organizationEnabled is organization enabled or not.
 * @property hasPaid did user pay or not.
 * @property subscriptionSource subscription source.
 */
data class DeviceStatusResponse(
    @field:SerializedName("successful")
    val successful: Boolean,
    @field:SerializedName("active")
    val active: Boolean,
    @field:SerializedName("deactivated")
    val deactivated: Boolean,
    @field:SerializedName("primaryNumber")
    val primaryNumber: String?,
    @field:SerializedName("organizationEnabled")
    val organizationEnabled: Boolean,
    @field:SerializedName("hasPaid")
    val hasPaid: Boolean,
    @field:SerializedName("subscriptionSource")
    val subscriptionSource: String,
)
