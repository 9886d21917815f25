// Stand-in for the Twilio Voice SDK, which no registry serves. It has no Twilio service behind it: registration
// takes any access and push token that are not blank; a placed call rings and then connects, an incoming-call push
// becomes a call invite, and the callbacks are posted to the main looper as the SDK does. No audio: keypad tones
// are kept as text on the call, and `calls` holds every call placed or accepted, as the network carries them.
package com.twilio.voice

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URLDecoder
import java.util.UUID

object Voice {
    enum class RegistrationChannel { FCM }

    private const val MESSAGE_TYPE = "twi_message_type"
    private const val CALL_MESSAGE = "twilio.voice.call"

    @JvmStatic
    fun register(accessToken: String, channel: RegistrationChannel, fcmToken: String, listener: RegistrationListener) =
        if (accessToken.isNotBlank() && fcmToken.isNotBlank()) listener.onRegistered(accessToken, fcmToken)
        else listener.onError(RegistrationException("blank access or push token"), accessToken, fcmToken)

    @JvmStatic
    fun unregister(accessToken: String, channel: RegistrationChannel, fcmToken: String, listener: UnregistrationListener) =
        if (accessToken.isNotBlank() && fcmToken.isNotBlank()) listener.onUnregistered(accessToken, fcmToken)
        else listener.onError(RegistrationException("blank access or push token"), accessToken, fcmToken)

    /** Places a call to `options.params["to"]`: it reports ringing, then connected. */
    @JvmStatic
    fun connect(context: Context, options: ConnectOptions, listener: Call.Listener): Call =
        Call("CA" + UUID.randomUUID().toString().replace("-", ""), listener).also { it.ring() }

    /** Turns an incoming-call push (twi_message_type = twilio.voice.call) into a CallInvite; false for other data. */
    @JvmStatic
    fun handleMessage(context: Context, data: Map<String, String>, listener: MessageListener): Boolean {
        val callSid = data["twi_call_sid"]
        if (data[MESSAGE_TYPE] != CALL_MESSAGE || callSid.isNullOrEmpty()) return false
        // Custom parameters travel URL-encoded in twi_params ("key=value&key2=value2").
        val customParameters = data["twi_params"].orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val invite = CallInvite(callSid, data["twi_from"], customParameters)
        mainThread.post { listener.onCallInvite(invite) }
        return true
    }

    internal val mainThread by lazy { Handler(Looper.getMainLooper()) }

    /** Every call placed or accepted, as the network carries them. */
    val calls = mutableListOf<Call>()
}

class ConnectOptions private constructor(val accessToken: String, val params: Map<String, String>) {
    class Builder(private val accessToken: String) {
        private var params: Map<String, String> = emptyMap()

        fun params(params: Map<String, String>) = apply { this.params = params.toMap() }

        fun build() = ConnectOptions(accessToken, params)
    }
}

class Call internal constructor(val sid: String, private val listener: Listener) {
    init {
        Voice.calls += this
    }

    private enum class State { CONNECTING, RINGING, CONNECTED, DISCONNECTED }

    private var state = State.CONNECTING
    private var muted = false
    private var onHold = false

    interface Listener {
        fun onConnectFailure(call: Call, callException: CallException)
        fun onRinging(call: Call)
        fun onConnected(call: Call)
        fun onReconnecting(call: Call, callException: CallException)
        fun onReconnected(call: Call)
        fun onDisconnected(call: Call, callException: CallException?)
    }

    internal fun ring() = post {
        if (state == State.CONNECTING) {
            state = State.RINGING
            listener.onRinging(this)
            connect()
        }
    }

    internal fun connect() = post {
        if (state == State.CONNECTING || state == State.RINGING) {
            state = State.CONNECTED
            listener.onConnected(this)
        }
    }

    internal fun fail(exception: CallException) = post {
        if (state != State.DISCONNECTED) {
            state = State.DISCONNECTED
            listener.onConnectFailure(this, exception)
        }
    }

    fun disconnect() = post {
        if (state != State.DISCONNECTED) {
            state = State.DISCONNECTED
            listener.onDisconnected(this, null)
        }
    }

    /** The keypad tones the call has carried to the far end. No audio: they are kept as text. */
    var digitsSent = ""
        private set

    fun sendDigits(digits: String) {
        if (state == State.CONNECTED) digitsSent += digits
    }

    fun mute(mute: Boolean) {
        if (state != State.DISCONNECTED) muted = mute
    }

    fun isMuted() = muted

    fun hold(hold: Boolean) {
        if (state != State.DISCONNECTED) onHold = hold
    }

    fun isOnHold() = onHold

    private fun post(block: () -> Unit) {
        Voice.mainThread.post(block)
    }
}

class CallInvite internal constructor(
    val callSid: String,
    val from: String?,
    val customParameters: Map<String, String>
) {
    private var pending = true

    /** Answers the invite: the returned call reports connected (or a connect failure once the invite is over). */
    fun accept(context: Context, listener: Call.Listener): Call = Call(callSid, listener).also {
        if (pending) it.connect() else it.fail(CallException("call invite $callSid is no longer pending"))
        pending = false
    }

    fun reject(context: Context) {
        pending = false
    }
}

class CancelledCallInvite

interface MessageListener {
    fun onCallInvite(callInvite: CallInvite)

    fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?)
}

class CallException(message: String) : Exception(message)

interface RegistrationListener {
    fun onRegistered(accessToken: String, fcmToken: String)

    fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String)
}

interface UnregistrationListener {
    fun onUnregistered(accessToken: String, fcmToken: String)

    fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String)
}

class RegistrationException(message: String) : Exception(message)
