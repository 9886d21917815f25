/*
 * Persists two boolean onboarding flags, one for the success step and one for permissions, in a
 * private SharedPreferences file. Each getter reads its key with a default of false, so a fresh
 * install reports neither flag as set. Setters write through an editor with commit, which stores
 * the value before returning, so a getter called afterwards sees it. Every method takes a
 * Continuation in the coroutine calling convention but returns its result directly without
 * suspending.
 */
package io.zennedex.client.data.repository.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnBoardingStateDb {
    public static final String PREFERENCES_FILE_NAME = "io.zennedex.client.preferences.onboarding";
    public static final String KEY_SUCCESS = "io.zennedex.client.data.repository.onboarding.KEY_SUCCESS";
    public static final String KEY_PERMISSIONS = "io.zennedex.client.data.repository.onboarding.KEY_PERMISSIONS";

    private final SharedPreferences preferences;

    public OnBoardingStateDb(Context context) {
        // MODE_PRIVATE limits the file to this app; the file name and key constants must stay
        // stable or previously stored flags are no longer found.
        preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public final Object getOnBoardingSuccessShownState(Continuation<? super Boolean> $completion) {
        // A key that was never written yields false.
        return preferences.getBoolean(KEY_SUCCESS, false);
    }

    public final Object getPermissionsShownState(Continuation<? super Boolean> $completion) {
        return preferences.getBoolean(KEY_PERMISSIONS, false);
    }

    public final Object setOnBoardingSuccessShownState(boolean value, Continuation<? super Unit> $completion) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SUCCESS, value);
        // commit writes synchronously, so the caller resumes only after the flag is stored.
        editor.commit();
        return Unit.INSTANCE;
    }

    public final Object setPermissionsShownState(boolean value, Continuation<? super Unit> $completion) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_PERMISSIONS, value);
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
