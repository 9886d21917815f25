/*
 * Started service that declines the current call connection when one exists, records a decline in
 * analytics even when no connection was found, logs, and stops itself without being restarted.
 */
package io.zennedex.client.call;

import android.content.Intent;

import io.zennedex.client.BaseService;
import io.zennedex.client.telephony.TelephonyService;

import q.a.a;

public final class DeclineService extends BaseService {
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        final TelephonyService.ConnectionHandler handler = getTelephonyManager().getCurrentHandler();
        if(handler != null) {
            handler.decline();
        }
        getAnalyticsManager().recordDeclined();
        a.d("Call invite declined by service");
        stopSelf();
        return START_NOT_STICKY;
    }
}
