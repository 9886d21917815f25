/*
 * Registration fails for one of four causes, from connectivity to PurchaseAck.
 */
package io.zennedex.client.domain.usecase.register

enum class RegistrationFailureCause {
    NotConnected, UserRegistration, TwilioRegistration, PurchaseAck
}
