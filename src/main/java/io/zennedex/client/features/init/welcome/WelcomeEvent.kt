/*
 * One-off welcome screen events: asking for permissions, or moving to success with the phone
 * number.
 */
package io.zennedex.client.features.init.welcome

sealed class WelcomeEvent {
    object RequestPermissions : WelcomeEvent()
    data class GoToSuccess(val phoneNumber: String) : WelcomeEvent()
}
