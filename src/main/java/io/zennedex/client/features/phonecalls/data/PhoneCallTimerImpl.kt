/*
 * Counts call time in whole seconds and publishes it as formatted text. startNewTimer launches a
 * flow in the supplied scope, and that flow writes a shared state flow every second.
 * stopCurrentTimer ends the flow's loop.
 */
package io.zennedex.client.features.phonecalls.data

import android.text.format.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PhoneCallTimerImpl(
    private val nonCancellableCoroutineScope: CoroutineScope
) : PhoneCallTimer {

    private var callTimer: CallTimer? = null

    /**
     * An empty string means no tick yet. A StateFlow replays its latest value to each new
     * collector.
     */
    private val _tickEvents = MutableStateFlow("")
    override fun getTickEvents(): Flow<String> = _tickEvents


    fun startNewTimer() {
        callTimer = CallTimer()
        _tickEvents.value = ""
        nonCancellableCoroutineScope.launch {
            // The first tick arrives one second after start, with the value 0. A value of 65
            // seconds is formatted as 01:05.
            callTimer?.start()?.collect { tick ->
                _tickEvents.value = DateUtils.formatElapsedTime(tick)
            }
        }
    }

    fun stopCurrentTimer() {
        callTimer?.stop()
        callTimer = null
    }


    inner class CallTimer {
        private var isRunning = false

        fun start() = flow {
            isRunning = true
            var elapsedSeconds = 0L
            // stop only clears this flag, so the loop ends at its next check, after the pending
            // delay and emit.
            while (isRunning) {
                delay(1000L)
                emit(elapsedSeconds)
                elapsedSeconds++
            }
        }

        fun stop() {
            isRunning = false
        }
    }
}
