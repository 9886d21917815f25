package io.zennedex.client.util.timers

import kotlinx.coroutines.flow.Flow

/**
 * A timer whose ticks are exposed as a Flow; it can be started, paused and stopped.
 */
interface ZennedexTimer<T> {
    val ticks: Flow<T>

    fun start()

    fun pause()

    fun stop()
}
