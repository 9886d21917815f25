/*
 * A telecom ConnectionService that builds a call connection for each incoming or outgoing request
 * and passes it to the injected connection handler. Incoming requests carry their signalling data
 * as a JSON string map, which createIncomingCallExtras writes and getExtrasFromBundle reads back.
 * The same service is also started with command intents from showPhoneCallOngoing and
 * endPhoneCallOnGoing to enter or leave the foreground with a caller-supplied notification.
 */
package io.zennedex.client.features.phonecalls.data

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import javax.inject.Inject

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import timber.log.Timber

import io.zennedex.client.MainApplication

class PhoneCallService : ConnectionService() {

    @Inject lateinit var connectionHandler : ZennedexConnectionHandler

    override fun onCreate() {
        super.onCreate()

        (application as MainApplication).component.inject(this)
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest
    ): Connection {
        log("onCreateIncomingConnection ${request.extras}")
        // Throws if the extras lack the JSON produced by createIncomingCallExtras.
        val signalingInfo = getExtrasFromBundle(request.extras)
        // Null when the map has no such key, and it is passed on unchanged.
        val fromStr = signalingInfo["twi_from"]
        val connection = ZennedexConnection.Companion.create(fromStr, PhoneCallType.Incoming)
        connectionHandler.handleIncomingConnection(connection, signalingInfo)
        return connection
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest
    ): Connection {
        log("onCreateOutgoingConnection")
        // For a tel: address such as tel:+15551234, this yields +15551234.
        val toStr = request.address.schemeSpecificPart
        val connection = ZennedexConnection.Companion.create(toStr, PhoneCallType.Outgoing)
        connectionHandler.handleOutgoingConnection(connection)
        return connection
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Starts without our command key fall through to the default ConnectionService behaviour,
        // and a null intent counts as having no key.
        if(intent?.hasExtra(COMMAND_KEY) != true)
            return super.onStartCommand(intent, flags, startId)

        return when(val command = intent.getStringExtra(COMMAND_KEY)) {
            // The key can be present with a null value, which is treated like a missing command.
            null -> super.onStartCommand(intent, flags, startId)
            COMMAND_START_ONGOING -> {
                // Both helpers throw if the intent lacks a notification or its id.
                startForeground(getNotificationId(intent), getNotification(intent))
                START_STICKY
            }
            COMMAND_END_ONGOING -> {
                // Removes the notification along with the foreground state, then stops the
                // service.
                stopForeground(true)
                stopSelf()
                START_STICKY
            }
            else -> throw IllegalArgumentException("Unknown command to start service $command")
        }
    }

    private fun getNotification(intent: Intent): Notification {
        return intent.getParcelableExtra<Notification>(NOTIFICATION_KEY) ?: throw IllegalArgumentException("Can not start the service in foreground without a notification")
    }

    private fun getNotificationId(intent: Intent): Int {
        // Missing ids default to -1, which is rejected, so an id of -1 cannot be used even when
        // passed explicitly.
        return intent.getIntExtra(NOTIFICATION_ID_KEY,-1).takeIf { it != -1 } ?: throw IllegalArgumentException("Can not start the service in foreground without a notification")
    }

    private fun getExtrasFromBundle(bundle: Bundle): Map<String, String>  {
        val serialized = bundle.getString(CALL_INVITE_KEY)
            ?: throw IllegalArgumentException("Provided Bundle must contain key $CALL_INVITE_KEY")
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, so Gson
        // builds a map of strings.
        val typeToken = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(serialized, typeToken)
    }

    private fun log(message: String) {
        Timber.tag("phonecalls").d("PhoneCallService.$message")
    }

    companion object {
        /**
         * The key under which the signalling map travels as a JSON string.
         */
        private const val CALL_INVITE_KEY = "call_invite_key"
        private const val COMMAND_KEY = "command_key"
        private const val NOTIFICATION_KEY = "notification_key"
        private const val NOTIFICATION_ID_KEY = "notification_id_key"
        private const val COMMAND_START_ONGOING = "show_ongoing"
        private const val COMMAND_END_ONGOING = "end_ongoing"

        /**
         * Builds the extras for an incoming call request; getExtrasFromBundle reverses this.
         */
        fun createIncomingCallExtras(map: Map<String, String>): Bundle {
            return Bundle().apply {
                putString(CALL_INVITE_KEY, Gson().toJson(map))
            }
        }

        /**
         * Puts the service in the foreground with the given notification through a command intent
         * handled in onStartCommand.
         */
        fun showPhoneCallOngoing(
            context: Context, notificationId: Int, notification: Notification
        ) {
            Intent(context, PhoneCallService::class.java).also {
                it.putExtra(COMMAND_KEY, COMMAND_START_ONGOING)
                it.putExtra(NOTIFICATION_ID_KEY, notificationId)
                it.putExtra(NOTIFICATION_KEY, notification)
                context.startService(it)
            }
        }

        /**
         * Sends the command that removes the foreground notification and stops the service.
         */
        fun endPhoneCallOnGoing(context: Context) {
            Intent(context, PhoneCallService::class.java).also {
                it.putExtra(COMMAND_KEY, COMMAND_END_ONGOING)
                context.startService(it)
            }
        }

    }


}
