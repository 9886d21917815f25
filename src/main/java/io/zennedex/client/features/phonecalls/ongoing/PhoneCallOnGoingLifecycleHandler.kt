/*
 * Ties a proximity-driven screen-off wake lock to a fragment's lifecycle. Creating the handler
 * through bind registers it as an observer and gets the power and sensor services for its
 * ScreenManager. While the fragment is resumed, proximity readings take or release the lock. On
 * pause the lock is dropped and listening stops.
 */
package io.zennedex.client.features.phonecalls.ongoing

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Turns the screen off through the proximity sensor while the ongoing call screen is resumed.
 */
class PhoneCallOnGoingLifecycleHandler private constructor(fragment: Fragment) :
    DefaultLifecycleObserver {

    private var containerFragment: Fragment? = fragment
    private var screenManager: ScreenManager? = null

    /**
     * The handler registers itself before anything else because bind discards the instance, so
     * only the lifecycle keeps a reference to it. The ScreenManager is built once here and reused
     * on every resume.
     */
    init {
        fragment.lifecycle.addObserver(this)

        val powerManager = fragment.requireActivity()
            .getSystemService(Context.POWER_SERVICE) as PowerManager

        val sensorManager = fragment.requireActivity()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager

        screenManager = ScreenManager(powerManager, sensorManager)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    /**
     * This undoes onResume. It drops any held lock so the screen is not left off, and it stops
     * sensor events so none can take the lock again before the next resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        screenManager?.run {
            releaseLock()
            unObserve()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        screenManager?.observe()
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    /**
     * Removing the observer drops the lifecycle's reference to this handler.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (owner.lifecycle as LifecycleRegistry).removeObserver(this)
        containerFragment = null
    }

    /**
     * Abstracts away the proximity sensor lock to control the screen.
     */
    inner class ScreenManager(private val powerManager: PowerManager, private val sensorManager: SensorManager) :
        SensorEventListener {

        /**
         * The lock is created on the first near reading and reused after that.
         */
        private var lock: WakeLock? = null
        private var sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            // Readings above 4, or at the sensor's maximum range, release the lock. Other readings
            // take it, which turns the screen off.
            val distance = event.values.first()
            if(distance > 4 || distance >= event.sensor.maximumRange) {
                releaseLock()
            } else {
                acquireLock()
            }
        }

        fun unObserve() {
            sensorManager.unregisterListener(this)
        }

        fun observe() {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

        fun releaseLock() {
            // This does nothing when no lock exists yet or the lock is not held, so repeated far
            // readings and onPause can both call it.
            lock?.run {
                if(isHeld) release()
            }
        }

        fun acquireLock() {
            // The isHeld guard below means repeated near readings acquire the lock once instead of
            // stacking acquisitions.
            if(lock == null) {
                lock = powerManager.newWakeLock( PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "zennedex.io:proximity")
            }
            lock?.run {
                if (!isHeld) {
                    acquire()
                }
            }
        }
    }

    companion object {

        /**
         * Call this once per fragment while it is attached, because the constructor uses
         * requireActivity.
         */
        fun bind(fragment: Fragment) {
            PhoneCallOnGoingLifecycleHandler(fragment)
        }
    }
}
