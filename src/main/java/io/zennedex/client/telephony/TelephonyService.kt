/*
 * Bridges Android Telecom's self-managed calling with Twilio Voice calls for incoming and outgoing
 * calls. Telecom asks the service for a connection, the companion factory builds a
 * ZennedexConnection, and the service registers it as telephonyManager.currentHandler so the rest
 * of the app can drive it through ConnectionHandler. Twilio Call.Listener callbacks then move the
 * Telecom connection through active and disconnected states, update notifications, ringing and
 * audio focus, and keep a History record that is stored when the call ends. telephonyManager's
 * currentCallInvite and currentCaller are read when a connection is built, so they must be set
 * before Telecom is asked for it.
 */
package io.zennedex.client.telephony

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import com.twilio.voice.Call
import com.twilio.voice.CallException

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.ZennedexException
import io.zennedex.client.History
import io.zennedex.client.MainApplication
import io.zennedex.client.PreferencesManager
import io.zennedex.client.SoundPoolManager
import io.zennedex.client.history.HistoryManager

import java.time.Instant
import java.util.UUID
import javax.inject.Inject

import timber.log.Timber

/**
 * The injected managers are lateinit, so reading any of them before onCreate has run the injection
 * throws UninitializedPropertyAccessException.
 */
class TelephonyService : ConnectionService() {
    @Inject
    lateinit var historyManager: HistoryManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var twilioManager: TwilioManager
    @Inject
    lateinit var telephonyManager: TelephonyManager

    override fun onCreate() {
        super.onCreate()

        // Injection has to come after super.onCreate and before Telecom requests any connection,
        // because both factory methods pass these fields on.
        val applicationComponent = (application as MainApplication).component
        applicationComponent.inject(this)
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest
    ): Connection {
        Timber.d("Creating incoming connection")
        val connection = ZennedexConnection.create(
            this,
            request,
            telephonyManager,
            historyManager,
            preferencesManager,
            analyticsManager,
            twilioManager
        )
        // Registering the connection lets other code answer or decline through ConnectionHandler;
        // a later connection replaces this one as the handler.
        telephonyManager.currentHandler = connection
        return connection
    }

