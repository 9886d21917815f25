/*
 * Drives the call features end to end under Robolectric. Each test resets TestApp, signs a device
 * in, and then works the real screens, services and push handler. It checks the results in the
 * platform shadows (Telecom, notifications), in the backend's device record and in the app's Room
 * database. Outgoing calls go through dial, which taps the dialpad and hands back the intent for
 * PhoneCallActivity; incoming calls go through pushIncomingCall, which first opens MainActivity so
 * a self-managed phone account is registered and then feeds MessagingService a call push.
 * Robolectric never launches a started activity or a pending intent by itself, so every test
 * builds the next screen or service from the intent it captured. TelecomShadow, installed for the
 * whole class through @Config, lets Telecom accept incoming calls on that registered account.
 */
package io.zennedex.client.features.phonecalls

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.twilio.voice.Voice
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.data.services.messaging.MessagingService
import io.zennedex.client.database.AppDatabase
import io.zennedex.client.database.History
import io.zennedex.client.features.phonecalls.data.AcceptService
import io.zennedex.client.features.phonecalls.data.DeclineService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTelecomManager
import standin.backend.StandInBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhoneCallsTest.TelecomShadow::class])
class PhoneCallsTest {
    /**
     * Read anew on every access, so it always follows whatever TestApp currently holds.
     */
    private val context: Context get() = TestApp.context
    /**
     * The backend's record for the signed-in device; the incoming-call tests read its invitations.
     */
    private lateinit var device: StandInBackend.Device

    @Before
    fun setUp() {
        // The reset comes before signIn, so the sign-in lands on fresh state and no earlier test's
        // registration or calls carry over.
        TestApp.reset()
        device = TestApp.signIn()
        // Telecom as the platform runs it: the self-managed account may place calls, and Telecom binds
        // PhoneCallService to create the connection.
        telecom().apply {
            setIsOutgoingCallPermitted(true)
            setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL)
        }
        // The call screen asks to dismiss the keyguard with no callback, which the platform allows; Robolectric's
        // shadow calls that callback at once when unlocked, so the screen starts locked here.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The app's database, where a finished call is saved. */
    private val databaseOpener = lazy {
        // Opening the same database name as the app gives the test the app's own history table.
        // Main-thread queries are allowed because history() runs on the test thread, which under
        // Robolectric is the main thread.
        Room.databaseBuilder(context, AppDatabase::class.java, "zennedex-db").allowMainThreadQueries().build()
    }
    private val database by databaseOpener

    @After
    fun tearDown() {
        // The database is closed only if a test opened it; reading it here would otherwise create
        // it just to close it.
        if (databaseOpener.isInitialized()) database.close()
    }

    /**
     * Queried anew on each call, so waitFor conditions built on it see rows saved by the app's own
     * threads.
     */
    private fun history(): List<History> = database.history().getHistory()

    @Test
    fun diallingANumberRingsConnectsAndHangingUpSavesTheCall() {
        // dial only captures the intent, so the test starts PhoneCallActivity itself from it.
        val intent = dial(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "07700")
        assertEquals(PhoneCallActivity::class.java.name, intent.component!!.className)
        assertEquals("07700", intent.getStringExtra("key_phone_number"))

        val call = Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
        // The in-call controls (mute first) appear only once the call is connected; every test
        // uses this as its "connected" signal.
        TestApp.waitFor { call.findViewById<View>(R.id.toggleMute)?.isShown == true }
        assertEquals("07700", call.findViewById<TextView>(R.id.name).text.toString())
        // The call's time counts from the connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals("00:01", call.findViewById<TextView>(R.id.duration).text.toString())

        call.findViewById<View>(R.id.disconnect).performClick()
        // Hanging up must both finish the screen and save the call; waiting for only one of them
        // could read history too early.
        TestApp.waitFor { call.isFinishing && history().isNotEmpty() }
        // single() fails if the call was saved twice, as well as if it was not saved.
        val saved = history().single()
        // The call id is the one Voice reported when the call rang; answered once it connected.
        assertTrue(saved.id, saved.id.startsWith("CA"))
        assertEquals("07700", saved.number)
        // An outgoing call that connected is saved both as answered and as outbound.
        assertTrue(saved.answered && saved.outbound)
    }

