package io.zennedex.client.util.timers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Custom timer implementation class
 * Each new instance provides a initial value and a function to transform the underlying elapsedTime (Long value) into a T value
 * Also the delayTime is needed for calculating the elapsed time (every calculation e.g. every second)
 * The caller has to provide a suitable tranformation:(Long)->T function (As a result a Flow<T> is exposed)
 *
 * @param initialValue initial mutableStateFlow value
 * @param transformation function to transform the underlying elapsedTime (Long value) into a T value
 * @param delayTime time a countdown should wait until it's updated (in millis)
 * @param scope CoroutineScope of the caller to run the tasks
 */
class ZennedexTimerImpl<T>(
    private val initialValue: T,
    private val transformation: (Long) -> T,
    private val delayTime: Long,
    private val scope: CoroutineScope
) : ZennedexTimer<T> {


    /**
     * @property _ticks MutableStateFlow for expose and update the StateFlow of the observable ticks
     */
    private val _ticks = MutableStateFlow(initialValue)

    /**
     * Exposes the Flow of the observable ticks
     *
     * @return StateFlow of the observable timer ticks
     */
    override val ticks: Flow<T>
        get() = _ticks

    /**
     * Timer instance property initially null
     */
    private var timerInstance: Timer? = null

    private var timerJob: Job? = null

    /**
     * Method to stop the timer/coroutines, if they're currently running
     */
    override fun pause() {
        // The instance is kept, so a later start() does not reset the ticks to initialValue.
        timerInstance?.stop()
    }

    /**
     * Method to start the timer. If the last timerInstance was stopped,
     * a new instance will be initialised
     * Then the timer loop will <emit> the current elapsedTime (Long value) to its flow collector,
     * which transforms it to a T value for the ticks
     */
    override fun start() {
        if (timerInstance == null){
            // The ticks reset to initialValue only when a new Timer is created, which is on the
            // first start or after stop().
            timerInstance = Timer(delayTime).also { _ticks.value = initialValue }
        }
        timerJob?.cancel()
        timerJob = scope.launch {
            // The transformation receives a tick count, not milliseconds. With delayTime 1000,
            // transformation(0) runs after 1 s and transformation(1) after 2 s.
            timerInstance?.start()?.collect { _ticks.value = transformation(it) }
        }
    }

    /**
     * Method to stop the timer and it's coroutines permanent
     */
    override fun stop() {
        timerInstance?.stop()
        // Clearing the instance makes the next start() reset the ticks.
        timerInstance = null
    }

    /**
     * Inner timer property flow class to control the elapsedTime in a suspending loop
     * @param delayTime time a countdown should wait until it's updated (in millis)
     */
    class Timer(val delayTime: Long) {
        private var isRunning = false
        private var elapsedTime = 0L

        /**
         * Method to start the timer with a coroutine loop like setInterval in TypeScript
         * Stop the coroutine/timer by setting <isRunning> to false
         * Start by flow-builder that emits the [Long] values, when the loop suspend it's process (by delay)
         */
        fun start(): Flow<Long> = flow {
            // The flow is cold, so this runs only when collection begins, not when start() is
            // called.
            isRunning = true
            if (isRunning) delay(delayTime)
            while (isRunning) {
                emit(elapsedTime++)
                // Checking again here means a stop() made during emit ends the loop without
                // waiting another delayTime.
                if (isRunning) delay(delayTime)
            }
        }

        /**
         * Method to stop the timer/coroutine by setting <isRunning> to false
         */
        fun stop() {
            // This takes effect at the next check. A delay already in progress finishes first, and
            // then the loop exits without emitting again.
            this.isRunning = false
        }
    }
}
