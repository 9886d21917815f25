/*
 * Immutable value bundling the device identity, tokens, phone number and installation id with a
 * registration Type.
 */
package io.zennedex.client.domain

data class Registration(
  val deviceIdentity: DeviceIdentity,
  val twilioToken: String,
  val phoneNumber: DomainPhoneNumber,
  val installationId: String,
  val type: Type
) {
  enum class Type {
    WithRedeemCode, WithPurchase
  }
}
