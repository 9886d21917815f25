package io.zennedex.client.data.api

import g.d.d.z.b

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
    @field:b("successful")
    val successful: Boolean,
    @field:b("active")
    val active: Boolean,
    @field:b("deactivated")
    val deactivated: Boolean,
    @field:b("primaryNumber")
    val primaryNumber: String?,
    @field:b("organizationEnabled")
    val organizationEnabled: Boolean,
    @field:b("hasPaid")
    val hasPaid: Boolean,
    @field:b("subscriptionSource")
    val subscriptionSource: String,
)
