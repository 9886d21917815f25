/*
 * Short-lived service that brings up PhoneCallActivity and then stops itself. It offers no
 * binding.
 */
package io.zennedex.client.features.phonecalls.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.zennedex.client.features.phonecalls.PhoneCallActivity;

import timber.log.Timber;

public final class OngoingService extends Service {

    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Service switching to ongoing activity");
        final Intent activityIntent = new Intent(this, PhoneCallActivity.class);
        // A service has no activity task of its own, so the activity is started in a new task.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activityIntent);
        stopSelf();
        // Once stopped, the system will not restart it.
        return Service.START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
