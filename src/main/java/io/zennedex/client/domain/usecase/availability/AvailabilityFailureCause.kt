/*
 * Three availability failure causes, with Unknown as the remaining case.
 */
package io.zennedex.client.domain.usecase.availability

enum class AvailabilityFailureCause {
    NotConnectedToNetwork, UserNotRegistered, Unknown
}
