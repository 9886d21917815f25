/*
 * Turns a phone call's start time into a label relative to now. The four cases are checked in
 * order: under an hour gives a minutes plural, later the same local day gives an hours plural,
 * under seven days gives the weekday name, and anything older gives a localized short date and
 * time. The date-time formatter is created lazily on first use and kept per instance. "Today" is
 * decided with the system default time zone, through InstantExtensionsKt.isToday.
 */
package io.zennedex.client.formatters;

import android.content.Context;

import kotlin.LazyKt;

import io.zennedex.client.R;
import io.zennedex.client.domain.PhoneCall;
import io.zennedex.client.util.InstantExtensionsKt;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeFormatter {
    /**
     * Builds the short date-and-time formatter that TimeFormatter uses for calls seven days old or
     * more.
     */
    private static final class ShortDateTimeFormatterInitializer extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
        /**
         * Single shared instance handed to LazyKt.lazy, so every TimeFormatter reuses the same
         * initializer object.
         */
        public static final ShortDateTimeFormatterInitializer INSTANCE = new ShortDateTimeFormatterInitializer();

        public ShortDateTimeFormatterInitializer() {
            super(0);
        }

        @Override
        public final DateTimeFormatter invoke() {
            return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
        }
    }

    /**
     * Holds the short date-time formatter. It is created on the first getTimeFormatter call and
     * then reused, so calls within the last week never build it.
     */
    private final Lazy timeFormatterDelegate;
    private final Context context;

    private final DateTimeFormatter getTimeFormatter() {
        return (DateTimeFormatter) this.timeFormatterDelegate.getValue();
    }

    public TimeFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.timeFormatterDelegate = LazyKt.lazy(ShortDateTimeFormatterInitializer.INSTANCE);
    }

    public final String formatCallTime(PhoneCall phoneCall) {
        Intrinsics.checkParameterIsNotNull(phoneCall, "phoneCall");
        String timeString;
        // Measured from the call's start to the current instant. A start time later than now gives
        // a negative duration, which takes the first branch.
        Duration duration = Duration.between(phoneCall.getStartTime(), Instant.now());
        // Example: 59 minutes gives toHours 0, so this branch runs. The minute count both selects
        // the plural form and fills the placeholder, producing the "minutes" plural for 59.
        if (duration.toHours() < (long) 1) {
            timeString = this.context.getResources()
                    .getQuantityString(R.plurals.minutes, (int) duration.toMinutes(), (int) duration.toMinutes());
            Intrinsics.checkExpressionValueIsNotNull(timeString, "context.resources.getQua\u2026s().toInt()\n            )");
            return timeString;
        }
        // Reached only at one hour or more. Example: a call at 23:30 viewed at 01:30 is 2 hours
        // old but falls on the previous local day, so it skips this branch and shows a weekday
        // name.
        if (InstantExtensionsKt.isToday(phoneCall.getStartTime())) {
            timeString = this.context.getResources()
                    .getQuantityString(R.plurals.hours, (int) duration.toHours(), (int) duration.toHours());
            Intrinsics.checkExpressionValueIsNotNull(timeString, "context.resources.getQua\u2026s().toInt()\n            )");
            return timeString;
        }
        // Earlier calls under 7 whole days back show the weekday name. A call 7 days or more ago
        // gets the date instead.
        if (duration.toDays() < (long) 7) {
            // The instant is moved into the system zone before the weekday is read, so a call near
            // midnight gets its local weekday.
            GregorianCalendar gregorianCalendar = GregorianCalendar.from(ZonedDateTime.ofInstant(phoneCall.getStartTime(), ZoneId.systemDefault()));
            timeString = gregorianCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,
                    Locale.getDefault());
            Intrinsics.checkExpressionValueIsNotNull(timeString, "GregorianCalendar.from(\n\u2026ONG, Locale.getDefault())");
            return timeString;
        }
        // Only calls 7 or more whole days old reach this point, and they are formatted in the
        // system zone.
        timeString = this.getTimeFormatter().format(phoneCall.getStartTime().atZone(ZoneId.systemDefault()));
        Intrinsics.checkExpressionValueIsNotNull(timeString, "timeFormatter.format(pho\u2026(ZoneId.systemDefault()))");
        return timeString;
    }
}
