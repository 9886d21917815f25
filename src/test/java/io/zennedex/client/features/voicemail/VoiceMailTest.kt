/*
 * Drives the Voicemail tab of MainActivity under Robolectric. Each test adds entries to the
 * backend device's history and opens the tab once its list has loaded. The list is then read
 * through the RecyclerView's child views, header rows by title and voicemail rows by caller name.
 * Playback runs on Robolectric's ShadowMediaPlayer, which is given each recording's length or a
 * failure through serveRecording or MediaInfo; time is moved on with the main looper, so pass and
 * idleFor decide when the player prepares, ticks and ends. Deletion and filtering are checked both
 * in the list and, for deletion, on the backend.
 */
package io.zennedex.client.features.voicemail

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.zennedex.client.MainActivity
import io.zennedex.client.R
import io.zennedex.client.TestApp
import io.zennedex.client.data.api.HistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.StandInBackend
import java.io.FileNotFoundException
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class VoiceMailTest {
    private lateinit var device: StandInBackend.Device

    @Before
    fun setUp() {
        TestApp.reset()
        device = TestApp.signIn()
    }

    /** Midnight this morning: a call at or after it is today's whatever the time the test runs. */
    private val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()

    /**
     * An entry gets a voicemail only when seconds is given; one with null seconds stays out of the
     * Voicemail tab, as c2 shows in the first test. Its recording URL is the one the backend
     * serves for the same id.
     */
    private fun entry(id: String, number: String, start: Instant, seconds: Double? = null) =
        HistoryResponse.Entry(
            id, null, number, "mobile", "In", false, start.toString(),
            seconds?.let { HistoryResponse.Entry.Voicemail(TestApp.backend.voicemailUrl(id), it, false, id) }
        )

    /** MainActivity opened on the Voicemail tab, once the list has loaded. */
    private fun openVoicemails(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.voicemail_fragment).performClick()
        TestApp.waitFor {
            // Loading has ended once the progress is hidden and there are either rows or the empty
            // message.
            activity.findViewById<View>(R.id.progress)?.visibility == View.INVISIBLE &&
                (activity.findViewById<RecyclerView>(R.id.voicemail_list).childCount > 0 ||
                    activity.findViewById<View>(R.id.empty_voice_mails).visibility == View.VISIBLE)
        }
        return activity
    }

    private fun rowViews(activity: MainActivity): List<View> =
        activity.findViewById<RecyclerView>(R.id.voicemail_list).let { list -> (0 until list.childCount).map(list::getChildAt) }

    /** Header titles and caller names, top to bottom. */
    private fun rows(activity: MainActivity) = rowViews(activity).map {
        (it.findViewById<TextView>(R.id.txtTitle) ?: it.findViewById(R.id.contact_name)).text.toString()
    }

    private fun row(activity: MainActivity, name: String) =
        rowViews(activity).first { it.findViewById<TextView>(R.id.contact_name)?.text == name }

    @Test
    fun voicemailTabListsTheVoicemails() {
        // c1 is at midnight and c3 three days earlier, so they fall under "Today" and "Older"; c2
        // has no voicemail.
        device.history += entry("c1", "+447700900001", today, seconds = 12.0)
        device.history += entry("c2", "+447700900002", today.plusSeconds(1))
        device.history += entry("c3", "+447700900003", today.minus(Duration.ofDays(3)), seconds = 125.0)

        val activity = openVoicemails()

        assertEquals(listOf("Today", "+447700900001", "Older", "+447700900003"), rows(activity))
        // 125 seconds shows as minutes and seconds: "2:05".
        assertEquals("2:05", row(activity, "+447700900003").findViewById<TextView>(R.id.duration).text)
    }

    @Test
    fun filterNarrowsTheVoicemails() {
        device.history += entry("c1", "+447700900001", today, seconds = 12.0)
        device.history += entry("c2", "+447700900002", today.plusSeconds(1), seconds = 12.0)
        val activity = openVoicemails()

        // Only +447700900002 contains "0002".
        activity.findViewById<TextView>(R.id.search_text).text = "0002"

        TestApp.waitFor { rows(activity) == listOf("Today", "+447700900002") }
    }

    @Test
    fun deleteRemovesAVoicemailFromTheListAndTheServer() {
        device.history += entry("c1", "+447700900001", today, seconds = 12.0)
        device.history += entry("c2", "+447700900002", today.plusSeconds(1), seconds = 12.0)
        val activity = openVoicemails()

        // A long press selects the row and brings up the delete option.
        row(activity, "+447700900001").performLongClick()
        TestApp.waitFor { activity.findViewById<View>(R.id.option_delete) != null }
        activity.findViewById<View>(R.id.option_delete).performClick()
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_delete_button).performClick()
        // The looper is moved on 300 ms after confirming, before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        TestApp.waitFor { rows(activity) == listOf("Today", "+447700900002") }
        // On the backend the call entry stays, only its voicemail is removed; first would throw if
        // the entry itself were gone.
        assertNull(device.history.first { it.id == "c1" }.voicemail)
    }

    /**
     * Robolectric's MediaPlayer decodes nothing: the recording the backend serves at [url] is fetched here and
     * its length (from the WAV header) given to the shadow as that source's media, which takes half a second
     * to prepare. A recording the backend doesn't serve makes the source fail, as a real player's would.
     */
    private fun serveRecording(url: String) {
        val recording = try {
            // WAV header fields are little-endian, so the buffer is ordered to match.
            ByteBuffer.wrap(URL(url).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        } catch (e: FileNotFoundException) {
            // An unserved URL registers the fetch's exception for that source instead of any
            // media.
            return ShadowMediaPlayer.addException(DataSource.toDataSource(url), e)
        }
        assertEquals("RIFF", String(recording.array(), 0, 4))
        // In the standard 44-byte WAV header, offset 40 holds the data size in bytes and offset 28
        // the bytes per second; multiplying first keeps milliseconds, e.g. 48000 bytes at 16000
        // bytes per second gives 3000 ms.
        val millis = recording.getInt(40) * 1000L / recording.getInt(28)
        // 500 is the preparation delay in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(millis.toInt(), 500))
    }

    private fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // An always-true TestApp.waitFor follows, so whatever that call does before its first
        // check runs after the time has passed.
        TestApp.waitFor { true }
    }

    private fun control(activity: MainActivity) =
        row(activity, "+447700900001").findViewById<ImageView>(R.id.control_image)

    @Test
    fun playingAVoicemailMovesThePlayerThroughItsStates() {
        device.history += entry("c1", "+447700900001", today, seconds = 3.0)
        serveRecording(TestApp.backend.voicemailUrl("c1"))
        val activity = openVoicemails()
        fun icon() = shadowOf(control(activity).drawable).createdFromResId
        fun seconds() = row(activity, "+447700900001").findViewById<TextView>(R.id.play_seconds).text.toString()

        // The control stays disabled while the player prepares.
        control(activity).performClick()
        TestApp.waitFor { !control(activity).isEnabled }  // preparing
        // 500 ms matches the preparation delay given in serveRecording, after which the player
        // runs.
        pass(500)
        assertEquals(R.drawable.ice_pause, icon())  // playing
        assertTrue(control(activity).isEnabled)
        // Two seconds of playback show "0:02".
        pass(2000)
        assertEquals("0:02", seconds())

        control(activity).performClick()
        TestApp.waitFor { icon() == R.drawable.ice_play }  // paused
        // While paused, five seconds of looper time leave the position at "0:02".
        pass(5000)
        assertEquals("0:02", seconds())

        control(activity).performClick()
        TestApp.waitFor { icon() == R.drawable.ice_pause }  // playing again
        // The last second reaches the 3-second end, and the control goes back to play.
        pass(1000)
        assertEquals(R.drawable.ice_play, icon())  // done
        assertEquals("0:03", seconds())
    }

    @Test
    fun aRecordingThatCannotBeFetchedShowsTheErrorAndTheListComesBack() {
        // c1's voicemail is pointed at the "gone" recording, which serveRecording then finds not
        // served.
        device.history += entry("c1", "+447700900001", today, seconds = 3.0)
            .let { it.copy(voicemail = it.voicemail!!.copy(url = TestApp.backend.voicemailUrl("gone"))) }
        serveRecording(TestApp.backend.voicemailUrl("gone"))
        val activity = openVoicemails()

        control(activity).performClick()

        val error = activity.findViewById<View>(R.id.delete_voicemail_error)
        TestApp.waitFor { error.visibility == View.VISIBLE }
        // The error shows right after the tap.
        assertEquals("The voicemail could not be played.", error.findViewById<TextView>(R.id.error_message_txt).text)
        // A second later the list is loaded again on another thread, and its result hides the error.
        TestApp.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); error.visibility == View.GONE }
        // After the error the control can be used again.
        assertTrue(control(activity).isEnabled)
    }

    @Test
    fun aRecordingThatFailsWhilePlayingShowsTheErrorOnce() {
        device.history += entry("c1", "+447700900001", today, seconds = 3.0)
        val url = TestApp.backend.voicemailUrl("c1")
        // A 3-second recording that prepares in 500 ms and fails 1500 ms into playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 500).apply { scheduleErrorAtOffset(1500, 1, 0) })
        val activity = openVoicemails()

        control(activity).performClick()
        val error = activity.findViewById<View>(R.id.delete_voicemail_error)
        TestApp.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); error.visibility == View.VISIBLE }
        // The list comes back, and no later tick of the stopped playback brings the error back.
        TestApp.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); error.visibility == View.GONE }
        // Three more seconds, past where playback would have ended, still bring no error back.
        pass(3000)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun aVoicemailPlaysThroughAfterComingBackFromSettings() {
        device.history += entry("c1", "+447700900001", today, seconds = 3.0)
        serveRecording(TestApp.backend.voicemailUrl("c1"))
        val activity = openVoicemails()
        activity.findViewById<View>(R.id.option_settings).performClick()
        // Settings replaces the tab, so the list view is gone.
        TestApp.waitFor { activity.findViewById<View>(R.id.voicemail_list) == null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from Settings the list is shown again with rows laid out.
        TestApp.waitFor { activity.findViewById<RecyclerView>(R.id.voicemail_list)?.childCount ?: 0 > 0 }

        control(activity).performClick()
        // 500 ms of preparation plus the 3-second recording.
        pass(3500)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.delete_voicemail_error).visibility)
        assertEquals("0:03", row(activity, "+447700900001").findViewById<TextView>(R.id.play_seconds).text)
    }
}
