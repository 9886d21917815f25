package io.zennedex.client.formatters;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the short date-and-time formatter that TimeFormatter uses for calls more than seven days
 * old.
 */
public final class TimeFormatter$timeFormatter$2 extends Lambda<DateTimeFormatter> implements Function0<DateTimeFormatter> {
    public static final TimeFormatter$timeFormatter$2 INSTANCE = new TimeFormatter$timeFormatter$2();

    public TimeFormatter$timeFormatter$2() {
        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
    }
}
