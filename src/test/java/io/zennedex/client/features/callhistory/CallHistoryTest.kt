/*
 * Drives the Calls tab of MainActivity against backend call history seeded per test. It covers
 * grouping by day, filtering, deleting, pull-to-refresh after a push message, the first-run hint,
 * the empty state and the call detail screen's actions. Each test seeds device.history, builds the
 * activity and calls rows, which waits for the list to finish loading, before acting. Later steps
 * wait again with TestApp.waitFor because loads and deletions finish on other threads. Rows are
 * read from the RecyclerView's attached children, so only rows laid out on screen are seen.
 */
package io.zennedex.client.features.callhistory

import android.app.NotificationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.data.api.HistoryResponse
import io.zennedex.client.data.services.messaging.MessagingService
import io.zennedex.client.features.phonecalls.PhoneCallActivity
import io.zennedex.client.features.phonecalls.PhoneCallsNavArguments
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class CallHistoryTest {
    private lateinit var device: StandInBackend.Device

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
    }

    /** Midnight this morning: a call at or after it is today's whatever the time the test runs. */
    private val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()

    /**
     * Every entry has a number and the label mobile, and direction defaults to incoming; the start
     * time is written as an Instant string, which ends in Z and so carries a zone offset.
     */
    private fun entry(id: String, number: String, start: Instant, direction: String = "In") =
        HistoryResponse.Entry(id, null, number, "mobile", direction, true, start.toString())

    /**
     * Each call builds a new MainActivity, so the hint test can check a second launch.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The rows of the Calls tab once loaded: header titles and caller names, top to bottom. */
    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.call_list)
        // The list counts as loaded once the spinner has stopped and at least one row is attached,
        // so an empty history never satisfies this and the empty-state test waits on the empty
        // view instead.
        TestApp.waitFor { !activity.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing && list.childCount > 0 }
        // Header rows have txt_title and call rows have caller_name; a row with neither throws
        // here.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            (it.findViewById<TextView>(R.id.txt_title) ?: it.findViewById(R.id.caller_name)).text.toString()
        }
    }

    private fun row(activity: MainActivity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.call_list)
        // first throws NoSuchElementException when no attached row shows that name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.caller_name)?.text == name }
    }

    @Test
    fun callsTabListsTheServersCallsGroupedByDay() {
        // Three days before midnight falls in Older and midnight itself in Today, so the list
        // reads Today, the newer call, Older, the older call.
        device.history += entry("c1", "+447700900001", today.minus(Duration.ofDays(3)), "Out")
        device.history += entry("c2", "+447700900002", today)

        val activity = start()

        assertEquals(listOf("Today", "+447700900002", "Older", "+447700900001"), rows(activity))
    }

    @Test
    fun filterNarrowsTheList() {
        device.history += entry("c1", "+447700900001", today)
        // One second later keeps both calls under Today and, since newer calls come first, puts c2
        // on top.
        device.history += entry("c2", "+447700900002", today.plusSeconds(1))
        val activity = start()
        rows(activity)

        // The search text 0002 is a substring of the second number only.
        activity.findViewById<TextView>(R.id.search_text).text = "0002"

        TestApp.waitFor { rows(activity) == listOf("Today", "+447700900002") }
    }

    @Test
    fun deleteRemovesACallFromTheListAndTheServer() {
        device.history += entry("c1", "+447700900001", today)
        device.history += entry("c2", "+447700900002", today.plusSeconds(1))
        val activity = start()
        rows(activity)

        // A long click opens the row's options; the delete entry is awaited before it is clicked
        // because it appears asynchronously.
        row(activity, "+447700900001").performLongClick()
        TestApp.waitFor { activity.findViewById<View>(R.id.option_delete) != null }
        activity.findViewById<View>(R.id.option_delete).performClick()
        confirmDeletion()

        TestApp.waitFor { rows(activity) == listOf("Today", "+447700900002") }
        // The backend's history is checked too, so the deletion must have reached the server and
        // not only the screen.
        assertEquals(listOf("c2"), device.history.map { it.id })
    }

    /** Taps the confirmation dialog's delete button, whose click is delayed by 200 ms. */
    private fun confirmDeletion() {
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_delete_button).performClick()
        // Idling 300 ms of looper time runs the click that was posted with its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun pullToRefreshShowsACallThatCameInSinceTheListLoaded() {
        device.history += entry("c1", "+447700900001", today)
        val activity = start()
        rows(activity)

        // The push message is handed straight to a created MessagingService, the way a message
        // from Firebase would arrive.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("notificationType" to "MissedCall", "id" to "c2", "number" to "+447700900002",
                "received" to Instant.now().toString()))
        )
        // The call is stored before its missed-call notification is posted.
        TestApp.waitFor { shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        pullDown(activity.findViewById(R.id.swipe))

        // c2 is expected above c1, so this passes only once the list has reloaded.
        TestApp.waitFor { rows(activity) == listOf("Today", "+447700900002", "+447700900001") }
    }

    /**
     * Drags the list down past the trigger and lets go. Robolectric steps view animations without the draw pass
     * that ends them, so the end of the spinner's move (where the layout tells its listener) is delivered here.
     */
    private fun pullDown(swipe: SwipeRefreshLayout) {
        // All events share down and event times of 0 and sit at the horizontal middle of the
        // layout.
        fun touch(action: Int, y: Float) =
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, swipe.width / 2f, y, 0))
        // A short move starts the drag, and the long one passes the trigger before the finger
        // lifts at the same point.
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_MOVE, 1000f)
        touch(MotionEvent.ACTION_UP, 1000f)
        // One second of looper time lets the spinner's move animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The spinner is whichever child is not the call list.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).first { it.id != R.id.call_list }
        // onAnimationEnd is protected on View, so it is made accessible and called by reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun firstRunHintShowsUntilTheScreenIsTouched() {
        device.history += entry("c1", "+447700900001", today)
        val activity = start()
        rows(activity)
        val hint = activity.findViewById<View>(R.id.onboarding)
        // The hint is visible on the first launch.
        assertEquals(View.VISIBLE, hint.visibility)

        activity.findViewById<View>(R.id.root).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Touching the root must both hide the hint and set historyOnboardingShown in preferences;
        // the test waits for both.
        TestApp.waitFor { hint.visibility != View.VISIBLE && PreferencesManager(TestApp.context).historyOnboardingShown }

        val again = start()
        rows(again)
        // A fresh activity reads that flag and starts with the hint INVISIBLE.
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.onboarding).visibility)
    }

    @Test
    fun emptyHistoryShowsTheEmptyState() {
        val activity = start()

        // With no history the empty view shows and the list is hidden as INVISIBLE, not GONE.
        TestApp.waitFor { activity.findViewById<View>(R.id.empty_call_history).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.call_list).visibility)
    }

    @Test
    fun callDetailsShowTheNumberAndCallBackOpensTheCallScreen() {
        device.history += entry("c1", "+447700900001", today)
        val activity = start()
        rows(activity)

        row(activity, "+447700900001").performClick()
        TestApp.waitFor { activity.findViewById<TextView>(R.id.number)?.text == "+447700900001" }
        activity.findViewById<View>(R.id.phone_icon).performClick()
        // An always-true condition just idles the main looper once, so the click's work runs
        // before the started activity is read.
        TestApp.waitFor { true }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneCallActivity::class.java.name, started.component?.className)
        // The number is read back from the intent through PhoneCallsNavArguments, the same helper
        // the call screen's intent is built for.
        assertEquals("+447700900001", PhoneCallsNavArguments.INSTANCE.getPhoneNumberFromIntent(started))
    }

    @Test
    fun addAsContactOpensTheNewContactScreenWithTheNumber() {
        device.history += entry("c1", "+447700900001", today)
        val activity = start()
        rows(activity)

        row(activity, "+447700900001").performClick()
        TestApp.waitFor { activity.findViewById<TextView>(R.id.number)?.text == "+447700900001" }
        activity.findViewById<View>(R.id.add_contact).performClick()

        // toString() on a null text gives the string null, so this keeps waiting until the
        // new-contact field exists and holds the number.
        TestApp.waitFor { activity.findViewById<TextView>(R.id.new_number)?.text.toString() == "+447700900001" }
    }
}
