/*
 * Registers, refreshes and removes a device registration by combining a remote API with a local
 * database. Both registerUser paths call the API, convert the response to a domain Registration
 * through a private mapper, and save it as the current registration only when that mapping
 * succeeds. Deregistration clears the stored registration only after the API reports success,
 * while the other calls delegate straight to the database.
 */
package io.zennedex.client.data.repository.registration

import io.zennedex.client.data.api.RedeemResponse
import io.zennedex.client.data.api.VerifyPurchaseResponse
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.FirebasePushToken
import io.zennedex.client.domain.Purchase
import io.zennedex.client.domain.RedeemCode
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.repository.RegistrationRepository

class RegistrationRepositoryImpl(
    private val registrationApi: RegistrationApi,
    private val registrationDb: RegistrationDb
): RegistrationRepository {

    /**
     * Returns null unless identity, number and token are all present, so a partial response is
     * never saved; the result is tagged WithRedeemCode and uses the caller's name as installation
     * id.
     */
    private fun RedeemResponse.toRegistration(name: String): Registration? {

        if (deviceIdentity == null) {
            return null
        }
        if (primaryZennedexNumber == null) {
            return null
        }
        if (twilioToken == null) {
            return null
        }

        val domainDevice = DeviceIdentity(deviceIdentity)
        val domainNumber = DomainPhoneNumber(primaryZennedexNumber)
        val accessToken = twilioToken

        return Registration(
            deviceIdentity = domainDevice,
            twilioToken = accessToken,
            phoneNumber = domainNumber,
            installationId = name,
            type = Registration.Type.WithRedeemCode
        )
    }

    /**
     * Same all-or-nothing mapping for a purchase verification record, whose fields carry different
     * names (zennedexIdentity, number, twilioIdentity); the result is tagged WithPurchase.
     */
    private fun VerifyPurchaseResponse.Record.toRegistration(name: String): Registration? {

        if (zennedexIdentity == null) {
            return null
        }
        if (number == null) {
            return null
        }
        if (twilioIdentity == null) {
            return null
        }

        val domainDevice = DeviceIdentity(zennedexIdentity)
        val domainNumber = DomainPhoneNumber(number)
        val accessToken = twilioIdentity

        return Registration(
            deviceIdentity = domainDevice,
            twilioToken = accessToken,
            phoneNumber = domainNumber,
            installationId = name,
            type = Registration.Type.WithPurchase
        )
    }

    override suspend fun getCurrentRegistration() = registrationDb.getCurrentRegistration()

    override suspend fun performDeregistration(deviceIdentity: DeviceIdentity): Boolean {
        val result = registrationApi.performDeregistration(deviceIdentity)
        // Local data is removed only when the API call succeeds, so a failed request leaves the
        // device still registered locally.
        if (result) {
            registrationDb.removeCurrentRegistration()
        }
        return result
    }

    override suspend fun refreshRegistration(registration: Registration) {
        registrationDb.setCurrentRegistration(registration)
    }

    override suspend fun registerUser(
        purchase: Purchase,
        token: FirebasePushToken,
        name: String
    ): Registration? {
        // Any null along the chain (no response, no record, or a missing field) makes this return
        // null without touching the database.
        return registrationApi.verifyPurchaseAndRegisterUser(
            purchase.subscriptionId,
            purchase.token,
            token.token,
            name
        )?.record?.toRegistration(name)?.also {
            registrationDb.setCurrentRegistration(it)
        }
    }

    override suspend fun registerUser(
        code: RedeemCode,
        token: FirebasePushToken,
        name: String
    ): Registration? {
        // Unlike the purchase path, name is not sent to the API; it is only stored as
        // installationId in the mapped registration.
        return registrationApi.redeemCodeAndRegisterUser(
            code.code,
            token.token
        )?.toRegistration(name)?.also {
            registrationDb.setCurrentRegistration(it)
        }
    }

    override suspend fun removeRegistrationData() = registrationDb.clearAllData()
}
