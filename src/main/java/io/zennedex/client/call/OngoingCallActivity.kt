package io.zennedex.client.call

import android.app.KeyguardManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.format.DateUtils
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager

import com.twilio.audioswitch.AudioDevice.Speakerphone

import io.zennedex.client.BaseActivity
import io.zennedex.client.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_ongoing.*

import java.util.concurrent.TimeUnit

class OngoingCallActivity : BaseActivity(R.layout.activity_ongoing), SensorEventListener {

    private var mPowerManager: PowerManager? = null
    private var mWakeLock: PowerManager.WakeLock? = null
    private var mProximity: Sensor? = null
    private var mSensorManager: SensorManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.recordAnswered()

        // setTurnScreenOn and setShowWhenLocked exist from API 27. Older versions use the window
        // flags in configureScreenLegacy.
        if (Build.VERSION.SDK_INT >= 27) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)

            dismissKeyguard()
        } else {
            configureScreenLegacy()
        }

        hideOnBack()
        startAudioSwitch()
        populateViewValues()
        populateAvatar()
        applyClickListeners()
        applyDisconnectListener()
        startCallTimer()
        initializeProximitySensor()
    }

    private fun dismissKeyguard() {
        val keyguardManager = getSystemService(KeyguardManager::class.java)

        keyguardManager?.requestDismissKeyguard(this, null)
    }

    /**
     * Ensure the device is unlocked and that the screen is active so the user can interact with the
     * call.
     */
    @Suppress("DEPRECATION")
    private fun configureScreenLegacy() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Begin monitoring media events from the audio system
     */
    private fun startAudioSwitch() {
        // Device changes are ignored, so the speaker indicator is only updated by the toggle.
        twilioAudioSwitch.start { _, _ -> }
    }

    /**
     * Stop monitoring media events from the audio system
     */
    private fun stopAudioSwitch() {
        twilioAudioSwitch.stop()
    }

    override fun onPause() {
        super.onPause()

        // The proximity lock is dropped when the activity leaves the foreground so the screen is
        // not left off.
        unregisterProximitySensor()
        turnOnScreen()
    }

    override fun onResume() {
        super.onResume()

        registerProximitySensor()

        setFullscreen(true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering and releasing again are harmless here, since turnOnScreen checks isHeld
        // first.
        stopAudioSwitch()
        unregisterProximitySensor()
        turnOnScreen()
    }

    /**
     * Initialize our call duration timer
     */
    private fun startCallTimer() {
        // An initial delay of 0 shows "00:00" at once. Each tick is the number of elapsed seconds,
        // so 65 shows "01:05". The count starts when this activity is created.
        add(
            Flowable.interval(
                /* initialDelay= */
                0, /* period= */
                1, TimeUnit.SECONDS, Schedulers.computation()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    duration.text = DateUtils.formatElapsedTime(it)
                })
        )
    }

    /**
     * Fill view with caller information
     */
    private fun populateViewValues() {
        name.text = telephonyManager.currentCaller?.title
    }

    /**
     * Fill view with caller image
     */
    private fun populateAvatar() {
        // The avatar is cleared first so exactly one of photo, initials or unknown icon ends up
        // shown.
        avatar_image.setImageDrawable(null)
        avatar_image.setImageResource(android.R.color.transparent)
        avatar_name.text = null

        val contact = resourceManager.getContactPhotoRoundedOrNull(
            telephonyManager.currentCaller?.number
        )

        if (contact != null) {
            avatar_image.setImageDrawable(contact)
        } else {
            // Fallback order is contact photo, then initials, then the unknown-contact icon.
            if (telephonyManager.currentCaller?.initials != null) {
                avatar_name.text = telephonyManager.currentCaller?.initials
            } else {
                avatar_image.setImageResource(R.drawable.ice_unknown_contact)
            }
        }
    }

    /**
     * Map view elements to callbacks when clicked.
     */
    private fun applyClickListeners() {
        disconnect.setOnClickListener {
            onDisconnect()
        }

        toggleDialer.setOnClickListener {
            onToggleDialer()
        }

        toggleSpeaker.setOnClickListener {
            onToggleSpeaker()
        }

        toggleMute.setOnClickListener {
            onToggleMute()
        }

        toggleHold.setOnClickListener {
            onToggleHold()
        }

        oneKey.setOnClickListener {
            sendDigits("1")
        }

        twoKey.setOnClickListener {
            sendDigits("2")
        }

        threeKey.setOnClickListener {
            sendDigits("3")
        }

        fourKey.setOnClickListener {
            sendDigits("4")
        }

        fiveKey.setOnClickListener {
            sendDigits("5")
        }

        sixKey.setOnClickListener {
            sendDigits("6")
        }

        sevenKey.setOnClickListener {
            sendDigits("7")
        }

        eightKey.setOnClickListener {
            sendDigits("8")
        }

        nineKey.setOnClickListener {
            sendDigits("9")
        }

        starKey.setOnClickListener {
            sendDigits("*")
        }

        zeroKey.setOnClickListener {
            sendDigits("0")
        }

        hashKey.setOnClickListener {
            sendDigits("#")
        }
    }

    /**
     * Listen for call disconnects and tear down the activity if the call ends.
     */
    private fun applyDisconnectListener() {
        telephonyManager.currentHandler?.disconnectListener = {
            // Tear down the activity we're done here
            finishAndRemoveTask()
        }
    }

    /**
     * Send DTMF tones
     */
    private fun sendDigits(digits: String) {
        telephonyManager.currentHandler?.currentCall?.sendDigits(digits)
    }

    /**
     * Hang up the call
     */
    private fun onDisconnect() {
        telephonyManager.currentHandler?.disconnect()
    }

    /**
     * Toggle the dialer key pad
     */
    private fun onToggleDialer() {
        // This must run before the flip below. Disconnect takes the indicator's old state, so it
        // hides while the keypad shows and returns when the keypad closes.
        disconnect.visibility = dialerToggleSelection.visibility

        dialerToggleSelection.visibility =
            if (dialerToggleSelection.visibility == VISIBLE) {
                INVISIBLE
            } else {
                VISIBLE
            }

        // The keys follow the indicator's new state, opposite to the disconnect button.
        oneKey.visibility = dialerToggleSelection.visibility
        twoKey.visibility = dialerToggleSelection.visibility
        threeKey.visibility = dialerToggleSelection.visibility
        fourKey.visibility = dialerToggleSelection.visibility
        fiveKey.visibility = dialerToggleSelection.visibility
        sixKey.visibility = dialerToggleSelection.visibility
        sevenKey.visibility = dialerToggleSelection.visibility
        eightKey.visibility = dialerToggleSelection.visibility
        nineKey.visibility = dialerToggleSelection.visibility
        starKey.visibility = dialerToggleSelection.visibility
        zeroKey.visibility = dialerToggleSelection.visibility
        hashKey.visibility = dialerToggleSelection.visibility
    }

    /**
     * Toggle between speakerphone and earpiece
     */
    private fun onToggleSpeaker() {
        // Any device other than Speakerphone, including none selected, counts as speaker off.
        if (twilioAudioSwitch.selectedAudioDevice !is Speakerphone) {
            enableSpeaker()
        } else {
            disableSpeaker()
        }
    }

    /**
     * Toggle microphone input (mute/unmute)
     */
    private fun onToggleMute() {
        // The state is read before toggling, and the indicator shows the new state: previously
        // muted gives INVISIBLE. With no current call this reads as not muted.
        val muted = telephonyManager.currentHandler?.currentCall?.isMuted() ?: false

        telephonyManager.currentHandler?.currentCall?.mute(!muted)

        muteToggleSelection.visibility = if (muted) INVISIBLE else VISIBLE
    }

    /**
     * Toggle call hold
     */
    private fun onToggleHold() {
        // As with mute, the indicator reflects the inverted prior hold state, and no current call
        // reads as not on hold.
        val hold = telephonyManager.currentHandler?.currentCall?.isOnHold() ?: false

        telephonyManager.currentHandler?.currentCall?.hold(!hold)

        holdToggleSelection.visibility = if (hold) INVISIBLE else VISIBLE
    }

    /**
     * Enable speakerphone
     */
    private fun enableSpeaker() {
        // The audio switch is activated before selecting, so the choice takes effect on the active
        // route.
        twilioAudioSwitch.activate()

        val speaker =
            twilioAudioSwitch.availableAudioDevices.firstOrNull { deviceIt -> deviceIt is Speakerphone }

        speaker?.apply {
            twilioAudioSwitch.selectDevice(this)
        }

        speakerToggleSelection.visibility = VISIBLE
    }

    /**
     * Disable speakerphone
     */
    private fun disableSpeaker() {
        // The explicit device choice is cleared before the audio switch is deactivated.
        twilioAudioSwitch.selectDevice(null)
        twilioAudioSwitch.deactivate()

        speakerToggleSelection.visibility = INVISIBLE
    }

    /**
     * Used to turn off the screen when the caller puts the phone against their ear. Initialize the
     * sensor.
     */
    private fun initializeProximitySensor() {
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mPowerManager = getSystemService(POWER_SERVICE) as PowerManager
        // This is null on devices without a proximity sensor.
        mProximity = mSensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    /**
     * Used to turn off the screen when the caller puts the phone against their ear. Register the
     * sensor.
     */
    private fun registerProximitySensor() {
        mSensorManager?.registerListener(
            this, mProximity, SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Used to turn off the screen when the caller puts the phone against their ear. Unregister the
     * sensor.
     */
    private fun unregisterProximitySensor() {
        mSensorManager?.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {}

    /**
     * Used to turn off the screen when the caller puts the phone against their ear.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Readings above 4 count as far from the ear and bring the screen back; 4 or below count
        // as near and turn it off.
        if (event.values.first() > 4) {
            turnOnScreen()
        } else {
            turnOffScreen()
        }
    }

    /**
     * Used to turn off the screen when the caller puts the phone against their ear. Turn off screen.
     */
    private fun turnOffScreen() {
        // The lock is created once and reused. The !! relies on initializeProximitySensor having
        // run in onCreate, before onResume registers for sensor events.
        mWakeLock =
            mWakeLock ?: mPowerManager!!.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "zennedex.io:proximity"
            )

        // Wake locks are reference counted by default, so acquiring only when not held keeps one
        // release enough to undo repeated near readings.
        mWakeLock?.takeIf {
            !it.isHeld
        }?.apply {
            acquire()
        }
    }

    /**
     * Used to turn off the screen when the caller puts the phone against their ear. Turn on screen.
     */
    private fun turnOnScreen() {
        // Releasing only when held avoids the exception for releasing an unheld wake lock, so this
        // can run from onPause, onDestroy and far readings in any order.
        mWakeLock?.takeIf {
            it.isHeld
        }?.apply {
            release()
        }
    }
}
