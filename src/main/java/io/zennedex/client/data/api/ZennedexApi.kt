/*
 * Implements the eight repository API interfaces on a single Retrofit client. Each method builds a
 * request DTO from domain values and sends it through one of five lazily created service proxies.
 * It then reduces the reply to its body, one field of it, or a flag. All proxies share the one
 * Retrofit instance, so a base URL set after the first request is ignored. Suspending methods go
 * through result or succeeded, and getSubscriptions alone blocks its thread with execute.
 */
package io.zennedex.client.data.api

import io.zennedex.client.data.repository.availability.UserAvailabilityApi
import io.zennedex.client.data.repository.contact.ContactsApi
import io.zennedex.client.data.repository.message.MessagesApi
import io.zennedex.client.data.repository.phonecall.PhoneCallApi
import io.zennedex.client.data.repository.registration.RegistrationApi
import io.zennedex.client.data.repository.registrationstate.RegistrationStateApi
import io.zennedex.client.data.repository.subscriptions.type.IAPSubscriptionTypeApi
import io.zennedex.client.data.repository.twilio.TwilioZennedexApi
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainContact
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend client behind every repository API. The backend's address is the setting
 * [BASE_URL_PROPERTY], a system property read at the first call; by default this machine's
 * loopback. A call that fails or that the server refuses gives null or false.
 */