    /**
     * Only logs; no connection, notification or history record is made when Telecom refuses the
     * call.
     */
    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) = Timber.d("Incoming connection failed")

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest
    ): Connection {
        Timber.d("Creating outgoing connection")
        val connection = (
                ZennedexConnection.create(
                    this,
                    request,
                    telephonyManager,
                    historyManager,
                    preferencesManager,
                    analyticsManager,
                    twilioManager
                )
                )
        telephonyManager.currentHandler = connection
        // Outgoing calls start right away, while incoming ones wait for accept or decline through
        // the handler.
        connection.connect()
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) = Timber.d("Outgoing connection failed")

    // Handles connection events originating from elsewhere in the application.
    interface ConnectionHandler {
        // accept and decline act on telephonyManager's pending invite, connect places an outgoing
        // Twilio call, and disconnect ends the current Twilio call.
        fun accept()
        fun connect()
        fun decline()
        fun disconnect()
        fun setDisconnectListener(listener: () -> Unit)
        fun getCurrentCall(): Call?
        fun setCurrentCall(call: Call?)
    }

    // Handles a specific connection and keeps track of the history of its call.
    class ZennedexConnection(
        private val context: TelephonyService,
        private val request: ConnectionRequest,
        private val telephonyManager: TelephonyManager,
        private val historyManager: HistoryManager,
        private val preferencesManager: PreferencesManager,
        private val analyticsManager: AnalyticsManager,
        private val twilioManager: TwilioManager
    ) : Connection(), ConnectionHandler {
        // Properties
        private var handlerDisconnect = false
        /**
         * Set on ringing, on connect or through setCurrentCall; while it is null, disconnect and
         * onDisconnect have no Twilio call to end.
         */
        private var currentCall: Call? = null
        /**
         * Invoked when Twilio reports a connect failure or a disconnect, and when the call is
         * declined.
         */
        private var disconnectListener: (() -> Unit)? = null
        /**
         * The !! makes construction throw if the audio service cannot be obtained.
         */
        private val audioManager = context.getSystemService(AudioManager::class.java)!!
        /**
         * Built once, from whatever telephonyManager holds when the connection is created, so
         * currentCallInvite and currentCaller must already be set by then. The id is the invite's
         * "zennedexCallId" parameter or else a random UUID. A call with no invite, or with a blank
         * sender, counts as outbound.
         */
        var history = History(
            id = telephonyManager.currentCallInvite?.customParameters?.get("zennedexCallId")
                ?: UUID.randomUUID().toString(),
            number = telephonyManager.currentCaller?.number,
            timeCompleted = Instant.now(),
            isOutbound = telephonyManager.currentCallInvite?.from.isNullOrBlank()
        )

        // Voice Call Listener
        private val callListener = object : Call.Listener {
            // Voice-communication usage with speech content marks the requested focus as call
            // audio.
            private val playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // One request object is kept so the later abandon matches the same request; the empty
            // listener means focus changes during the call are ignored.
            private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener { }
                .build()

            private fun setAudioFocus() {
                // The mode is switched before focus is asked for; a failed request is only logged
                // and the call goes on.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                val focusRequestResult = audioManager.requestAudioFocus(focusRequest)
                if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    Timber.e(ZennedexException("Audio focus request failed"))
                }
            }

            private fun leaveAudioFocus() {
                // Restores normal audio mode and abandons the same focus request taken in
                // setAudioFocus.
                audioManager.mode = AudioManager.MODE_NORMAL
                val abandonFocusRequestResult = audioManager.abandonAudioFocusRequest(focusRequest)
                if (abandonFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    Timber.e(ZennedexException("Abandon audio focus request failed"))
                }
            }

            override fun onConnected(call: Call) {
                Timber.d("Twilio call connected")
                analyticsManager.recordConnected()
                SoundPoolManager.getInstance(context)?.stopRinging()
                // History is replaced with a copy rather than changed in place, so the stored
                // record has connected set to true from here on.
                this@ZennedexConnection.history = this@ZennedexConnection.history.copy(connected = true)
                currentCall = call
                // setActive tells Telecom the call is in progress, after which the outgoing-call
                // UI is swapped for the ongoing one.
                setActive()
                telephonyManager.removeOutgoingCall()
                telephonyManager.showOngoingCall()
                setAudioFocus()
            }

            override fun onConnectFailure(
                call: Call,
                callException: CallException
            ) {
                Timber.d("Twilio connect failure")
                Timber.e(callException)
                analyticsManager.recordConnectionFailure()
                // The failure path tears down ringing and notifications, notifies the listener,
                // reports ERROR to Telecom, destroys the connection, and then stores history as it
                // stands.
                SoundPoolManager.getInstance(context)?.stopRinging()
                telephonyManager.removeIncomingNotification()
                telephonyManager.removeOngoingNotification()
                disconnectListener?.invoke()
                setDisconnected(DisconnectCause(DisconnectCause.ERROR))
                destroy()
                historyManager.store(history)
            }

            // Reconnection events are only logged; the Telecom state is left unchanged.
            override fun onReconnecting(
                call: Call,
                callException: CallException
            ) = Timber.d("Twilio reconnecting")

            override fun onReconnected(call: Call) = Timber.d("Twilio reconnected")

            override fun onRinging(call: Call) {
                val sid = call.sid
                // A ringing event without a sid is ignored; with one, the Twilio sid replaces the
                // id taken from the invite parameter or the random UUID.
                if (sid != null) {
                    Timber.d("Twilio ringing")
                    currentCall = call
                    history = history.copy(id = sid)
                    SoundPoolManager.getInstance(context)?.playRinging()
                }
            }

            override fun onDisconnected(
                call: Call,
                error: CallException?
            ) {
                // handlerDisconnect is true only when disconnect was called on this connection
                // first, so the same flag decides between LOCAL and REMOTE below.
                Timber.i("Twilio disconnected by ${if (handlerDisconnect) "local" else "remote"}")
                analyticsManager.recordDisconnected(history)
                SoundPoolManager.getInstance(context)?.stopRinging()
                telephonyManager.removeIncomingNotification()
                telephonyManager.removeOngoingNotification()
                disconnectListener?.invoke()
                // Focus is released before Telecom is told the call ended.
                leaveAudioFocus()

                setDisconnected(
                    DisconnectCause(
                        if (handlerDisconnect)
                            DisconnectCause.LOCAL
                        else
                            DisconnectCause.REMOTE
                    )
                )
                destroy()
                // History is stored last, after destroy, from this connection's own property.
                historyManager.store(history)
            }
        }

        // Handler Implementation
        override fun accept() {
            Timber.d("Handler accept")
            telephonyManager.removeIncomingNotification()
            // Answering with callListener ties the invite's later events to this connection; with
            // no invite the safe call skips the answer, but the foreground step below still runs.
            telephonyManager.currentCallInvite?.accept(context, callListener)
            val (notifId, notification) = telephonyManager.getOngoingNotification()
            // Promotes the service to the foreground with the ongoing-call notification while the
            // call is up.
            context.startForeground(notifId, notification)
        }

        override fun connect() {
            Timber.d("Handler connect to ${request.address.schemeSpecificPart}")
            // Resetting connected means a failure before onConnected stores an unconnected record.
            history = history.copy(connected = false)
            telephonyManager.showOutgoingCall()
            // request.address is the tel URI Telecom received for the outgoing call.
            twilioManager.connect(request.address, history, callListener)
        }

        override fun decline() {
            Timber.d("Handler decline")
            telephonyManager.removeIncomingNotification()
            // Declining does not wait for a Twilio callback; it finishes the Telecom connection
            // and stores history immediately.
            telephonyManager.currentCallInvite?.reject(context)
            disconnectListener?.invoke()
            setDisconnected(DisconnectCause(DisconnectCause.REJECTED))
            destroy()
            historyManager.store(history)
        }

        override fun disconnect() {
            Timber.d("Handler disconnect")
            // The flag must be set before the call is disconnected so that onDisconnected reports
            // LOCAL.
            handlerDisconnect = true
            currentCall?.disconnect()
            // Clearing the call here means a following Telecom onDisconnect has no Twilio call to
            // end a second time.
            currentCall = null
        }

        override fun getCurrentCall() = currentCall

        /**
         * Lets other code attach or clear the Twilio call this connection ends on disconnect.
         */
        override fun setCurrentCall(call: Call?) {
            this.currentCall = call
        }


        // Android Telecom Implementation (for when disconnect is triggered outside the Handler)
        override fun onDisconnect() {
            // Called by Telecom when the user hangs up from the system UI, as opposed to the
            // handler path.
            Timber.d("Android disconnect pressed")

            // Usually, when the Android disconnect button is pressed, the Twilio call
            // needs to be disconnected. If Twilio disconnect is already in progress, there
            // won't be a current call
            currentCall?.disconnect()
            // The Telecom side is always ended as LOCAL here, whether or not a Twilio call was
            // still live.
            setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
            destroy()
        }

        override fun onShowIncomingCallUi() {
            Timber.d("Android show incoming call UI")
            // Self-managed connections draw their own incoming UI, so this posts the app's
            // incoming notification when Telecom asks.
            telephonyManager.showIncomingNotification()
        }

        override fun setDisconnectListener(listener: () -> Unit) {
            disconnectListener = listener
        }

        companion object {
            /**
             * Create a new ZennedexConnection and set up its address, properties and extras.
             */
            fun create(
                context: TelephonyService,
                request: ConnectionRequest,
                telephonyManager: TelephonyManager,
                historyManager: HistoryManager,
                preferencesManager: PreferencesManager,
                analyticsManager: AnalyticsManager,
                twilioManager: TwilioManager
            ): ZennedexConnection {
                val callObj = ZennedexConnection(
                    context,
                    request,
                    telephonyManager,
                    historyManager,
                    preferencesManager,
                    analyticsManager,
                    twilioManager
                )
                // Use the known caller's number, falling back to the sender of the call invite
                val addressString =
                    telephonyManager.currentCaller?.number ?: telephonyManager.currentCallInvite?.from
                // When neither a caller number nor an invite sender exists, no address is set;
                // with caller number 123 the address becomes tel:123, presented as allowed.
                if (addressString != null) {
                    callObj.setAddress(
                        Uri.fromParts(
                            PhoneAccount.SCHEME_TEL,
                            addressString,
                            null
                        ),
                        TelecomManager.PRESENTATION_ALLOWED
                    )
                }
                // Assigning replaces the whole property mask with just the self-managed flag.
                callObj.connectionProperties = Connection.PROPERTY_SELF_MANAGED
                // Marks the call audio as VoIP rather than cellular.
                callObj.audioModeIsVoip = true

                val tag = "Zennedex"
                // The key is Telecom's child-address extra, given the fixed tag as its value.
                val child = "android.telecom.extra.CHILD_ADDRESS"
                // A new connection may have no extras bundle yet, so one is created holding the
                // tag; otherwise the tag is added to the existing bundle.
                if (callObj.extras == null) {
                    callObj.extras = Bundle().apply {
                        putString(child, tag)
                    }
                } else {
                    callObj.extras.putString(child, tag)
                }

                return callObj
            }
        }
    }
}
