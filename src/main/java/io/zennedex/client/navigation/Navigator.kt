/*
 * Routes navigation requests from feature screens to a bound NavController and host Activity, with
 * one object implementing every feature's navigator interface. bind must run before navigation
 * works; until then, and after unBind, each method finds null references and does nothing. bind
 * also consumes the launch Intent once and marks it with an extra, so a later bind with the same
 * Intent does not navigate again. Most targets are fragment ids, with argument bundles built by
 * the features' own argument helpers.
 */
package io.zennedex.client.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.navigation.NavController

import io.zennedex.client.MainNavigator
import io.zennedex.client.R
import io.zennedex.client.features.callhistory.CallHistoryNavigator
import io.zennedex.client.features.callhistory.details.CallDetailsNavArguments
import io.zennedex.client.features.callhistory.details.CallDetailsNavigator
import io.zennedex.client.features.callhistory.dial.DialNavigator
import io.zennedex.client.features.contacts.details.ContactDetailsNavArguments
import io.zennedex.client.features.contacts.details.ContactDetailsNavigator
import io.zennedex.client.features.contacts.edit.EditContactNavigator
import io.zennedex.client.features.contacts.list.ContactListNavArguments
import io.zennedex.client.features.contacts.list.ContactListNavigator
import io.zennedex.client.features.messages.conversation.ConversationArguments
import io.zennedex.client.features.messages.conversation.ConversationNavigator
import io.zennedex.client.features.messages.list.MessageListNavigator
import io.zennedex.client.features.phonecalls.PhoneCallsNavArguments
import io.zennedex.client.features.voicemail.VoiceMailNavigator

class Navigator :
        ConversationNavigator,
        ContactListNavigator,
        ContactDetailsNavigator,
        CallDetailsNavigator,
        DialNavigator,
        CallHistoryNavigator,
        EditContactNavigator,
        MessageListNavigator,
        VoiceMailNavigator,
        MainNavigator{
    /**
     * Set only between bind and unBind, so this object keeps no reference to the controller or
     * Activity after unBind.
     */
    private var navController: NavController? = null
    private var hostActivity: Activity? = null

    private fun handleMainIntent(intent: Intent) {
        // A marked Intent skips routing, so a second bind with the same Intent does not open the
        // chat or voicemail screen twice.
        if (intent.isHandled()) return
        // Default does nothing, yet the Intent is still marked handled.
        when(val destination = intent.getDestination()) {
            is IntentDestination.ChatScreen -> goToMessage(destination.phoneNumber)
            is IntentDestination.VoiceMails -> navController?.navigate(R.id.voicemail_fragment, null, null)
            IntentDestination.Default -> Unit
        }
        // The extra is written onto the Intent object itself, so any later check on that same
        // instance sees it as handled.
        intent.setHandled()
    }

    override fun goToSettings() {
        navController?.navigate(R.id.settings_fragment, null, null)
    }

    override fun goToStartCall() {
        // goToStartCall and goToStartChat open the same fragment id and differ only in the
        // argument bundle.
        navController?.navigate(R.id.new_call_fragment, ContactListNavArguments.INSTANCE.startAsPhoneCall(), null)
    }

    override fun goToStartChat() {
        navController?.navigate(R.id.new_call_fragment, ContactListNavArguments.INSTANCE.startAsChat(), null)
    }

    override fun goToStartPhoneCall() {
        navController?.navigate(R.id.dial_fragment, null, null)
    }

    fun bind(newNavController: NavController, newHostActivity: Activity, intent: Intent) {
        this.navController = newNavController
        this.hostActivity = newHostActivity
        // Runs after both fields are set, because the ChatScreen and VoiceMails branches navigate
        // through navController.
        handleMainIntent(intent)
    }

    override fun exitApplication() {
        // Finishes only the host Activity and does nothing while unbound.
        hostActivity?.finish()
    }

    override fun exitCallDetails() {
        navController?.navigateUp()
    }

    override fun exitContactDetails() {
        navController?.navigateUp()
    }

    override fun goToAddContact(phoneNumber: String) {
        navigateToNewContactScreen(phoneNumber)
    }

    override fun goToCallDetails(phoneCallId: String) {
        val arguments = CallDetailsNavArguments.INSTANCE.startWithPhoneCallId(phoneCallId)
        navController?.navigate(R.id.call_details_fragment, arguments, null)
    }

    override fun goToContactDetails(contactId: String) {
        val arguments = ContactDetailsNavArguments.INSTANCE.startWithContactId(contactId)
        navController?.navigate(R.id.contact_details_fragment, arguments, null)
    }

    override fun goToConversation(phoneNumber: String) {
        val arguments = ConversationArguments.INSTANCE.navArgs(phoneNumber)
        // Builds the same arguments and target as goToMessage.
        navController?.navigate(R.id.group_details_fragment, arguments, null)
    }

    override fun goToEditContact(contactId: String) {
        // The edit screen takes the same contact-id arguments as the details screen.
        val arguments = ContactDetailsNavArguments.INSTANCE.startWithContactId(contactId)
        navController?.navigate(R.id.edit_contact_fragment, arguments, null)
    }

    override fun goToMessage(phoneNumber: String) {
        val arguments = ConversationArguments.INSTANCE.navArgs(phoneNumber)
        navController?.navigate(R.id.group_details_fragment, arguments, null)
    }

    override fun goToNewContact() {
        navigateToNewContactScreen()
    }

    override fun goToSystemSettings() {
        // Inside apply, packageName and startActivity refer to the host Activity, and the whole
        // block is skipped while unbound.
        hostActivity?.apply {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                // For a package named a.b the Uri is package:a.b, which tells the details-settings
                // action which app's page to show.
                data = Uri.parse("package:" + packageName)
                // NEW_TASK starts settings in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS
                // keep that screen off the back stack once it is left and out of the recents list.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
            startActivity(intent)
        }
    }

    private fun navigateToNewContactScreen(phoneNumber: String? = null) {
        // With no number the bundle is null and the screen opens with no arguments; otherwise the
        // number goes under the key phoneNumber.
        val arguments = phoneNumber?.let { Bundle().apply { putString("phoneNumber", it) } }
        navController?.navigate(R.id.new_contact_fragment, arguments, null)
    }

    override fun startPhoneCall(phoneNumber: String) {
        val arguments = PhoneCallsNavArguments.INSTANCE.toArgs(phoneNumber)
        // Arguments come from PhoneCallsNavArguments and are passed unchanged to navigate with
        // this destination id.
        navController?.navigate(R.id.phoneCallActivity, arguments, null)
    }

    fun unBind() {
        navController = null
        hostActivity = null
    }

    /**
     * Any non-null string under the key counts as handled; the stored value itself is never
     * compared.
     */
    fun Intent.isHandled() = getStringExtra(KEY_EXTRA_INTENT_HANDLED) != null

    /**
     * putExtra returns the same Intent, so this gives back the receiver with the marker added.
     */
    fun Intent.setHandled() = putExtra(KEY_EXTRA_INTENT_HANDLED, "YES")

    private companion object {
        private const val KEY_EXTRA_INTENT_HANDLED = "Zennedex.KEY_EXTRA_INTENT_HANDLED"
    }
}
