/*
 * Plays a looping outgoing-call sound through a single-stream SoundPool at the voice-call volume.
 * The sample loads asynchronously in init. A playRinging call made before loading completes only
 * records the request, and the load listener replays it. getInstance hands out a process-wide
 * instance, release clears it, and after that getInstance builds a fresh one.
 */
package io.zennedex.client.features.phonecalls.data

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import io.zennedex.client.R

class SoundPoolManager(context: Context) {

    companion object {
        private var instance: SoundPoolManager? = null
        /**
         * Only the first caller's context is used for construction. Later calls ignore their
         * argument and return the cached instance.
         */
        fun getInstance(context: Context): SoundPoolManager? {
            if (instance == null) {
                instance = SoundPoolManager(context)
            }
            return instance
        }
    }

    private var soundPool: SoundPool?
    private val ringingSoundId: Int
    private var ringingStreamId = 0
    private val volume: Float

    private var loaded = false
    private var playing = false
    private var playingCalled = false

    init {
        val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // AudioManager audio settings for adjusting the volume
        val actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL).toFloat()
        // If the voice-call volume is 3 out of a maximum of 6, both channels play at 0.5.
        val maxVolume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL).toFloat()

        // Volume (0 --> 1)
        volume = actualVolume / maxVolume


        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
            .build()
        // One stream is enough because the ringing sample is the only sound this class plays.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()


        // Runs once the sample is decoded. A pending playRinging request is honoured here and then
        // cleared.
        soundPool!!.setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener { soundPool: SoundPool?, sampleId: Int, status: Int ->
            loaded = true
            if (playingCalled) {
                playRinging()
                playingCalled = false
            }
        })
        ringingSoundId = soundPool!!.load(context, R.raw.outgoing, 1)

    }

    /**
     * A loop count of -1 repeats until stopped, and a rate of 1f plays at normal speed. If the
     * sample is not loaded yet, or is already playing, the request is remembered instead.
     */
    fun playRinging() {
        if (loaded && !playing) {
            // Play the outgoing call sound
            ringingStreamId = soundPool!!.play(
                ringingSoundId,
                volume, volume, 1, -1, 1f
            )
            playing = true
        } else {
            playingCalled = true
        }
    }

    /**
     * Unloads the sample and frees the pool. Clearing instance lets the next getInstance call
     * create a new manager.
     */
    fun release() {
        if (soundPool != null) {
            soundPool!!.unload(ringingSoundId)
            soundPool!!.release()
            soundPool = null
        }
        instance = null
    }

    /**
     * Also clears playingCalled, so a stop issued before loading finishes cancels the deferred
     * start.
     */
    fun stopRinging() {
        if (playing) {
            soundPool!!.stop(ringingStreamId)
            playing = false
        }
        playingCalled = false
    }

}
