/*
 * Turns a call's start time into a history label whose unit grows with the call's age: minutes
 * under an hour, hours if still today, the weekday name under a week, otherwise a localized short
 * date and time. Zone and locale are the system defaults at call time, and the date-time formatter
 * is built once, lazily, then reused.
 */
package io.zennedex.client.features.callhistory;

import android.content.Context;

import io.zennedex.client.R;
import io.zennedex.client.domain.PhoneCall;
import io.zennedex.client.util.InstantExtensionsKt;

import j.b.a0.h.a;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import l.c;
import l.q.c.j_2;

public final class CallHistoryTimeFormatter {

    private final Context context;

    public CallHistoryTimeFormatter(Context context) {
        j_2.f(context, "context");
        this.context = context;
    }

    private final DateTimeFormatter getTimeFormatter() {
        return (DateTimeFormatter) timeFormatterLazy.getValue();
    }

    public final String formatCallTime(PhoneCall phoneCall) {
        j_2.f(phoneCall, "phoneCall");
        long objectValue;
        String displayName;
        String str;
        Instant instant = Instant.now();
        Duration duration = Duration.between(phoneCall.getStartTime(), instant);
        // A call 45 minutes ago gives 45 with the minutes plural, and 59m59s still counts because
        // toHours truncates; a start time in the future gives a negative duration and also lands
        // here.
        if (duration.toHours() < 1L) {
            objectValue = duration.toMinutes();
            displayName = context.getResources().getQuantityString(R.plurals.minutes, (int) objectValue, (int) objectValue);
            str = "context.resources.getQua…s().toInt()\n            )";
        } else if (InstantExtensionsKt.isToday(phoneCall.getStartTime())) {
            objectValue = duration.toHours();
            displayName = context.getResources().getQuantityString(R.plurals.hours, (int) objectValue, (int) objectValue);
            str = "context.resources.getQua…s().toInt()\n            )";
        } else if (duration.toDays() < 7) {
            displayName = GregorianCalendar.from(ZonedDateTime.ofInstant(phoneCall.getStartTime(), ZoneId.systemDefault()))
                .getDisplayName(GregorianCalendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            str = "GregorianCalendar.from(\n…ONG, Locale.getDefault())";
        } else {
            displayName = getTimeFormatter().format(phoneCall.getStartTime().atZone(ZoneId.systemDefault()));
            str = "timeFormatter.format(pho…(ZoneId.systemDefault()))";
        }
        j_2.b(displayName, str);
        return displayName;
    }

    private final c timeFormatterLazy = a.K(() -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT));
}
