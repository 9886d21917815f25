/*
 * Turns message instants into short display strings and appends localized status labels to text. A
 * message from the current local day shows as hour and minute; older ones show day and abbreviated
 * month. Both the "today" test and the formatting use the device's default time zone at call time.
 */
package io.zennedex.client.features.messages.conversation;

import android.content.Context;

import io.zennedex.client.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationTimeFormatter {
    private final Context context;
    private final DateTimeFormatter sameDayFormat;
    private final DateTimeFormatter olderFormat;

    public ConversationTimeFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;

        // "H" has no leading zero, so a message at 09:05 shows as "9:05".
        sameDayFormat = DateTimeFormatter.ofPattern("H:mm");
        olderFormat = DateTimeFormatter.ofPattern("d MMM");
    }

    public final String formatMessageTime(Instant instant) {
        String str;
        // A null instant yields an empty string rather than throwing.
        return instant != null && (str = formatDisplay(instant)) != null ? str : "";
    }

    public final String appendStatusFailed(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Joins with a single space, so "Hi" becomes "Hi " followed by the group_failed string.
        return text + " " + context.getString(R.string.group_failed);
    }

    public final String appendStatusReady(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        return text + " " + context.getString(R.string.group_pending);
    }

    private final String formatDisplay(Instant time) {
        DateTimeFormatter formatter = isToday(time) ? sameDayFormat : olderFormat;
        String format = LocalDateTime.ofInstant(time, ZoneId.systemDefault()).format(formatter);
        Intrinsics.checkExpressionValueIsNotNull(format, "LocalDateTime.ofInstant(…lse olderFormat\n        )");
        return format;
    }

    /**
     * Compares epoch-day numbers in the default zone, so a message at 23:59 and the clock at 00:01
     * on the next local day count as different days.
     */
    private final boolean isToday(Instant date) {
        return date.atZone(ZoneId.systemDefault()).getLong(ChronoField.EPOCH_DAY) ==
                Instant.now().atZone(ZoneId.systemDefault()).getLong(ChronoField.EPOCH_DAY);
    }
}
