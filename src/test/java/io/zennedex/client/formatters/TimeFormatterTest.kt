/*
 * Checks how TimeFormatter words a call's start time at four ages: whole minutes, whole hours
 * earlier the same day, the weekday within the last week, and a localized short date and time
 * beyond that. Each test makes a call that started a set duration before now through callAgo and
 * compares the text. The default zone is moved before each test and put back after it.
 */
package io.zennedex.client.formatters

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.zennedex.client.domain.PhoneCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimeFormatterTest {
    /**
     * Read when the test instance is built, before middayHere runs, so restoreZone puts back the
     * machine's own zone.
     */
    private val zone = TimeZone.getDefault()
    private val formatter = TimeFormatter(ApplicationProvider.getApplicationContext<Context>())

    @Before
    fun middayHere() {
        // a zone where it is now between 12:00 and 13:00, so a few hours back is still today
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Gives the call's start instant with its formatted text, so tests can build the expected text
     * from the same instant.
     */
    private fun callAgo(ago: Duration) = Instant.now().minus(ago).let { it to formatter.formatCallTime(PhoneCall("id", null, null, startTime = it, isOutBound = false)) }

    @Test
    fun recentCallsCountWholeMinutes() {
        // 119 seconds is 1 minute 59 seconds: minutes are cut down to whole ones, not rounded up
        // to 2.
        assertEquals("1 minute ago", callAgo(Duration.ofSeconds(119)).second)
        // 59:59 still counts as minutes and does not reach "1 hour".
        assertEquals("59 minutes ago", callAgo(Duration.ofMinutes(59).plusSeconds(59)).second)
    }

    @Test
    fun earlierTodayCountsWholeHours() {
        // 220 minutes is 3 h 40 min, shown as 3 hours. From a local 12:00–12:59 the start falls
        // between 08:20 and 09:19, still today.
        assertEquals("3 hours ago", callAgo(Duration.ofMinutes(220)).second)
    }

    @Test
    fun earlierDaysOfTheLastWeekShowTheWeekday() {
        // 1 and 6 days back are the two ends of the weekday range.
        for (days in listOf(1L, 6L)) {
            val (start, text) = callAgo(Duration.ofDays(days))
            assertEquals(start.atZone(ZoneId.systemDefault()).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()), text)
        }
    }

    @Test
    fun olderCallsShowTheShortDateAndTime() {
        // 7 days is the first age past the weekday range.
        val (start, text) = callAgo(Duration.ofDays(7))
        val expected = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT).format(start.atZone(ZoneId.systemDefault()))
        assertEquals(expected, text)
    }
}
