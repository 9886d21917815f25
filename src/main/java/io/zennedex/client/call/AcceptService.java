/*
 * Started service that accepts the current call connection when the telephony manager holds one,
 * logs, and stops itself at once; START_NOT_STICKY keeps the system from restarting it.
 */
package io.zennedex.client.call;

import android.content.Intent;

import io.zennedex.client.BaseService;
import io.zennedex.client.telephony.TelephonyService;

import q.a.a;

public final class AcceptService extends BaseService {
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        final TelephonyService.ConnectionHandler handler = getTelephonyManager().getCurrentHandler();
        if(handler != null) {
            handler.accept();
        }
        a.d("Call invite accepted by service");
        stopSelf();
        return START_NOT_STICKY;
    }
}
