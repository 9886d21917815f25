package io.zennedex.client.features.voicemail

import io.zennedex.client.util.timers.ZennedexTimer
import io.zennedex.client.util.timers.ZennedexTimerImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the playback progress timer: one tick per second, each tick the count of seconds elapsed
 * since the timer was (re)started.
 */
class VoiceMailTimerFactory {

    fun getTimerInstance(initialValue: Long, scope: CoroutineScope): ZennedexTimer<Long> =
        ZennedexTimerImpl(initialValue, { elapsed -> elapsed }, TICK_MILLIS, scope)

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
