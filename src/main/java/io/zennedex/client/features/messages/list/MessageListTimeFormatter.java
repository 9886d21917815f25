/*
 * Turns a message Instant into list text: hour and minutes such as 9:05 when the instant falls on
 * today's date in the system zone, otherwise the day and abbreviated month.
 */
package io.zennedex.client.features.messages.list;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MessageListTimeFormatter {

    private final DateTimeFormatter sameDayFormat = DateTimeFormatter.ofPattern("H:mm");
    private final DateTimeFormatter olderFormat = DateTimeFormatter.ofPattern("d MMM");

    public final String formatTimeStamp(Instant time) {
        // A null time yields an empty string rather than an exception.
        return time != null ? formatDisplay(time) : "";
    }

    private String formatDisplay(final Instant time) {
        String timeText = LocalDateTime.ofInstant(time, getDefaultZoneId()).format(isToday(time) ? sameDayFormat : olderFormat);
        return timeText;
    }

    private boolean isToday(Instant time) {
        // Compares whole days since the epoch in the same zone, so 23:59 and 00:01 on the next day
        // count as different days.
        return time.atZone(getDefaultZoneId()).getLong(ChronoField.EPOCH_DAY) == Instant.now().atZone(getDefaultZoneId()).getLong(ChronoField.EPOCH_DAY);
    }

    /**
     * The system zone is looked up once, on first use, and reused for every later call.
     */
    private final Lazy<ZoneId> defaultZoneIdDelegate = LazyKt.lazy(() -> ZoneId.systemDefault());

    private ZoneId getDefaultZoneId() {
        return defaultZoneIdDelegate.getValue();
    }
}
