/*
 * Declares the four message calls made to the server on behalf of one device identity; each call
 * takes that identity explicitly.
 */
package io.zennedex.client.data.repository.message

import io.zennedex.client.data.api.MessagesResponse
import io.zennedex.client.domain.DeviceIdentity
import io.zennedex.client.domain.DomainMessage
import io.zennedex.client.domain.DomainPhoneNumber

/**
 * Server side of MessagesDb. A null response or false means the call failed.
 */
interface MessagesApi {
    suspend fun markMessagesAsRead(messages: List<DomainMessage>, deviceIdentity: DeviceIdentity): Boolean

    /**
     * ZennedexApi implements this by always asking from the start, so the reply holds every
     * message rather than only changes.
     */
    suspend fun getAllMessages(deviceIdentity: DeviceIdentity): MessagesResponse?

    suspend fun sendMessage(message: DomainMessage, phoneNumber: DomainPhoneNumber, deviceIdentity: DeviceIdentity): Boolean

    suspend fun deleteMessages(messages: List<DomainMessage>, deviceIdentity: DeviceIdentity): Boolean
}
