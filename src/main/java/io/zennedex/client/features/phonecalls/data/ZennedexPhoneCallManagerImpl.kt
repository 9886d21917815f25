/*
 * Runs one phone call at a time by tying an Android telecom connection to a Twilio call manager,
 * sound and audio helpers, analytics, and the contact, notification and save use cases, and
 * publishes progress as a StateFlow of PhoneCallState. For an outgoing call, placePhoneCall looks
 * up the contact, emits StartingPhoneCall and asks the telecom manager to start; the telecom side
 * then calls handleOutgoingConnection, which has Twilio place the call. For an incoming call,
 * receivePhoneCall stores the call and passes the data to telecom, and handleIncomingConnection
 * hands it to Twilio. Twilio callbacks then move the state through Ringing or Receiving, Connected
 * and Disconnected back to Idle. currentPhoneCall, zennedexConnection and the flags are shared
 * state, mostly changed under synchronized(this), and disposeCall clears both; observeDependencies
 * must run first, or no Twilio callback reaches this object.
 */
package io.zennedex.client.features.phonecalls.data

import android.content.Context
import android.content.Intent
import android.telecom.DisconnectCause

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.ZennedexException
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.domain.DomainPhoneNumber
import io.zennedex.client.domain.PhoneCall
import io.zennedex.client.domain.Registration
import io.zennedex.client.domain.usecase.contacts.GetContactUseCase
import io.zennedex.client.domain.usecase.phonecalls.NotifyIncomingPhoneCallUseCase
import io.zennedex.client.domain.usecase.phonecalls.SavePhoneCallUseCase
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallListener
import io.zennedex.client.features.phonecalls.data.twilio.TwilioPhoneCallManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ZennedexPhoneCallManagerImpl(
    private val context: Context,
    private val zennedexTelecomManager: ZennedexTelecomManager,
    private val twilioCallManager: TwilioPhoneCallManager,
    private val soundPoolManager: SoundPoolManager,
    private val audioManagerWrapper: AudioManagerWrapper,
    private val analyticsManager: AnalyticsManager,
    private val notifyIncomingPhoneCallUseCase: NotifyIncomingPhoneCallUseCase,
    private val getContactUseCase: GetContactUseCase,
    private val savePhoneCallUseCase: SavePhoneCallUseCase,
    private val callDurationTimer: PhoneCallTimerImpl,
    private val ioDispatcher: CoroutineDispatcher,
    private val nonCancellableCoroutineScope: CoroutineScope
) : ZennedexPhoneCallManager, TwilioPhoneCallListener, ZennedexConnectionListener,
    ZennedexConnectionHandler {

    /**
     * Starts at Idle, and every teardown path here ends by emitting Idle, which placePhoneCall and
     * receivePhoneCall read as "no call active". StateFlow keeps only the latest value, so a
     * collector may see FailedToConnect followed by Idle as Idle alone.
     */
    private val _phoneCallStateEvents = MutableStateFlow<PhoneCallState>(PhoneCallState.Idle)

    /**
     * Set by placePhoneCall inside its coroutine or by receivePhoneCall, and cleared only by
     * disposeCall; updates replace it with copies carrying a new ssId or answered flag.
     */
    private var currentPhoneCall: PhoneCall? = null
    /**
     * Attached by the handle*Connection methods and detached, disconnected and destroyed by
     * disposeCall.
     */
    private var zennedexConnection: ZennedexConnection? = null
    /**
     * Set by onDisconnect so the next onPhoneCallDisconnected reports LOCAL rather than REMOTE,
     * then reset there for the following call.
     */
    private var isLocalDisconnection = false
    /**
     * Covers the gap after the coroutine is launched, while the state is still Idle; it is written
     * inside the coroutine outside the lock, hence volatile.
     */
    @Volatile
    private var isPlacingPhoneCall = false

    /**
     * Zennedex Phone Call Manager
     */

    override fun phoneCallStateUpdates(): StateFlow<PhoneCallState> {
        return _phoneCallStateEvents
    }

    override fun placePhoneCall(
        phoneNumber: DomainPhoneNumber,
        registration: Registration
    ) {
        synchronized(this) {
            // A busy manager throws here, whereas receivePhoneCall just ignores a call that
            // arrives while not Idle.
            if (_phoneCallStateEvents.value != PhoneCallState.Idle || isPlacingPhoneCall) {
                throw ZennedexException("Can not start a phone call in current state: state ${_phoneCallStateEvents.value}")
            }

            if (zennedexTelecomManager.isReadyToStartPhoneCall()) {
                isPlacingPhoneCall = true
                // The coroutine runs after the lock is released, so the flag alone keeps a second
                // placePhoneCall out until StartingPhoneCall is emitted.
                nonCancellableCoroutineScope.launch {
                    val contact = withContext(ioDispatcher) {
                        getContactUseCase.execute(phoneNumber)
                    }.getOrNull()
                    // The call keeps TEMP_CALL_ID until onRinging supplies the real sid;
                    // disposeCall does not save a call still holding it.
                    val phoneCall = PhoneCall(TEMP_CALL_ID, phoneNumber, contact, isOutBound = true)
                    currentPhoneCall = phoneCall
                    twilioCallManager.configure(registration.twilioToken)
                    notifyStateChange(PhoneCallState.StartingPhoneCall(phoneCall))
                    // Cleared only after the state has left Idle, so the Idle check takes over
                    // with no window in which both guards are open.
                    isPlacingPhoneCall = false
                    zennedexTelecomManager.startPhoneCall(phoneNumber.number)
                }
            } else {
                // Nothing is stored on this path: the failure is published and the state returns
                // straight to Idle.
                notifyStateChange(PhoneCallState.FailedToStartPhoneCall)
                notifyStateChange(PhoneCallState.Idle)
            }
        }

    }

    override fun receivePhoneCall(
        phoneCall: PhoneCall,
        data: Map<String, String>
    ) {
        synchronized(this) {
            if (_phoneCallStateEvents.value == PhoneCallState.Idle) {
                currentPhoneCall = phoneCall
                // Only the data map is handed on here; handleIncomingConnection later gives Twilio
                // the data map it receives.
                zennedexTelecomManager.receiveIncomingCall(data)
            }
        }
    }

    override fun acceptPhoneCall(asynchronous: Boolean) {
        synchronized(this) {
            currentPhoneCall?.let { phoneCall ->
                analyticsManager.recordAnswered()
                twilioCallManager.acceptIncomingPhoneCall()
                notifyStateChange(PhoneCallState.AcceptingPhoneCall(phoneCall))

                if (asynchronous) {
                    val intent = Intent(
                        context,
                        PhoneCallActivity::class.java
                    ).apply {
                        // NEW_TASK lets the activity start from a non-activity context, CLEAR_TASK
                        // together with it replaces any existing task, and NO_USER_ACTION
                        // suppresses the user-leave hint.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent)
                }
            } ?: run {
                // With no stored call, accepting is treated as a connection failure: the
                // connection is torn down and the state returns to Idle.
                ZennedexLogger.alarm("Attempting to accept a phone call. State is ${_phoneCallStateEvents.value}")
                notifyStateChange(PhoneCallState.FailedToConnect)
                disposeCall(DisconnectCause(DisconnectCause.ERROR))
                notifyStateChange(PhoneCallState.Idle)
            }
        }
    }

    override fun rejectIncomingCall() {
        // Order: Twilio rejects, disposeCall saves the call if it already has a real sid, then
        // Cancelled and Idle are published.
        twilioCallManager.rejectIncomingPhoneCall()
        disposeCall(DisconnectCause(DisconnectCause.LOCAL))
        notifyStateChange(PhoneCallState.Cancelled)
        notifyStateChange(PhoneCallState.Idle)
    }

    override fun finishPhoneCall() {
        synchronized(this) {
            if (currentPhoneCall != null) {
                // Only Disconnecting is emitted here; cleanup and the move to Idle happen in
                // onPhoneCallDisconnected.
                notifyStateChange(PhoneCallState.Disconnecting)
                twilioCallManager.disconnect()
            }
        }
    }

    override fun toggleHold(): Boolean {
        // The returned flag is whatever the Twilio manager reports; toggleSpeaker and toggleMute
        // follow the same pattern.
        return twilioCallManager.toggleOnHold()
    }

    override fun toggleSpeaker(): Boolean {
        return twilioCallManager.toggleSpeaker()
    }

    override fun toggleMute(): Boolean {
        return twilioCallManager.toggleMute()
    }

    override fun sendDigit(digit: String) {
        twilioCallManager.sendDigit(digit)
    }


    /**
     * Twilio Phone Call Listener
     */

    override fun onFailedToConnect() {
        synchronized(this) {
            // Teardown runs before the failure is published, so collectors reacting to
            // FailedToConnect find no current call.
            disposeCall(DisconnectCause(DisconnectCause.ERROR))
            soundPoolManager.stopRinging()
            analyticsManager.recordConnectionFailure()
            notifyStateChange(PhoneCallState.FailedToConnect)
            notifyStateChange(PhoneCallState.Idle)
        }
    }

    override fun onRinging(ssId: String?) {
        val phoneCall = currentPhoneCall
        if (phoneCall == null) {
            ZennedexLogger.alarm("Can be ringing without a phone call. State is ${_phoneCallStateEvents.value}")
        } else {
            // Replacing TEMP_CALL_ID with the sid from Twilio is what makes an outgoing call
            // saveable in disposeCall; a null ssId keeps the previous id.
            ssId?.let { id ->
                currentPhoneCall = phoneCall.copy(ssId = id)
            }

            soundPoolManager.playRinging()
            notifyStateChange(PhoneCallState.Ringing(currentPhoneCall ?: phoneCall))
        }
    }

    override fun onConnected() {
        synchronized(this) {
            // Marked answered first, so the call saved later records that it connected.
            currentPhoneCall = currentPhoneCall?.copy(answered = true)
            val phoneCall = currentPhoneCall
            if (phoneCall == null) {
                notifyStateChange(PhoneCallState.FailedToConnect)
                twilioCallManager.disconnect()
                disposeCall(DisconnectCause(DisconnectCause.ERROR))
            } else {
                zennedexConnection?.setActive()
                analyticsManager.recordConnected()
                soundPoolManager.stopRinging()
                audioManagerWrapper.setInCallAudioFocus()
                notifyStateChange(PhoneCallState.Connected(phoneCall))
                // The timer starts only after Connected is published and is stopped in
                // onPhoneCallDisconnected.
                callDurationTimer.startNewTimer()
            }
        }
    }

    override fun onIncomingCallReceived(callSid: String) {
        synchronized(this) {
            val newPhoneCall = currentPhoneCall?.copy(ssId = callSid)
            if (newPhoneCall == null) {
                ZennedexLogger.alarm("Can not have incoming calls without initialization. State is ${_phoneCallStateEvents.value}")
                disposeCall(DisconnectCause(DisconnectCause.ERROR))
            } else {
                currentPhoneCall = newPhoneCall
                analyticsManager.recordRinging(callSid)
                // The incoming-call notification runs on the IO dispatcher in the background
                // scope, and Receiving is published without waiting for it.
                nonCancellableCoroutineScope.launch {
                    withContext(ioDispatcher) {
                        notifyIncomingPhoneCallUseCase.execute(newPhoneCall)
                    }
                }
                notifyStateChange(PhoneCallState.Receiving(newPhoneCall))
            }
        }
    }

    override fun onIncomingCallCancelled() {
        disposeCall(DisconnectCause(DisconnectCause.CANCELED))
        notifyStateChange(PhoneCallState.Cancelled)
        notifyStateChange(PhoneCallState.Idle)
    }

    override fun onPhoneCallDisconnected() {
        synchronized(this) {
            // For example, hanging up through the system UI calls onDisconnect, which sets the
            // flag and disconnects Twilio, so this callback reports LOCAL; a hang-up from the
            // other party leaves it false and reports REMOTE.
            val cause = if (isLocalDisconnection) {
                DisconnectCause.LOCAL
            } else {
                DisconnectCause.REMOTE
            }
            isLocalDisconnection = false

            // The start time is read before disposeCall clears currentPhoneCall.
            analyticsManager.recordDisconnected(currentPhoneCall?.startTime)
            disposeCall(DisconnectCause(cause))
            soundPoolManager.stopRinging()
            PhoneCallService.endPhoneCallOnGoing(context)
            audioManagerWrapper.removeInCallFocus()
            notifyStateChange(PhoneCallState.Disconnected)
            callDurationTimer.stopCurrentTimer()
            notifyStateChange(PhoneCallState.Idle)
        }
    }

    private fun notifyStateChange(state: PhoneCallState) {
        // StateFlow ignores a value equal to the current one, so emitting Idle while already Idle
        // changes nothing.
        this._phoneCallStateEvents.value = state
    }

    /**
     * Zennedex Connection Listener
     */

    override fun onDisconnect() {
        // Telecom-side hang-up: the flag is set before Twilio is told to disconnect, so the
        // resulting disconnect callback sees it.
        isLocalDisconnection = true
        twilioCallManager.disconnect()
    }

    /**
     * Zennedex Connection Handler
     */

    override fun handleOutgoingConnection(connection: ZennedexConnection) {
        synchronized(this) {
            // With no current call the connection is neither stored nor listened to, and Twilio
            // places nothing.
            currentPhoneCall?.let { phoneCall: PhoneCall ->
                this.zennedexConnection = connection
                connection.addListener(this)
                twilioCallManager.placeCall(phoneCall)
            }
        }
    }

    override fun handleIncomingConnection(
        connection: ZennedexConnection,
        data: Map<String, String>
    ) {
        // Unlike the outgoing path, this runs without the lock and without checking for a current
        // call.
        this.zennedexConnection = connection
        connection.addListener(this)
        twilioCallManager.receivePhoneCall(data)
    }

    /**
     * Manager functions
     */

    override fun observeDependencies() {
        Timber.tag("ZennedexPhoneCallManagerImpl").d("observeDependencies")
        // Registers this object for the Twilio callbacks in the listener section above.
        twilioCallManager.addListener(this)
    }

    /**
     * Internal Operations
     */
    private fun disposeCall(cause: DisconnectCause) {
        // Calls still holding the temporary id were never established, so they are not saved
        currentPhoneCall?.let { phoneCall ->
            if (phoneCall.ssId != TEMP_CALL_ID) {
                // The PhoneCall saved is the one captured before currentPhoneCall is cleared, and
                // the save runs on the IO dispatcher in the background scope.
                nonCancellableCoroutineScope.launch {
                    withContext(ioDispatcher) {
                        savePhoneCallUseCase.execute(phoneCall)
                    }
                }
            }
        }
        currentPhoneCall = null

        // The field is cleared before the connection is disconnected, so a later disposeCall
        // leaves that connection alone.
        zennedexConnection?.let { connection ->
            zennedexConnection = null
            connection.removeListener(this)
            // Android telecom expects a connection to be marked disconnected before destroy
            // releases it.
            connection.setDisconnected(cause)
            connection.destroy()
        }
    }

    companion object {
        /**
         * The sid given to outgoing calls before Twilio reports a real one; disposeCall skips
         * saving calls that still carry it.
         */
        const val TEMP_CALL_ID = "TEMP_PHONE_CALL_SID"
    }
}
