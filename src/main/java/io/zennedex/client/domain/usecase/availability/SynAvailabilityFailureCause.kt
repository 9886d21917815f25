/*
 * Three failure causes, with Unknown as the remaining case.
 */
package io.zennedex.client.domain.usecase.availability

enum class SynAvailabilityFailureCause {
    NotConnected, UserNotRegistered, Unknown
}
