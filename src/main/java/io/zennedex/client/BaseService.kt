/*
 * Started-only base service: onBind returns null so it cannot be bound, and onCreate injects the
 * telephony and analytics managers.
 */
package io.zennedex.client

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder

import io.zennedex.client.telephony.TelephonyManager

@SuppressLint("Registered")
open class BaseService : Service() {

    lateinit var telephonyManager: TelephonyManager
    lateinit var analyticsManager: AnalyticsManager

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        (application as MainApplication).component.inject(this)
    }
}
