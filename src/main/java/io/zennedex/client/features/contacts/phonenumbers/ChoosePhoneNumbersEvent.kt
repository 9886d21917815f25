/*
 * Defines the one-shot outcomes the phone-number chooser screen can emit: a plain close, or a
 * close carrying the chosen number.
 */
package io.zennedex.client.features.contacts.phonenumbers

sealed class ChoosePhoneNumbersEvent {
    object CloseScreen : ChoosePhoneNumbersEvent()
    data class CloseScreenWithNumberSelected(val number: String) : ChoosePhoneNumbersEvent()
}
