/*
 * Decides when the call history should be fetched again by storing a due-date timestamp in
 * SharedPreferences. refreshCallHistoryCache records the current time plus one day.
 * shouldRefreshCallHistory returns true once the current time passes the stored value. Until a
 * refresh has been recorded the stored value defaults to 0, so the first check returns true.
 */
package io.zennedex.client.data.repository.phonecall;

import android.content.Context;
import android.content.SharedPreferences;

import io.zennedex.client.util.MiscExtensionsKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneCallCache {
    public static final String KEY_CALL_HISTORY_DUE_DATE = "io.zennedex.client.data.repository.onboarding.KEY_CALL_HISTORY_TIMESTAMP";
    private final SharedPreferences preferences;


    public final Object shouldRefreshCallHistory(Continuation<? super Boolean> $completion) {
        // Example: a refresh recorded at t=1,000 ms stores 86,401,000; a check at exactly
        // 86,401,000 still returns false because the comparison is strict.
        long dueDate = preferences.getLong(KEY_CALL_HISTORY_DUE_DATE, 0);
        return now() > dueDate;
    }

    public PhoneCallCache(Context context) {
        preferences = context.getSharedPreferences(MiscExtensionsKt.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    private final long callHistoryExpirationTime() {
        // Uses wall-clock time, so changing the device clock shifts the refresh window.
        return callHistoryRefreshTime() + now();
    }

    private final long callHistoryRefreshTime() {
        // One day is 86,400,000 ms.
        return TimeUnit.DAYS.toMillis(1L);
    }

    private final long now() {
        return System.currentTimeMillis();
    }

    public final Object refreshCallHistoryCache(Continuation<? super Unit> $completion) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        // Store the time after which the call history is due for a refresh
        editor.putLong(KEY_CALL_HISTORY_DUE_DATE, callHistoryExpirationTime());
        // commit stores the due date before the method returns.
        editor.commit();
        return Unit.INSTANCE;
    }

    @Deprecated
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