class ZennedexApi : ContactsApi, IAPSubscriptionTypeApi, MessagesApi, PhoneCallApi, RegistrationApi,
    RegistrationStateApi, TwilioZennedexApi, UserAvailabilityApi {

    /**
     * Built once, on first use. getProperty with a default never returns null, so the !! cannot
     * throw.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    private val server by lazy { retrofit.create(ZennedexServerRegistrationApi::class.java) }
    private val history by lazy { retrofit.create(ZennedexHistoryApi::class.java) }
    private val messages by lazy { retrofit.create(ZennedexMessagesApi::class.java) }
    private val products by lazy { retrofit.create(RegistrationRetrofitApi::class.java) }
    private val contacts by lazy { retrofit.create(ZennedexContactsApi::class.java) }

    /**
     * Returns the body only for a 2xx reply. A thrown exception, an error status or an empty body
     * all give null; for example, a 404 yields null rather than an exception.
     */
    private suspend fun <T> Call<T>.result(): T? =
        runCatching { awaitResponse() }.getOrNull()?.takeIf { it.isSuccessful }?.body()

    /**
     * True only for a 2xx status. The body is ignored, and any exception, including a network
     * failure, gives false.
     */
    private suspend fun Call<*>.succeeded() = runCatching { awaitResponse().isSuccessful }.getOrDefault(false)

    override suspend fun getContacts(identity: DeviceIdentity) = contacts.contacts(identity.identity).result()

    /**
     * Sends the contact with each number mapped to a request entry and returns the id from the
     * reply, or null when result gives null.
     */
    override suspend fun saveContact(contact: DomainContact, identity: DeviceIdentity): String? {
        val entry = SaveContactRequest.Entry(
            contact.id, contact.firstName, contact.lastName, contact.company,
            contact.numbers.map { SaveContactRequest.PhoneNumber(it.number, it.numberType) }, contact.notes
        )
        return contacts.saveContact(SaveContactRequest(entry, identity.identity)).result()?.id
    }

    override suspend fun deleteContact(request: DeleteContactRequest) = contacts.deleteContact(request).succeeded()

    /**
     * Runs execute on the calling thread, so it must not be called from the main thread. Failures
     * still give null.
     */
    override fun getSubscriptions(): SubscriptionsTypeResponse? =
        runCatching { products.getAvailableSubscriptions().execute() }.getOrNull()?.takeIf { it.isSuccessful }?.body()

    /**
     * Only a reply whose success is true counts; a missing reply, or success that is null or
     * false, returns false.
     */
    override suspend fun markMessagesAsRead(messages: List<DomainMessage>, deviceIdentity: DeviceIdentity) =
        this.messages.markMessagesRead(MarkMessagesReadRequest(deviceIdentity.identity, messages.map { it.id }), FUNCTION_KEY)
            .result()?.success == true

    override suspend fun getAllMessages(deviceIdentity: DeviceIdentity) =
        messages.getMessages(SINCE_START, deviceIdentity.identity).result()

    override suspend fun sendMessage(message: DomainMessage, phoneNumber: DomainPhoneNumber, deviceIdentity: DeviceIdentity) =
        messages.sendMessage(SendMessageRequest(deviceIdentity.identity, message.id, phoneNumber.number, message.text))
            .result()?.success == true

    override suspend fun deleteMessages(messages: List<DomainMessage>, deviceIdentity: DeviceIdentity) =
        this.messages.deleteMessages(DeleteMessagesRequest(messages.map { it.id }, deviceIdentity.identity))
            .result()?.success == true

    override suspend fun deleteVoiceMail(request: DeleteVoicemailRequest) = history.deleteVoicemail(request).succeeded()

    /**
     * Returns just the callHistories list, which is null when the call fails or the reply lacks
     * it.
     */
    override suspend fun getPhoneCallHistory(deviceIdentity: DeviceIdentity) =
        history.history(deviceIdentity.identity).result()?.callHistories

    /**
     * The result of succeeded is dropped, so the caller never learns whether the notification
     * arrived.
     */
    override suspend fun notifyPhoneCallReceived(phoneCall: PhoneCall, deviceIdentity: DeviceIdentity) {
        server.clientInvitationReceived(ClientInvitationReceivedRequest(deviceIdentity.identity, phoneCall.ssId)).succeeded()
    }

    override suspend fun deletePhoneCalls(request: DeleteHistoriesRequest) = history.deleteHistories(request).succeeded()

    /**
     * Note the order change: VerifyPurchaseRequest takes installationId before phoneNumber.
     */
    override suspend fun verifyPurchaseAndRegisterUser(purchaseId: String, product_id: String, phoneNumber: String, installationId: String) =
        products.verifyPurchase(VerifyPurchaseRequest(purchaseId, product_id, installationId, phoneNumber)).result()

    override suspend fun redeemCodeAndRegisterUser(promoCode: String, phoneNumber: String) =
        server.redeem(RedeemRequest(promoCode, phoneNumber)).result()

    /**
     * Reports true for any 2xx status; the server's body is not read.
     */
    override suspend fun performDeregistration(deviceIdentity: DeviceIdentity) =
        server.deactivate(DeactivateRequest(deviceIdentity.identity)).succeeded()

    override suspend fun getDeviceStatus(deviceIdentity: DeviceIdentity) = server.checkDeviceStatus(deviceIdentity.identity).result()

    /**
     * Yields only the twilioToken field, so null covers both a failed call and a reply without a
     * token.
     */
    override suspend fun refreshToken(deviceIdentity: DeviceIdentity) = server.token(deviceIdentity.identity).result()?.twilioToken

    override suspend fun notifyTwilioRegistered(deviceIdentityModel: DeviceIdentity) {
        server.twilioRegistered(TwilioRegisteredRequest(deviceIdentityModel.identity)).succeeded()
    }

    override suspend fun getDoNotDisturb(identity: DeviceIdentity) = server.doNotDisturb(identity.identity).result()

    /**
     * Uses the same success == true rule as the message calls.
     */
    override suspend fun setDoNotDisturb(request: SetDoNotDisturbRequest) = server.setDoNotDisturb(request).result()?.success == true

    companion object {
        const val BASE_URL_PROPERTY = "zennedex.baseUrl"
        /**
         * Used when the system property is unset. Retrofit resolves the relative endpoint paths
         * against it, so the URL must end with a slash.
         */
        const val DEFAULT_BASE_URL = "http://localhost:8080/api/"

        // The function key that the Retrofit interfaces default to; MarkMessagesRead has no default.
        private const val FUNCTION_KEY = "YOUR_FUNCTION_KEY"

        // The client keeps no message sequence, so it always asks from the start.
        private const val SINCE_START = "0"
    }
}
