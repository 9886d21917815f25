package io.zennedex.client.data.repository.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import k.k_2;
import k.o.d_2;
import k.q.c.f_2;

/**
 * Stores two onboarding flags in a private preferences file. The key strings are what is on disk,
 * so renaming them makes both flags read as false again.
 */
public final class OnBoardingStateDb {
    public static final String PREFERENCES_FILE_NAME = "io.zennedex.client.preferences.onboarding";
    public static final String KEY_SUCCESS = "io.zennedex.client.data.repository.onboarding.KEY_SUCCESS";
    public static final String KEY_PERMISSIONS = "io.zennedex.client.data.repository.onboarding.KEY_PERMISSIONS";

    private final SharedPreferences preferences;

    public OnBoardingStateDb(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns false until a value has been written, so a fresh install reports the screen as not
     * shown.
     */
    public final Object getOnBoardingSuccessShownState(d_2<? super Boolean> $completion) {
        return preferences.getBoolean(KEY_SUCCESS, false);
    }

    public final Object getPermissionsShownState(d_2<? super Boolean> $completion) {
        return preferences.getBoolean(KEY_PERMISSIONS, false);
    }

    /**
     * commit() writes synchronously before returning, so a read that follows sees the new value.
     */
    public final Object setOnBoardingSuccessShownState(boolean value, d_2<? super k_2> $completion) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_SUCCESS, value);
        editor.commit();
        return k_2.a;
    }

    public final Object setPermissionsShownState(boolean value, d_2<? super k_2> $completion) {
        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_PERMISSIONS, value);
        editor.commit();
        return k_2.a;
    }

    @Deprecated
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(f_2 $constructor_marker) {
            this();
        }
    }
}
