package io.zennedex.client.features.voicemail

import android.media.MediaPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * Streams one voicemail at a time from its url with a MediaPlayer and reports its playback state
 * on [state], which starts as IDLE.
 */
class VoiceMailPlayer {

    enum class State {
        IDLE,
        PREPARING,
        PLAYING,
        PAUSED,
        DONE,
        FAILED
    }

    private val stateFlow = MutableStateFlow(State.IDLE)

    val state: Flow<State> get() = stateFlow

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Drops whatever played before and starts loading [url]; playback begins once the player is
     * prepared.
     */
    fun play(url: String) {
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnErrorListener { _, what, extra ->
            Timber.e("Error playing media. What = $what, extra = $extra")
            release()
            report(State.FAILED)
            // Handled, so the completion listener is not called as well.
            true
        }
        player.setOnPreparedListener {
            it.start()
            report(State.PLAYING)
        }
        player.setOnCompletionListener {
            report(State.DONE)
        }
        report(State.PREPARING)
        try {
            player.setDataSource(url)
            // Prepared off the main thread; playback starts in the prepared listener.
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e)
            release()
            report(State.FAILED)
        }
    }

    fun pause() {
        val player = mediaPlayer ?: return
        if (stateFlow.value == State.PLAYING) {
            player.pause()
            report(State.PAUSED)
        }
    }

    fun resume() {
        val player = mediaPlayer ?: return
        if (stateFlow.value == State.PAUSED) {
            player.start()
            report(State.PLAYING)
        }
    }

    fun stop() {
        val player = mediaPlayer ?: return
        if (stateFlow.value == State.PLAYING || stateFlow.value == State.PAUSED) {
            player.stop()
        }
        release()
        report(State.IDLE)
    }

    private fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun report(newState: State) {
        stateFlow.value = newState
    }
}
