/*
 * States of a single phone call's lifecycle, from idle through starting, ringing, receiving,
 * accepting, connected and disconnecting to the ending states. The active-call states carry the
 * PhoneCall, while the failure and idle states carry nothing.
 */
package io.zennedex.client.features.phonecalls.data

import io.zennedex.client.domain.PhoneCall

sealed class PhoneCallState {
    object Idle: PhoneCallState()
    data class StartingPhoneCall(val phoneCall: PhoneCall): PhoneCallState()
    object FailedToStartPhoneCall: PhoneCallState()
    data class Ringing(val phoneCall: PhoneCall): PhoneCallState()
    object FailedToConnect: PhoneCallState()
    data class Connected(val phoneCall: PhoneCall): PhoneCallState()
    object Disconnecting: PhoneCallState()
    object Disconnected: PhoneCallState()
    data class Receiving(val phoneCall: PhoneCall): PhoneCallState()
    object Cancelled: PhoneCallState()
    data class AcceptingPhoneCall(val phoneCall: PhoneCall): PhoneCallState()
}
