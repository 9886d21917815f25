/*
 * Drives the ongoing-call screen's view state, which is stored in a SavedStateHandle under one key
 * so that the LiveData from getState sees every change. onLoad fills in names and a photo from the
 * connected call. It also exits the screen on disconnect and copies timer ticks into the state.
 * The toggle handlers forward to the call manager and store the value it reports, while keyboard
 * visibility is tracked only locally.
 */
package io.zennedex.client.features.phonecalls.ongoing

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.ZennedexException
import io.zennedex.client.ZennedexLogger
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import io.zennedex.client.features.phonecalls.data.PhoneCallTimer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PhoneCallOnGoingViewModel(
    private val phoneCallManager: ZennedexPhoneCallManager,
    private val phoneCallTimer: PhoneCallTimer,
    private val navigator: OnGoingNavigator,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This uses the same key that cachedState writes, so every assignment to cachedState reaches
     * observers of getState.
     */
    private val state : LiveData<PhoneCallOnGoingViewState> = savedStateHandle.getLiveData(KEY_STATE)

    /**
     * Reads fall back to a default state when nothing is stored yet. Each update is a read, copy
     * and write, so any field not passed to copy keeps its stored value.
     */
    private var cachedState: PhoneCallOnGoingViewState
        get() = savedStateHandle.get<PhoneCallOnGoingViewState>(KEY_STATE) ?: PhoneCallOnGoingViewState()
        set(value) { savedStateHandle[KEY_STATE] = value }

    /**
     * This returns the call only in the Connected state and null for every other state.
     */
    private fun getCurrentCall(state: PhoneCallState) = if(state is PhoneCallState.Connected) {
        state.phoneCall
    } else {
        null
    }

    fun getState(): LiveData<PhoneCallOnGoingViewState> {
        return state
    }

    private var loaded = false

    /**
     * Init ViewState based on the current PhoneCall at time of launch. Runs once per view model,
     * so a recreated view adds no second set of collectors.
     */
    fun onLoad() {
        if (loaded) return
        loaded = true

        // Hydrate ViewState
        viewModelScope.launch {
            // This takes the current value as a snapshot instead of waiting for an emission. If
            // the call is not connected at this moment, the screen exits.
            val call = getCurrentCall(phoneCallManager.phoneCallStateUpdates().value)

            call?.run {
                cachedState = cachedState.copy(
                    callerName = displayText,
                    contactPhotoSource = contact?.photoSource,
                    contactName = contact?.displayName
                )
            } ?: run {
                ZennedexLogger.alarm("Can not instantiate ongoing call with state $this")
                navigator.exitPhoneCall()
            }
        }

        // Leave the call screen once the call is disconnected
        viewModelScope.launch {
            // This collector runs for the lifetime of viewModelScope. Each Disconnected emission
            // exits the screen, and other states are ignored.
            phoneCallManager.phoneCallStateUpdates().collect {
                when(it) {
                    is PhoneCallState.Disconnected -> navigator.exitPhoneCall()
                    else -> {}
                }
            }
        }

        // Update ViewState based on Timer ticks
        viewModelScope.launch {
            phoneCallTimer.getTickEvents().collect {
                cachedState = cachedState.copy(phoneCallTime = it)
            }
        }
    }

    /**
     * This ends the call and leaves without waiting for a Disconnected state.
     */
    fun onHangout() {
        phoneCallManager.finishPhoneCall()
        navigator.exitPhoneCall()
    }

    fun onToggleHold() {
        try {
            // The state stores what the manager returns rather than a local flip. If
            // ZennedexException is thrown, the view state stays as it was.
            val isOnHold = phoneCallManager.toggleHold()

            cachedState = cachedState.copy(isOnHold = isOnHold)

        } catch (e: ZennedexException) {
            ZennedexLogger.alarm(e)
        }
    }

    fun onToggleKeyboard() {
        // The flag is flipped locally with no manager call, so no exception handling is needed.
        val isKeyboardVisible = !cachedState.isKeyboardVisible

        cachedState = cachedState.copy(isKeyboardVisible = isKeyboardVisible)
    }

    fun onSendDigit(digit: String) {
        try {
            // A failed digit is only logged, and the view state is left unchanged.
            phoneCallManager.sendDigit(digit)
        } catch (e: ZennedexException) {
            ZennedexLogger.alarm(e)
        }
    }

    fun onToggleMuted() {
        try {
            // As with hold, the stored flag follows the value the manager returns. On
            // ZennedexException the state stays as it was.
            val isMuted = phoneCallManager.toggleMute()

            cachedState = cachedState.copy(isMuted = isMuted)

        } catch (e: ZennedexException) {
            ZennedexLogger.alarm(e)
        }
    }

    fun onToggleSpeaker() {
        try {
            val isSpeaker = phoneCallManager.toggleSpeaker()

            cachedState = cachedState.copy(isSpeakerOn = isSpeaker)

        } catch (e: ZennedexException) {
            ZennedexLogger.alarm(e)
        }
    }

    companion object {
        private const val KEY_STATE = "state"
    }
}
