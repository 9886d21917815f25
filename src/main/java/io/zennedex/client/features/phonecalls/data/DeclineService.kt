/*
 * A started service that rejects the incoming call, records the decline in analytics, then stops
 * itself. It is the decline counterpart of the accept service.
 */
package io.zennedex.client.features.phonecalls.data

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject

import io.zennedex.client.AnalyticsManager
import io.zennedex.client.MainApplication

class DeclineService: Service() {

    @Inject lateinit var phoneCallManager: ZennedexPhoneCallManager
    @Inject lateinit var analyticsManager: AnalyticsManager

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Injection runs here, before onStartCommand, because that method reads both lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()

        (application as MainApplication).component.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        phoneCallManager.rejectIncomingCall()
        // Recorded after the rejection call, so it is only reached if the rejection does not
        // throw.
        analyticsManager.recordDeclined()
        stopSelf()
        return START_NOT_STICKY
    }


}
