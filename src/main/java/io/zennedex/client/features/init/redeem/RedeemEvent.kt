/*
 * A closed set of events that a when expression can match exhaustively: keyboard visibility, a
 * permission request, opening a help URL, and success navigation carrying a phone number.
 */
package io.zennedex.client.features.init.redeem

sealed class RedeemEvent {
    object ShowKeyboard : RedeemEvent()
    object HideKeyBoard : RedeemEvent()
    object RequestPermissions : RedeemEvent()
    data class OpenHelpScreen(val url: String = "https://help.example/") : RedeemEvent()
    data class GoToSuccess(val phoneNumber: String) : RedeemEvent()

}
