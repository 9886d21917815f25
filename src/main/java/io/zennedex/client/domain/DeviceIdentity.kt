/*
 * Wraps a device identity string in its own immutable value type.
 */
package io.zennedex.client.domain

data class DeviceIdentity(val identity: String)
