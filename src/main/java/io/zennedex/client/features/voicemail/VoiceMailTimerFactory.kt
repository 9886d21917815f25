package io.zennedex.client.features.voicemail

import io.zennedex.client.util.timers.ZennedexTimer
import io.zennedex.client.util.timers.ZennedexTimerImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the playback progress timer: one tick a second. Each tick carries the number of ticks since
 * the timer was made, so the first tick after a pause never repeats the last value and every second
 * counts.
 */
class VoiceMailTimerFactory {

    fun getTimerInstance(initialValue: Long, scope: CoroutineScope): ZennedexTimer<Long> {
        var ticks = initialValue
        return ZennedexTimerImpl(initialValue, { ++ticks }, TICK_MILLIS, scope)
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
