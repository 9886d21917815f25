/*
 * A started service that accepts the current phone call through the injected call manager and then
 * stops itself, so each start triggers one acceptance.
 */
package io.zennedex.client.features.phonecalls.data

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject

import io.zennedex.client.MainApplication

class AcceptService: Service() {

    @Inject lateinit var phoneCallManager: ZennedexPhoneCallManager

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        (application as MainApplication).component.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        phoneCallManager.acceptPhoneCall(true)
        stopSelf()
        // Not sticky, so a killed instance is not restarted with a null intent.
        return START_NOT_STICKY
    }


}
