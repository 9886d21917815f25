/*
 * Drives the Settings screen from MainActivity under Robolectric and checks both what it shows and
 * what reaches the backend. Availability edits are made with real taps and time pickers; after
 * each one the test polls UserAvailabilityDb's notSynchronized value until it holds that change.
 * Only leaving Settings makes the app send what it has stored, and the test then waits on the
 * backend device's doNotDisturb record. Reopening Settings shows what was saved. Deactivation is
 * checked online, where the backend drops the device, and offline, where it fails and nothing is
 * lost.
 */
package io.zennedex.client.features.settings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.PreferencesManager
import io.zennedex.client.data.api.DoNotDisturbResponse
import io.zennedex.client.data.api.DoNotDisturbResponse.AllowedTime
import io.zennedex.client.data.repository.availability.UserAvailabilityDb
import io.zennedex.client.domain.AvailabilityType
import io.zennedex.client.domain.UserAvailability
import io.zennedex.client.features.init.InitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var device: StandInBackend.Device
    /**
     * Opened fresh in setUp for every test, after sign-in, so it starts on the signed-in app.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The type is inferred from the caller, as in view<Switch>(...); a wrong type fails at the
     * cast.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Taps the toolbar's settings item on the current tab and waits for the availability row to load. */
    private fun openSettings() {
        view<View>(R.id.option_settings).performClick()
        // The availability row is absent until Settings loads, hence the safe call; its switch
        // becoming clickable marks that the row has its data.
        TestApp.waitFor { activity.findViewById<View>(R.id.availability)?.let { it.findViewById<View>(R.id.enable).isClickable } == true }
    }

    /**
     * Each change is stored for sending on its own background job; the next step waits until the
     * stored value has it, as a user's taps are that far apart.
     */
    private fun awaitStored(check: (UserAvailability) -> Boolean) =
        TestApp.waitFor { UserAvailabilityDb(TestApp.context).notSynchronized?.let(check) == true }

    private fun turnCustomAvailabilityOn() {
        view<View>(R.id.enable).performClick()
        // Turning the switch on stores the CUSTOM type.
        awaitStored { it.type == AvailabilityType.CUSTOM }
    }

    private fun pickTime(labelId: Int, hour: Int, minute: Int) {
        view<View>(labelId).performClick()
        // The label's tap must have just shown a TimePickerDialog; any other latest dialog fails
        // the cast.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Stored times are zero-padded: (9, 30) gives "09:30", (17, 5) gives "17:05".
        val time = "%02d:%02d".format(hour, minute)
        // Any label other than from_label is checked as the end time.
        awaitStored { if (labelId == R.id.from_label) it.startTime == time else it.endTime == time }
    }

    /**
     * Ordered Monday to Sunday, so a day's index here is its index in the stored schedule.
     */
    private val dayIds = listOf(R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday)

    /** Taps a day as a user does: on its letter. */
    private fun tapDay(dayId: Int) {
        view<DayToggle>(dayId).findViewById<View>(R.id.letter).performClick()
        // The wait expects the day to become available, so this serves only to turn a day on.
        awaitStored { it.schedule[dayIds.indexOf(dayId)].available }
    }

    /** Back to the Calls tab, where the app sends the availability it has not sent yet. */
    private fun leaveSettingsAndWaitForSync(until: (DoNotDisturbResponse) -> Boolean) {
        // Navigating up leaves Settings; the waiting condition runs on the backend device's
        // doNotDisturb record.
        activity.onSupportNavigateUp()
        TestApp.waitFor { until(device.doNotDisturb) }
    }

    /** A finger down and up on the view's first character. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // One pixel inside the padding lands on the text's first character.
        val x = view.paddingLeft + 1f
        val y = view.paddingTop + 1f
        // A real down and up pair, 50 ms apart, with no meta state, so the touch goes through the
        // view's own touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun settingsShowNumberDataUsageBuildAndDeviceId() {
        openSettings()
        TestApp.waitFor { view<View>(R.id.build_info).visibility == View.VISIBLE }

        val user = view<View>(R.id.user_info)
        // Spaces are removed before comparing, so the number may be shown grouped.
        assertEquals(TestApp.NUMBER, user.findViewById<TextView>(android.R.id.summary).text.filter { it != ' ' }.toString())
        assertEquals("aa8903b8", view<View>(R.id.build_info).findViewById<TextView>(android.R.id.summary).text)
        assertEquals(TestApp.DEVICE, view<View>(R.id.device_info).findViewById<TextView>(android.R.id.summary).text)
        // The usage is checked only for its shape, a whole number then "used".
        assertTrue(text(R.id.usage).matches(Regex("-?\\d+ used")))
    }

    @Test
    fun availabilityWithDaysAndTimesIsSavedOnTheServerAndShownBack() {
        openSettings()
        // A newly signed-in device starts with custom availability off.
        assertFalse(view<Switch>(R.id.enable).isChecked)

        turnCustomAvailabilityOn()
        pickTime(R.id.from_label, 9, 30)
        pickTime(R.id.to_label, 17, 5)
        tapDay(R.id.monday)
        tapDay(R.id.wednesday)
        leaveSettingsAndWaitForSync { it.doNotDisturbOption == DoNotDisturbResponse.OPTION_USE_SCHEDULE }

        // One entry is sent for each chosen day only, the times gaining seconds: "09:30" becomes
        // "09:30:00".
        assertEquals(
            listOf(AllowedTime("Monday", "Monday", "09:30:00", "17:05:00"), AllowedTime("Wednesday", "Wednesday", "09:30:00", "17:05:00")),
            device.doNotDisturb.allowedTimes
        )

        // Settings opened again must show what was stored: switch on, both times, and just Monday
        // and Wednesday.
        openSettings()
        assertTrue(view<Switch>(R.id.enable).isChecked)
        assertEquals("From 09:30", text(R.id.from_label))
        assertEquals("To 17:05", text(R.id.to_label))
        assertEquals(listOf(true, false, true, false, false, false, false), dayIds.map { view<DayToggle>(it).isChecked })
    }

    @Test
    fun aRangeEndingBeforeItStartsIsSentAsGiven() {
        openSettings()
        turnCustomAvailabilityOn()
        tapDay(R.id.friday)
        pickTime(R.id.from_label, 22, 0)
        pickTime(R.id.to_label, 6, 0)
        leaveSettingsAndWaitForSync { it.doNotDisturbOption == DoNotDisturbResponse.OPTION_USE_SCHEDULE }

        // 22:00 to 06:00 is sent unchanged as one Friday entry, neither split nor swapped.
        assertEquals(listOf(AllowedTime("Friday", "Friday", "22:00:00", "06:00:00")), device.doNotDisturb.allowedTimes)
    }

    @Test
    fun availabilityIsHiddenWhenTheServerDoesNotGiveIt() {
        // Without the device on the backend, Settings has no availability to load.
        TestApp.backend.devices.remove(TestApp.DEVICE)
        view<View>(R.id.option_settings).performClick()
        // The row is hidden rather than left waiting.
        TestApp.waitFor { activity.findViewById<View>(R.id.availability)?.visibility == View.GONE }
    }

    @Test
    fun deactivateReturnsToTheWelcomeScreenAndTheServerNoLongerHoldsTheDevice() {
        openSettings()
        assertTrue(view<View>(R.id.deactivate_btn).isShown)
        view<View>(R.id.deactivate_btn).performClick()
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's own deactivate button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deactivate).performClick()

        TestApp.waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InitActivity::class.java.name, next.component!!.className)
        // Success shows on both sides: the backend no longer lists the device and the stored
        // device id is cleared.
        assertFalse(TestApp.backend.devices.containsKey(TestApp.DEVICE))
        assertNull(PreferencesManager(TestApp.context).deviceId)

        // The welcome screen built from the captured intent shows its redeem button.
        val init = Robolectric.buildActivity(InitActivity::class.java, next).setup().get()
        TestApp.waitFor { init.findViewById<View>(R.id.btn_redeem)?.isShown == true }
    }

    @Test
    fun aFailedDeactivationKeepsTheRegistrationAndSaysSo() {
        openSettings()
        // Offline, the deregistration fails before it reaches the server.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        view<View>(R.id.deactivate_btn).performClick()
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.deactivate).performClick()

        TestApp.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.deactivate_error), ShadowToast.getTextOfLatestToast())
        // After the failure the dialog's button is usable again, and the app stays signed in with
        // the same device id.
        assertTrue(dialog.findViewById<View>(R.id.deactivate).isEnabled)
        assertFalse(activity.isFinishing)
        assertEquals(TestApp.DEVICE, PreferencesManager(TestApp.context).deviceId)
    }

    @Test
    fun legalLinksOpenTheirUrls() {
        openSettings()
        // Each legal link is paired with its URL string resource.
        for ((id, url) in listOf(R.id.legal_terms_of_service to R.string.terms_of_service_url, R.id.legal_privacy_policy to R.string.privacy_policy_url)) {
            val link = view<TextView>(id)
            tap(link)
            // The tap must start a view intent whose data is that resource parsed as a URI.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(activity.getString(url)), intent.data)
        }
    }
}
