/*
 * Converts between column values and app types. `Instant` maps to and from epoch milliseconds, and
 * phone-number lists and `Voicemail` map to and from JSON through an injected Gson. The
 * constructor asks the application component to fill `gson`, and every JSON method reads it
 * through `getGson`, which throws if injection has not set it.
 */
package io.zennedex.client.database;

import kotlin.collections.ArraysKt;
import com.google.gson.Gson;

import io.zennedex.client.MainApplication;

import java.time.Instant;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomConverters {
    public Gson gson;

    public RoomConverters() {
        MainApplication.Companion.getInstance().getComponent().inject(this);
    }

    // Instant converters
    public final Instant toInstant(Long value) {
        // Null maps to null. A value of 1500 becomes 1.5 seconds after the epoch.
        return value != null ? Instant.ofEpochMilli(value.longValue()) : null;
    }

    public final Long fromInstant(Instant date) {
        // Truncates to milliseconds and throws `ArithmeticException` if the result overflows a
        // long.
        return date != null ? date.toEpochMilli() : null;
    }

    // PhoneNumbers list converters
    public final List<PhoneNumber> toNumbers(String value) {
        // Rejects a null value, and the next check throws if Gson yields null, so a returned list
        // is never null.
        Intrinsics.checkParameterIsNotNull(value, "value");
        Object fromJson = getGson().fromJson(value, PhoneNumber[].class);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(value, Arr…PhoneNumber>::class.java)");
        return ArraysKt.toList((PhoneNumber[]) fromJson);
    }


    public final String fromNumbers(List<PhoneNumber> list) {
        Intrinsics.checkParameterIsNotNull(list, "numbers");
        String json = getGson().toJson(list);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(numbers)");
        return json;
    }

    // Voicemail converters
    public final Voicemail toVoicemail(String str) {
        // Null text stays a null `Voicemail`, so a NULL column round-trips as null.
        if (str != null) {
            return (Voicemail) getGson().fromJson(str, Voicemail.class);
        }
        return null;
    }

    public final String fromVoicemail(Voicemail voicemail) {
        if (voicemail != null) {
            return getGson().toJson((Object) voicemail);
        }
        return null;
    }

    public final Gson getGson() {
        // Reads the field once, and throws if injection never assigned it.
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        throw null;
    }

    public final void setGson(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "<set-?>");
        this.gson = gson;
    }
}
