/*
 * Opens PhoneCallActivity in a new task, stops itself at once and refuses binding. Its log text
 * also names the ongoing activity.
 */
package io.zennedex.client.features.phonecalls.data;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.zennedex.client.features.phonecalls.PhoneCallActivity;

import timber.log.Timber;

public final class RingingService extends Service {
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Service switching to ongoing activity");
        final Intent activityIntent = new Intent(this, PhoneCallActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activityIntent);
        // The service stops right after starting the activity, so it lives for this one command
        // only.
        stopSelf();
        return Service.START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
