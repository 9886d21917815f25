/*
 * Picks the first screen of the call UI when PhoneCallActivity loads, based on the call manager's
 * current state and the phone number taken from the launch intent.
 */
package io.zennedex.client.features.phonecalls

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import io.zennedex.client.features.phonecalls.data.PhoneCallState
import kotlinx.coroutines.launch

class PhoneCallViewModel(
    private val navigator: PhoneCallNavigator,
    private val phoneCallManager: ZennedexPhoneCallManager
) : ViewModel() {

    private fun isInCall(status: PhoneCallState) = status is PhoneCallState.Connected

    /**
     * Reads the state once instead of collecting it. The manager's state takes priority over the
     * intent. For example, in the Receiving state, goToIncoming is chosen even if a number was
     * passed. If no state matches and no number was given, the call UI exits.
     */
    fun onLoad(phoneNumber: String?) {
        viewModelScope.launch {
            val status = phoneCallManager.phoneCallStateUpdates().value
            if(isInCall(status)) {
                navigator.goToOngoingCall()
            } else if(status is PhoneCallState.Receiving) {
                navigator.goToIncoming()
            } else if(status is PhoneCallState.AcceptingPhoneCall) {
                navigator.goToRinging(status.phoneCall.number?.number)
            } else if (phoneNumber != null) {
                navigator.goToRinging(phoneNumber)
            } else {
                navigator.exitPhoneCall()
            }
        }
    }
}
