// Stand-in for Twilio AudioSwitch, which no registry serves: it keeps the device choice (an earpiece and a
// speakerphone) and reports it to the start listener. No audio is routed.
package com.twilio.audioswitch

import android.content.Context

sealed class AudioDevice {
    abstract val name: String

    data class Earpiece(override val name: String = "Earpiece") : AudioDevice()

    data class Speakerphone(override val name: String = "Speakerphone") : AudioDevice()
}

class AudioSwitch(context: Context) {
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    private var userSelectedDevice: AudioDevice? = null
    private var active = false

    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice.Earpiece(), AudioDevice.Speakerphone())

    /** The device chosen by selectDevice, else the earpiece; null while stopped. */
    var selectedAudioDevice: AudioDevice? = null
        private set

    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        enumerateDevices()
    }

    fun stop() {
        deactivate()
        listener = null
        selectedAudioDevice = null
    }

    fun activate() {
        active = true
    }

    fun deactivate() {
        active = false
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        userSelectedDevice = audioDevice
        enumerateDevices()
    }

    private fun enumerateDevices() {
        val listener = listener ?: return
        selectedAudioDevice = userSelectedDevice ?: availableAudioDevices.first()
        listener(availableAudioDevices, selectedAudioDevice)
    }
}
