/*
 * Receives Firebase Cloud Messaging pushes and passes each payload's data map to one of four
 * injected handlers, chosen by fields in that map. The handlers come from the application's
 * component in onCreate, so that step must finish before onMessageReceived reads any of the
 * lateinit fields. Every received message is recorded in analytics before dispatch.
 */
package io.zennedex.client.data.services.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.MainApplication

import javax.inject.Inject

import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var incomingMessageHandler: IncomingMessageHandler

    @Inject
    lateinit var messageStatusUpdateHandler: MessageStatusUpdateHandler

    @Inject
    lateinit var incomingCallHandler: IncomingCallHandler

    @Inject
    lateinit var missedCallHandler: MissedCallHandler

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate() {
        super.onCreate()
        (application as MainApplication).component.inject(this)
        Timber.d("FCM creating service")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("FCM message received ${message.data}")
        analyticsManager.recordFCM()

        // Branches are tested top to bottom, so notificationType wins over twi_message_type when
        // both are present; a payload matching neither is only logged and dropped.
        when {
            message.data["notificationType"] == "NewMessage" -> {
                incomingMessageHandler.handle(message.data)
            }
            message.data["notificationType"] == "MessageChanged" -> {
                messageStatusUpdateHandler.handle(message.data)
            }
            message.data["notificationType"] == "MissedCall" -> {
                missedCallHandler.handle(message.data)
            }
            message.data["twi_message_type"] == "twilio.voice.call" -> {
                incomingCallHandler.handle(message.data)
            }
            else -> {
                Timber.e("Unknown message type")
            }
        }
    }

    /**
     * The new token is only logged here and is not sent anywhere.
     */
    override fun onNewToken(token: String) {
        Timber.d("FCM new token: $token")
    }
}
