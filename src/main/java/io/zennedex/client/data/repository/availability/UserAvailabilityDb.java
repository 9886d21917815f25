/*
 * Keeps a single UserAvailability value as Gson JSON under one key of a private SharedPreferences
 * file. Reads return null until something is stored or after remove, and storing replaces the
 * previous value. Writes use commit, which finishes before returning, while removal uses apply,
 * which queues the disk write. A read right after remove still sees the removal, because apply
 * updates the in-memory copy at once.
 */
package io.zennedex.client.data.repository.availability;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.zennedex.client.domain.UserAvailability;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserAvailabilityDb {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String PREFERENCES_NAME = "io.zennedex.client.data.repository.AVAILABILITY";
    private static final String AVAILABILITY_KEY = "io.zennedex.client.data.repository.AVAILABILITY_KEY";
    private final SharedPreferences preferences;

    /**
     * Returns null when the key holds nothing; otherwise a new Gson decodes the JSON, with the
     * same default settings store used to write it.
     */
    private final UserAvailability get(SharedPreferences preferences, String key) {
        String json = preferences.getString(key, (String) null);
        if (json == null) {
            return null;
        } else {
            return (UserAvailability) (new Gson()).fromJson(json, UserAvailability.class);
        }
    }

    /**
     * commit writes before returning, but its boolean result is not passed on to callers.
     */
    private final void store(SharedPreferences preferences, UserAvailability value, String key) {
        String json = (new Gson()).toJson(value);
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString(key, json);
        editor.commit();
    }

    public final UserAvailability getNotSynchronized() {
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkExpressionValueIsNotNull(preferences, "preferences");
        return this.get(preferences, AVAILABILITY_KEY);
    }

    /**
     * Throws before touching storage when availability is null, so no null is ever serialized and
     * a null read always means nothing is stored.
     */
    public final void storeNotSynchronized(UserAvailability availability) {
        Intrinsics.checkParameterIsNotNull(availability, "availability");
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkExpressionValueIsNotNull(preferences, "preferences");
        this.store(preferences, availability, AVAILABILITY_KEY);
    }

    public final void remove() {
        SharedPreferences preferences = this.preferences;
        Intrinsics.checkExpressionValueIsNotNull(preferences, "preferences");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.remove(AVAILABILITY_KEY);
        editor.apply();
    }

    public UserAvailabilityDb(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Every instance opens the same file by name.
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
