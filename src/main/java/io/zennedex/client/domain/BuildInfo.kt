/*
 * Pairs a build number with a device identifier, both kept as strings.
 */
package io.zennedex.client.domain

data class BuildInfo(val buildNumber: String, val deviceId: String)
