package io.zennedex.client.formatters;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import k.q.b.a;
import k.q.c.k_2;

/**
 * Builds the short date-and-time formatter that TimeFormatter uses for calls more than seven days
 * old.
 */
public final class TimeFormatter$timeFormatter$2 extends k_2 implements a<DateTimeFormatter> {
    public static final TimeFormatter$timeFormatter$2 INSTANCE = new TimeFormatter$timeFormatter$2();

    public TimeFormatter$timeFormatter$2() {
        super(0);
    }

    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT);
    }
}
