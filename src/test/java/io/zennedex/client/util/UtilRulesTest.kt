/*
 * Tests the util package's extension functions. They cover initials from a name, local formatting
 * of numbers whose country prefix matches the network's country, parsing timestamps that carry an
 * offset, same-day checks in the default zone, and a one-shot LiveData event seen by several
 * observers. Robolectric supplies the TelephonyManager shadow and the main looper. The default
 * zone is restored after each test.
 */
package io.zennedex.client.util

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun initialsComeFromTheFirstThreePiecesWithEmptyPiecesCounted() {
        // Four pieces, but only the first three give letters.
        assertEquals("AMS", "ann marie smith jones".toInitials())
        // The double space gives an empty second piece with no letter, and "smith" is still the
        // third piece.
        assertEquals("AS", "ann  smith".toInitials())
        // the empty piece between b and c is the third one, so c never counts
        assertEquals("AB", "a b  c".toInitials())
        // An empty name gives empty initials.
        assertEquals("", "".toInitials())
    }

    @Test
    fun formatNumberSwapsTheNetworkCountryPrefixForZero() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The network reports the country as gb, so +44 is the local prefix.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")

        // +44 matches gb, so it becomes a leading 0 in national form. +1 does not match, so the
        // prefix stays and the number is grouped internationally.
        assertEquals("020 7946 0000", "+442079460000".formatNumber(context))
        assertEquals("+1 202-555-0123", "+12025550123".formatNumber(context))
    }

    @Test
    fun timestampsParseOnlyWithAnOffset() {
        // The +02:00 offset is applied, so 10:00 local is 08:00 UTC.
        assertEquals(Instant.parse("2024-05-01T08:00:00Z"), "2024-05-01T10:00:00+02:00".parseTimestamp())
        assertEquals(Instant.parse("2024-05-01T10:00:00Z"), "2024-05-01T10:00:00Z".parseTimestamp())
        // A time with no offset gives null, just as free text does.
        assertNull("2024-05-01T10:00:00".parseTimestamp())
        assertNull("yesterday".parseTimestamp())
    }

    @Test
    fun daysAreComparedInTheLocalZone() {
        // With UTC as the default zone, days turn over at 00:00Z.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val beforeMidnight = Instant.parse("2024-05-01T23:40:00Z")
        // 23:40 plus 40 minutes is 00:20 the next day, so not the same day. Minus 23 hours is
        // 00:40 on the same day.
        assertFalse(InstantExtensionsKt.isSameDay(beforeMidnight, beforeMidnight.plus(Duration.ofMinutes(40))))
        assertTrue(InstantExtensionsKt.isSameDay(beforeMidnight, beforeMidnight.minus(Duration.ofHours(23))))
        assertTrue(Instant.now().isToday())
        assertFalse(Instant.now().minus(Duration.ofDays(1)).isToday())
    }

    @Test
    fun aHandledEventRunsOnceForAllObservers() {
        // A hand-made owner whose registry is set to RESUMED, so observers are active as soon as
        // they attach.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val events = MutableLiveData<HandledEvent<String>>()
        val seen = mutableListOf<String>()

        // Set before any observer exists. LiveData hands its held value to the first active
        // observer, which takes "first" and marks it handled. The second observer then gets
        // nothing for it.
        events.setSingleEvent("first")
        events.observeHandledEvent(owner) { seen += it }
        events.observeHandledEvent(owner) { seen += it }
        events.setSingleEvent("second")

        // Two observers, yet each value appears once.
        assertEquals(listOf("first", "second"), seen)
    }
}
