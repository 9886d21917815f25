/*
 * Exercises MainActivity's Chats tab, conversation screen and new-chat flow under Robolectric,
 * against the device that TestApp.signIn returns. Each test seeds device.messages or
 * device.contacts, opens the app and moves through it with taps and toolbar menu actions. It then
 * polls with TestApp.waitFor and compares the screen, read through texts, rows and row, with what
 * the device now holds. The helpers act as a user would: tap requires a shown, enabled view, and
 * menu requires a visible item. The last two tests deliver push data straight to MessagingService
 * and check the notifications and the status stored in the app's Room database.
 */
package io.zennedex.client.features.messages

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.api.ContactsResponse
import io.zennedex.client.data.api.MessagesResponse
import io.zennedex.client.data.services.messaging.MessagingNotificator
import io.zennedex.client.data.services.messaging.MessagingService
import io.zennedex.client.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.StandInBackend
import java.time.Duration
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * Filled before a screen opens and read afterwards to confirm what the app changed on the
     * server side.
     */
    private lateinit var device: StandInBackend.Device
    /**
     * Replaced by each start call; the push test starts twice, so later lookups use the second
     * activity.
     */
    private lateinit var activity: AppCompatActivity

    /**
     * The two numbers differ only in their last digit, so the search "0002" matches bob alone.
     */
    private val ann = "+447700900001"
    private val bob = "+447700900002"

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
    }

    /**
     * The received time is now minus minutesAgo; for example 9 and 8 minutes make a2 the newer
     * message, so "Call me" is the conversation's last message.
     */
    private fun message(id: String, number: String, text: String, status: String = "Unread", direction: String = "In", minutesAgo: Long = 5) =
        MessagesResponse.MessageResponse(id, number, text, direction, OffsetDateTime.now().minusMinutes(minutesAgo).toString(), status)

    private fun start(intent: Intent? = null) {
        // A null intent is a plain launch; the push test passes the intent saved from a
        // notification.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The Calls tab the app opens on has finished its first load (which clears data kept from another app version). */
    private fun callsLoaded() = TestApp.waitFor { activity.findViewById<View>(R.id.empty_call_history)?.visibility == View.VISIBLE }

    private fun openChats() {
        start()
        // The call-history empty view shows only because no calls are seeded.
        callsLoaded()
        // Switches to the Chats tab by tapping its bottom navigation item.
        tap(activity.findViewById(R.id.chats_fragment))
    }

    /** Lets delayed work on the main looper (delayed clicks, the read-marking delay) run. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Null until the navigation controller has a destination.
     */
    private fun destination() = Navigation.findNavController(activity, R.id.nav_host).currentDestination?.id

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, but its
     * parents' visibility is not checked.
     */
    private fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.message_list)

    /** The Chats rows as shown: a header's title, or a conversation's name, last message and unread badge. */
    private fun rows(): List<List<String>> = list().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.map { row ->
            listOf(R.id.txtTitle, R.id.contact_name, R.id.message_peek, R.id.unread_count)
                .mapNotNull { row.findViewById<TextView>(it)?.takeIf { view -> view.isShown }?.text?.toString() }
        }
    }

    /**
     * Searches only the rows laid out now and throws if none contains the text.
     */
    private fun row(text: String): View = list().let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    }

    /** A tap as the user makes it: only on a shown, enabled view. */
    private fun tap(view: View) {
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
    }

    private fun menu(id: Int) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // Throws if the id is not in the toolbar menu at all.
        assertTrue(menu.findItem(id).isVisible)
        menu.performIdentifierAction(id, 0)
    }

    /** The status the app keeps for a message, read from its database file (the push changes nothing on screen). */
    private fun storedStatus(id: String): String? {
        // Opens its own Room instance on the zennedex-db file and closes it even if the query
        // throws; null means the message is not stored.
        val db = Room.databaseBuilder(TestApp.context, AppDatabase::class.java, "zennedex-db").allowMainThreadQueries().build()
        return try { db.messages().getMessageById(id)?.status } finally { db.close() }
    }

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))

    @Test
    fun chatsListServerConversationsWithUnreadCounts() {
        device.messages += message("a1", ann, "Are you there?", minutesAgo = 9)
        device.messages += message("a2", ann, "Call me", minutesAgo = 8)
        device.messages += message("b1", bob, "Thanks", status = "Read", minutesAgo = 1)
        openChats()
        // Four rows: the Unread header, ann with two unread, the Read header and bob.
        TestApp.waitFor { list().childCount == 4 }
        assertEquals(
            listOf(listOf("Unread"), listOf(ann, "Call me", "2"), listOf("Read"), listOf(bob, "Thanks")),
            rows()
        )
    }

    @Test
    fun filterNarrowsConversations() {
        device.messages += message("a1", ann, "Hi")
        device.messages += message("b1", bob, "Hello")
        openChats()
        TestApp.waitFor { list().childCount == 3 }
        // Typing into the search box narrows the list to the Read/Unread header and bob, two rows.
        activity.findViewById<TextView>(R.id.search_text).text = "0002"
        TestApp.waitFor { list().childCount == 2 }
        assertTrue(bob in texts(list()) && ann !in texts(list()))
    }

    @Test
    fun deletingConversationRemovesItOnServer() {
        device.messages += message("a1", ann, "Hi")
        device.messages += message("b1", bob, "Hello")
        openChats()
        TestApp.waitFor { list().childCount == 3 }
        // A long press starts selection, which shows the delete menu item.
        row(ann).performLongClick()
        TestApp.waitFor { true }
        menu(R.id.option_delete)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_delete_button))
        // Lets the delayed click handling and the deletion run.
        later()
        TestApp.waitFor { list().childCount == 2 && ann !in texts(list()) }
        // Deleting a conversation removed ann's message on the server as well.
        assertEquals(listOf("b1"), device.messages.map { it.id })
        // With the last one deleted too, a search finds none.
        row(bob).performLongClick()
        TestApp.waitFor { true }
        menu(R.id.option_delete)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_delete_button))
        later()
        TestApp.waitFor { activity.findViewById<View>(R.id.empty_messages).isShown }
        activity.findViewById<TextView>(R.id.search_text).text = "0002"
        later()
        // On an empty list the search leaves the empty view shown and the list hidden.
        assertTrue(activity.findViewById<View>(R.id.empty_messages).isShown && !list().isShown)
    }

    @Test
    fun sendingMessageShowsItInConversationAndServerHoldsIt() {
        device.messages += message("a1", ann, "Are you there?")
        openChats()
        // The Unread header plus ann's conversation.
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        TestApp.waitFor { destination() == R.id.group_details_fragment && "Are you there?" in texts(list()) }
        activity.findViewById<TextView>(R.id.message).text = "On my way"
        tap(activity.findViewById(R.id.send))
        TestApp.waitFor { "On my way" in texts(list()) }
        // The input is cleared once the send succeeds.
        assertEquals("", activity.findViewById<TextView>(R.id.message).text.toString())
        // single() also checks that exactly one message with this text reached the device.
        val sent = device.messages.single { it.text == "On my way" }
        assertEquals(ann, sent.number)
    }

    @Test
    fun sendingOfflineShowsTheErrorAndKeepsTheTextForAnotherTry() {
        device.messages += message("a1", ann, "Are you there?")
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        TestApp.waitFor { "Are you there?" in texts(list()) }
        val connectivity = TestApp.context.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        // No active network makes the send fail with a dialog; the saved network is restored
        // afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.findViewById<TextView>(R.id.message).text = "On my way"
        tap(activity.findViewById(R.id.send))
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The send button is enabled again after the failure, and the typed text is still in
        // place.
        TestApp.waitFor { activity.findViewById<View>(R.id.send).isEnabled }
        assertEquals("On my way", activity.findViewById<TextView>(R.id.message).text.toString())
        tap(activity.findViewById(R.id.send))
        TestApp.waitFor { "On my way" in texts(list()) }
        // Only the second try reached the device.
        assertEquals(listOf("Are you there?", "On my way"), device.messages.map { it.text })
    }

    @Test
    fun emptyMessageIsNotSent() {
        device.messages += message("a1", ann, "Are you there?")
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        TestApp.waitFor { "Are you there?" in texts(list()) }
        // With an empty input the tap sends nothing, and the next message is sent straight away.
        tap(activity.findViewById(R.id.send))
        // Sending would have shown progress and disabled the button until done; the next message goes at once.
        activity.findViewById<TextView>(R.id.message).text = "Next"
        tap(activity.findViewById(R.id.send))
        TestApp.waitFor { "Next" in texts(list()) }
        assertEquals(listOf("Are you there?", "Next"), device.messages.map { it.text })
        // Two rows, so nothing was added for the empty tap.
        assertEquals(2, list().childCount)
    }

    @Test
    fun startChatWithContactTypedNumberOrNewContact() {
        // A stored contact whose one mobile number is ann's.
        device.contacts["c1"] = ContactsResponse.Entry("c1", "Ann", "Lee", null, listOf(ContactsResponse.PhoneNumber(ann, "mobile")), null)
        openChats()
        // No messages are seeded, so the Chats tab shows its empty view.
        TestApp.waitFor { activity.findViewById<View>(R.id.empty_messages).isShown }
        val contacts = { activity.findViewById<RecyclerView>(R.id.contact_list) }
        // Back returns to the contact list of the new-chat screen.
        val back = {
            activity.onBackPressedDispatcher.onBackPressed()
            TestApp.waitFor { destination() == R.id.new_call_fragment && "Ann Lee" in texts(contacts()) }
        }
        tap(activity.findViewById(R.id.start_chat))
        TestApp.waitFor { destination() == R.id.new_call_fragment && "Ann Lee" in texts(contacts()) }
        (0 until contacts().childCount).map { contacts().getChildAt(it) }.first { "Ann Lee" in texts(it) }.performClick()
        // The title is the contact's name once its lookup comes back from another thread.
        TestApp.waitFor { destination() == R.id.group_details_fragment && activity.supportActionBar!!.title == "Ann Lee" }

        back()
        tap(activity.findViewById(R.id.new_contact))
        TestApp.waitFor { activity.findViewById<View>(R.id.custom_number_sms_body)?.isShown == true }
        activity.findViewById<TextView>(R.id.custom_number_sms_body).text = "+447700900003"
        tap(activity.findViewById<View>(R.id.custom_number_sms_content).findViewById(R.id.confirm_button))
        TestApp.waitFor { destination() == R.id.group_details_fragment }
        // With no matching contact the title is the typed number itself.
        assertEquals("+447700900003", activity.supportActionBar!!.title)

        back()
        // The first row in the contact list is the new-contact row.
        contacts().getChildAt(0).performClick()
        // The new-contact row counts as a phone contact, so the data-usage disclaimer comes first.
        TestApp.waitFor { activity.findViewById<View>(R.id.disclaimer_content)?.isShown == true }
        tap(activity.findViewById<View>(R.id.disclaimer_content).findViewById(R.id.confirm_button))
        TestApp.waitFor { destination() == R.id.new_contact_fragment }
    }

    @Test
    fun readingConversationMarksItReadOnServer() {
        device.messages += message("a1", ann, "Are you there?", minutesAgo = 9)
        device.messages += message("a2", ann, "Call me", minutesAgo = 8)
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        val unread = { activity.findViewById<TextView>(R.id.unread) }
        TestApp.waitFor { listOf("Are you there?", "Call me").all { it in texts(list()) } && unread().isShown }
        // Both of ann's unread messages are counted in the banner.
        assertEquals("2 unread messages", unread().text.toString())
        // After the read-marking delay the banner hides and both messages are Read on the server.
        later()
        TestApp.waitFor { !unread().isShown }
        assertEquals(listOf("Read", "Read"), device.messages.map { it.status })
    }

    @Test
    fun deletingAndCopyingMessages() {
        // All three messages are read, so the Chats list has only the Read header and ann.
        device.messages += message("a1", ann, "Are you there?", status = "Read", minutesAgo = 9)
        device.messages += message("a2", ann, "Call me", status = "Read", minutesAgo = 8)
        device.messages += message("a3", ann, "Now!", status = "Read", minutesAgo = 7)
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        // One row for each of ann's three messages.
        TestApp.waitFor { list().childCount == 3 }

        row("Call me").performLongClick()
        TestApp.waitFor { true }
        menu(R.id.option_copy_content)
        val clipboard = TestApp.context.getSystemService(ClipboardManager::class.java)
        // The copied text ends with the sender's number, " : " and the message text.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("$ann : Call me"))
        // One toast, for the copy.
        assertEquals(1, ShadowToast.shownToastCount())

        // Unselecting the only selected message leaves edit mode without a "copied" note.
        row("Now!").performLongClick()
        row("Now!").performClick()
        TestApp.waitFor { true }
        // The toast count is still one.
        assertEquals(1, ShadowToast.shownToastCount())

        // A long press on "Now!" and a click on "Are you there?" select both, leaving "Call me"
        // alone.
        row("Now!").performLongClick()
        row("Are you there?").performClick()
        TestApp.waitFor { true }
        menu(R.id.option_delete)
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete))
        later()
        TestApp.waitFor { list().childCount == 1 }
        // Only a2 is left on the server.
        assertEquals(listOf("a2"), device.messages.map { it.id })
    }

    @Test
    fun addingSenderAsContact() {
        device.messages += message("a1", ann, "Hi")
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        row(ann).performClick()
        TestApp.waitFor { "Hi" in texts(list()) }
        menu(R.id.option_add_contact)
        TestApp.waitFor { destination() == R.id.new_contact_fragment }
        // The new-contact form opens with the sender's number filled in.
        assertEquals(ann, activity.findViewById<TextView>(R.id.new_number).text.toString())
    }

    @Test
    fun newMessagePushStoresItAndNotifiesOpeningTheConversation() {
        // The app has been opened before; it is in the background when the pushes come.
        start()
        callsLoaded()
        // Finishing the activity puts the app in the background, as the comment above describes.
        activity.finish()
        // The server holds what the pushes tell of; the conversation screen shows only what the app stored.
        device.messages += message("n1", ann, "Lunch?")
        device.messages += message("n2", bob, "Dinner?")
        push("notificationType" to "NewMessage", "id" to "n1", "number" to ann, "text" to "Lunch?",
            "received" to OffsetDateTime.now().toString(), "status" to "Unread")
        val notifications = shadowOf(TestApp.context.getSystemService(NotificationManager::class.java))
        // Waits for the first notification before the second push.
        TestApp.waitFor { notifications.allNotifications.isNotEmpty() }
        push("notificationType" to "NewMessage", "id" to "n2", "number" to bob, "text" to "Dinner?",
            "received" to OffsetDateTime.now().toString(), "status" to "Unread")
        // Finds the notification whose text is bob's message.
        val fromBob = { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Dinner?" } }
        TestApp.waitFor { fromBob() != null }
        // The group's summary counts both senders.
        val summary = notifications.activeNotifications.single { it.id == MessagingNotificator.NEW_MESSAGE_SUMMARY_NOTIFICATION_ID }
        // The summary body is the sender count, 2, followed by the summary string.
        assertEquals("2" + TestApp.context.getString(R.string.new_message_summary_notification_body), summary.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Replays the intent saved in the notification's PendingIntent in a new MainActivity,
        // which opens bob's conversation.
        start(shadowOf(fromBob()!!.contentIntent).savedIntent)
        TestApp.waitFor { destination() == R.id.group_details_fragment && "Dinner?" in texts(list()) }
        assertEquals(bob, activity.supportActionBar!!.title)
    }

    @Test
    fun messageChangedPushUpdatesStatus() {
        // An outgoing message the server marks as Sent.
        device.messages += message("o1", ann, "See you", status = "Sent", direction = "Out")
        openChats()
        TestApp.waitFor { list().childCount == 2 }
        // A MessageChanged push carries only the id and the new status.
        push("notificationType" to "MessageChanged", "id" to "o1", "status" to "Failed")
        TestApp.waitFor { storedStatus("o1") == "Failed" }
        row(ann).performClick()
        val failed = TestApp.context.getString(R.string.group_failed)
        // The failed message's row ends with the group_failed string.
        TestApp.waitFor { texts(list()).any { it.endsWith(failed) } }
    }
}
