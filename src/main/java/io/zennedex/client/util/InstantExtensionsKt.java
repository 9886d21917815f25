/*
 * Helpers for Instant. isToday and isSameDay compare local calendar days in the system default
 * zone. parseTimestamp parses an ISO date-time string into an Instant and returns null when the
 * text cannot be parsed.
 */
package io.zennedex.client.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

import kotlin.jvm.internal.Intrinsics;

public final class InstantExtensionsKt {
    public static final boolean isToday(Instant instant) {
        Intrinsics.checkParameterIsNotNull(instant, "$this$isToday");
        Instant now = Instant.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "Instant.now()");
        // Compares against the current instant at call time, so the same input can change from
        // true to false after local midnight.
        return isSameDay(instant, now);
    }

    public static final boolean isSameDay(Instant instant, Instant target) {
        Intrinsics.checkParameterIsNotNull(instant, "$this$isSameDay");
        Intrinsics.checkParameterIsNotNull(target, "target");
        ZonedDateTime zonedDateTime = instant.atZone(ZoneId.systemDefault());
        Intrinsics.checkExpressionValueIsNotNull(zonedDateTime, "atZone(ZoneId.systemDefault())");
        // EPOCH_DAY counts local days. Example: 23:30 and 00:10 the next day are 40 minutes apart
        // but have different day numbers, so the result is false.
        long day = zonedDateTime.getLong(ChronoField.EPOCH_DAY);
        zonedDateTime = target.atZone(ZoneId.systemDefault());
        Intrinsics.checkExpressionValueIsNotNull(zonedDateTime, "atZone(ZoneId.systemDefault())");
        return day == zonedDateTime.getLong(ChronoField.EPOCH_DAY);
    }

    public static final Instant parseTimestamp(String timestamp) {
        Intrinsics.checkParameterIsNotNull(timestamp, "$this$parseTimestamp");
        Instant instant = null;

        try {
            // ISO_DATE_TIME accepts text without an offset, but Instant.from then has no offset to
            // apply and throws. Such input therefore returns null, just like malformed text.
            instant = Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(timestamp));
        } catch (Exception ex) {
            // unparseable timestamps yield null
        }
        return instant;
    }
}
