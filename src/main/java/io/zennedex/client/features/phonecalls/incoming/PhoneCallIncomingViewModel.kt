/*
 * Backs the incoming-call screen. It keeps its view state in a SavedStateHandle, and every write
 * to cachedState reaches the LiveData that the fragment observes. onLoad starts two coroutines.
 * One follows call-state updates to navigate or to mark the call as connecting. The other reads
 * the current call once and fills in the caller's details.
 */
package io.zennedex.client.features.phonecalls.incoming

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PhoneCallIncomingViewModel(
    private val navigator: IncomingNavigator,
    private val phoneCallManager: ZennedexPhoneCallManager,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * getLiveData is tied to the STATE key, so any assignment to savedStateHandle[STATE] through
     * cachedState is published here.
     */
    private val _state = savedStateHandle.getLiveData<PhoneCallIncomingViewState>(STATE)
    val state: LiveData<PhoneCallIncomingViewState> = _state

    private var cachedState: PhoneCallIncomingViewState
        get() = savedStateHandle[STATE] ?: PhoneCallIncomingViewState()
        set(value) {
            savedStateHandle[STATE] = value
        }

    /**
     * Guards against a recreated fragment view calling onLoad again and starting duplicate
     * collectors on the same view model.
     */
    private var loaded = false

    fun onLoad() {
        if (loaded) return
        loaded = true
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled when the view model is cleared.
            phoneCallManager.phoneCallStateUpdates().collect {
                when (it) {
                    is PhoneCallState.FailedToConnect,
                    is PhoneCallState.Cancelled -> {
                        // should exit
                        navigator.exitPhoneCall()
                    }
                    is PhoneCallState.AcceptingPhoneCall -> {
                        // Hides the accept and decline buttons in the fragment while the call is
                        // being accepted.
                        cachedState = cachedState.copy(connecting = true)
                    }
                    is PhoneCallState.Connected -> {
                        navigator.goToOngoingCall()
                    }
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            val phoneCallState = phoneCallManager.phoneCallStateUpdates().value
            // If the call is not in the Receiving state, for example because it was already
            // cancelled, check throws IllegalStateException inside this coroutine.
            check(phoneCallState is PhoneCallState.Receiving) { "Can not receive call in current state: $phoneCallState" }
            phoneCallState.phoneCall.let { phoneCall ->
                cachedState = cachedState.copy(
                    text = phoneCall.displayText,
                    contactPhotoSource = phoneCall.contact?.photoSource,
                    contactName = phoneCall.contact?.displayName
                )
            }
        }
    }

    fun acceptCall() {
        // Does not navigate. The move to the ongoing-call screen waits for a Connected update in
        // the collector.
        phoneCallManager.acceptPhoneCall(false)
    }

    fun rejectCall() {
        phoneCallManager.rejectIncomingCall()
        // Exits immediately without waiting for a Cancelled update.
        navigator.exitPhoneCall()
    }

    companion object {
        private const val STATE = "state"
    }
}
