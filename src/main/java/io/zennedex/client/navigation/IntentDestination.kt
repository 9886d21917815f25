/*
 * The screens that a launching Intent can ask the app to open.
 */
package io.zennedex.client.navigation

sealed class IntentDestination {
    data class ChatScreen(val phoneNumber: String) : IntentDestination()
    object VoiceMails : IntentDestination()
    object Default : IntentDestination()
}