    @Test
    fun aCallThatCannotBeMadeShowsItsFailure() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Telecom refuses the call (another app's call is in progress): the call screen says so.
        telecom().setIsOutgoingCallPermitted(false)
        val refused = Robolectric.buildActivity(PhoneCallActivity::class.java, dial(main, "07700")).setup().get()
        TestApp.waitFor { refused.findViewById<View>(R.id.phone_call_error)?.isShown == true }
        assertTrue(TestApp.screen(refused.window.decorView).contains(context.getString(R.string.outgoing_call_unknown_error)))
        // Restored, so the next two attempts fail only for lack of network or of registration.
        telecom().setIsOutgoingCallPermitted(true)

        // With no network, or no registration, the call screen closes without calling.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Kept so the real network can be put back after the offline attempt.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val noNetwork = callAgain(main)
        TestApp.waitFor { noNetwork.isFinishing }
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Clearing all stored data drops the device's registration while the network is back.
        PreferencesManager(context).clearAllData()
        val noRegistration = callAgain(main)
        TestApp.waitFor { noRegistration.isFinishing }
        // Across all three attempts no call reached Telecom.
        assertTrue(telecom().allOutgoingCalls.isEmpty())
    }

    @Test
    fun aCallWithoutTheMicrophonePermissionAsksForItAndConnectsOnceGranted() {
        // The microphone permission is denied before any screen opens, so the call screen sees it
        // missing from the start.
        shadowOf(context as Application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        // The user turned the permission down before, so the app may ask again.
        shadowOf(context.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        val intent = dial(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "07700")
        val call = Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
        TestApp.waitFor { call.findViewById<View>(R.id.phone_call_permissions)?.isShown == true }
        // Until the permission is granted, no call is placed.
        assertTrue(telecom().allOutgoingCalls.isEmpty())

        call.findViewById<View>(R.id.phone_call_permissions).findViewById<View>(R.id.confirm_button).performClick()
        // The confirm button starts the system permission request for a result; the wait makes
        // sure it has been started before it is answered.
        TestApp.waitFor { shadowOf(call).peekNextStartedActivityForResult() != null }
        TestApp.answerPermissionRequest(call, granted = true)
        TestApp.waitFor { call.findViewById<View>(R.id.toggleMute)?.isShown == true }
    }

    @Test
    fun anIncomingCallPushPostsTheCallNotificationAndAcceptingOnTheCallScreenConnectsIt() {
        // The push's sid comes back below as the saved call's id.
        val notification = pushIncomingCall("CA1")
        assertEquals(context.getString(R.string.incoming_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(CALLER, notification.extras.getString(Notification.EXTRA_TEXT))
        // The app reports the invitation to the backend, which lists the call's sid on the device.
        TestApp.waitFor { "CA1" in device.invitations }

        // The full-screen intent is what the system starts over the lock screen.
        val intent = shadowOf(notification.fullScreenIntent).savedIntent
        // Building the activity from that saved intent stands for the system showing the call over
        // the lock screen.
        val call = Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
        TestApp.waitFor { call.findViewById<View>(R.id.accept)?.isShown == true }
        assertEquals(CALLER, call.findViewById<TextView>(R.id.name).text.toString())
        call.findViewById<View>(R.id.accept).performClick()
        TestApp.waitFor { call.findViewById<View>(R.id.toggleMute)?.isShown == true }
        // Once accepted, the incoming-call notification is gone.
        assertTrue(notifications().none { it.id == INCOMING_NOTIFICATION })

        call.findViewById<View>(R.id.disconnect).performClick()
        TestApp.waitFor { history().isNotEmpty() }
        val saved = history().single()
        // An incoming call is saved under the push's call sid, answered and not outbound.
        assertEquals("CA1", saved.id)
        assertTrue(saved.answered && !saved.outbound)
    }

    @Test
    fun decliningFromTheNotificationEndsTheIncomingCall() {
        val notification = pushIncomingCall("CA2")
        // The action is found by its title; single() fails if none or more than one match.
        val decline = notification.actions.single { it.title == context.getString(R.string.incoming_decline) }
        // The service is built from the action's saved intent and given one start command (flags
        // 0, start id 1), as the system does when the action is tapped.
        Robolectric.buildService(DeclineService::class.java, shadowOf(decline.actionIntent).savedIntent).create().startCommand(0, 1)

        TestApp.waitFor { notifications().none { it.id == INCOMING_NOTIFICATION } && history().isNotEmpty() }
        val saved = history().single()
        assertEquals("CA2", saved.id)
        // A declined incoming call is saved as neither answered nor outbound.
        assertTrue(!saved.answered && !saved.outbound)
    }

    @Test
    fun acceptingFromTheNotificationOpensTheConnectedCallWhereMuteHoldSpeakerAndKeypadActOnIt() {
        val notification = pushIncomingCall("CA3")
        val accept = notification.actions.single { it.title == context.getString(R.string.incoming_accept) }
        // Accepting from the notification runs AcceptService rather than the call screen.
        Robolectric.buildService(AcceptService::class.java, shadowOf(accept.actionIntent).savedIntent).create().startCommand(0, 1)

        // The service starts the call screen through the application, so the intent is taken from
        // the application's shadow.
        val intent = shadowOf(context as Application).nextStartedActivity
        assertEquals(PhoneCallActivity::class.java.name, intent.component!!.className)
        val call = Robolectric.buildActivity(PhoneCallActivity::class.java, intent).setup().get()
        TestApp.waitFor { call.findViewById<View>(R.id.toggleMute)?.isShown == true }

        // Each control is checked in turn: its selection mark starts hidden, shows after one tap
        // and hides again after a second, so every toggle ends off before the next one.
        for ((toggle, selection) in listOf(
            R.id.toggleMute to R.id.muteToggleSelection,
            R.id.toggleHold to R.id.holdToggleSelection,
            R.id.toggleSpeaker to R.id.speakerToggleSelection
        )) {
            assertFalse(call.findViewById<View>(selection).isShown)
            call.findViewById<View>(toggle).performClick()
            TestApp.waitFor { call.findViewById<View>(selection).isShown }
            call.findViewById<View>(toggle).performClick()
            TestApp.waitFor { !call.findViewById<View>(selection).isShown }
        }

        // The in-call keypad must be opened before its keys can be shown and tapped.
        call.findViewById<View>(R.id.toggleDialer).performClick()
        TestApp.waitFor { call.findViewById<View>(R.id.oneKey).isShown }
        for (key in listOf(R.id.oneKey, R.id.twoKey, R.id.hashKey)) call.findViewById<View>(key).performClick()
        // The keys reach the call's recorded digits in tap order: 1, 2, # gives "12#".
        TestApp.waitFor { Voice.calls.last().digitsSent == "12#" }
    }

    @Test
    fun aMissedCallPushWithAVoicemailPostsItsNotification() {
        // A missed-call push carries its fields as strings, the voicemail duration included.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(
                mapOf(
                    "notificationType" to "MissedCall", "id" to "CA4", "number" to CALLER,
                    "received" to "2026-12-17T09:00:00+00:00", "voicemailUrl" to "https://example.org/v.mp3",
                    "voicemailDuration" to "12"
                )
            )
        )
        // The missed-call notification's id is the caller number's hash code, so a later one for
        // the same number takes the same id and replaces it.
        TestApp.waitFor { notifications().any { it.id == CALLER.hashCode() } }
        val notification = notifications().single { it.id == CALLER.hashCode() }.notification
        // With a voicemail the body is the voicemail text, not the plain missed-call text.
        assertEquals(
            context.getString(R.string.missed_call_body_voicemail),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        )
        // The push's "12" is saved as the voicemail's duration, 12, on the one history row.
        assertEquals(12, history().single().voicemail!!.duration)
    }

    /**
     * A new shadow handle each time over the same TelecomManager, so settings made through one are
     * seen through the next.
     */
    private fun telecom() = shadowOf(context.getSystemService(TelecomManager::class.java))

    /**
     * A snapshot list of what is posted now; conditions polling it call it again each time.
     */
    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).activeNotifications.toList()

    /** Opens the dialpad from the Calls tab, dials [number] and returns the intent that starts the call screen. */
    private fun dial(main: MainActivity, number: String): Intent {
        // The dialpad sits behind two screens: the new-call button, then the new-contact entry.
        main.findViewById<View>(R.id.new_call).performClick()
        TestApp.waitFor { main.findViewById<View>(R.id.new_contact)?.isShown == true }
        main.findViewById<View>(R.id.new_contact).performClick()
        TestApp.waitFor { main.findViewById<View>(R.id.dialpad) != null }
        val dialpad = main.findViewById<View>(R.id.dialpad)
        // DIGITS.getValue throws for any character other than 0 to 9, so only plain digit strings
        // can be dialled.
        for (digit in number) {
            dialpad.findViewById<View>(DIGITS.getValue(digit)).performClick()
        }
        main.findViewById<View>(R.id.phone).performClick()
        // Peeking first waits without consuming; nextStartedActivity then takes the intent off the
        // queue, so a later callAgain gets only its own.
        TestApp.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    /** Taps the call button again on the dialpad, which still holds the number, and starts the call screen. */
    private fun callAgain(main: MainActivity): PhoneCallActivity {
        main.findViewById<View>(R.id.phone).performClick()
        // Takes the started intent right after the tap without waiting, unlike dial.
        return Robolectric.buildActivity(PhoneCallActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Delivers the incoming-call push as the platform does and returns the call notification it posts. */
    private fun pushIncomingCall(callSid: String): Notification {
        // The app has been opened once, which registers its phone account with Telecom.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // TelecomShadow permits an incoming call only on a registered account, so the push must
        // wait for that registration.
        TestApp.waitFor { telecom().selfManagedPhoneAccounts.isNotEmpty() }
        // The data follows the Voice library's call-push keys: the sid, the caller, the client
        // identity built from TestApp.DEVICE, and a custom parameter of "Z" followed by the sid.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(
                mapOf(
                    "twi_message_type" to "twilio.voice.call", "twi_call_sid" to callSid, "twi_from" to CALLER,
                    "twi_to" to "client:${TestApp.DEVICE}", "twi_params" to "zennedexCallId=Z$callSid"
                )
            )
        )
        TestApp.waitFor { notifications().any { it.id == INCOMING_NOTIFICATION } }
        // single() fails if the push posted the incoming notification more than once.
        return notifications().single { it.id == INCOMING_NOTIFICATION }.notification
    }

    /**
     * Robolectric's Telecom shadow leaves isIncomingCallPermitted to the framework, which finds no Telecom
     * service here and refuses; the platform permits an incoming call on a registered self-managed account.
     */
    @Implements(TelecomManager::class)
    class TelecomShadow : ShadowTelecomManager() {
        /**
         * Permitted only when a handle is given and an account for it has been registered with the
         * shadow; a null handle, or one never registered, is refused.
         */
        @Implementation
        protected fun isIncomingCallPermitted(handle: PhoneAccountHandle?) = handle != null && getPhoneAccount(handle) != null
    }

    private companion object {
        /**
         * Used both as the incoming push's caller and as the missed call's number, whose hash is
         * that notification's id.
         */
        const val CALLER = "+447700900456"
        /**
         * The id the app posts the incoming-call notification under, by which every test finds or
         * misses it.
         */
        const val INCOMING_NOTIFICATION = 1
        /**
         * Maps each dialled character to its dialpad key's view id.
         */
        val DIGITS = mapOf(
            '0' to R.id.key_0, '1' to R.id.key_1, '2' to R.id.key_2, '3' to R.id.key_3, '4' to R.id.key_4,
            '5' to R.id.key_5, '6' to R.id.key_6, '7' to R.id.key_7, '8' to R.id.key_8, '9' to R.id.key_9
        )
    }
}
