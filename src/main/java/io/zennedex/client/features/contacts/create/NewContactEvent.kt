/*
 * Closed set of screen events: the singletons carry nothing, while ShowError carries a string
 * resource id and UpdateContactNumber a number string.
 */
package io.zennedex.client.features.contacts.create

import androidx.annotation.StringRes

sealed class NewContactEvent {
    object ExpandKeyBoard : NewContactEvent()
    object HideKeyBoard : NewContactEvent()
    data class ShowError(@StringRes val errorMessage: Int) : NewContactEvent()
    object ExitScreen : NewContactEvent()
    data class UpdateContactNumber(val number: String) : NewContactEvent()
    object ShowNewContactDisclaimer : NewContactEvent()
}
