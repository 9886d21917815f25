/*
 * Holds time constants and a formatter that turns a past Instant into a short relative label for
 * display, taking plural strings from ResourceManager. toElapsed chooses minutes, hours, a weekday
 * name or a short date-time by how far back the instant lies.
 */
package io.zennedex.client;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.GregorianCalendar;
import java.util.Locale;

import l.q.c.f_2;
import l.q.c.j_2;

public final class Utils {
    public static final int MILLISECONDS_PER_RIPPLE = 200;
    /**
     * Equals 86,400,000 ms, which like the hour and minute values fits in an int.
     */
    public static final int MILLISECONDS_PER_DAY = 1440*60*1000;
    public static final int MILLISECONDS_PER_HOUR = 60*60*1000;
    public static final int MILLISECONDS_PER_MINUTE = 60*1000;
    public static final Companion Companion = new Companion(null);
    private final ResourceManager resourceManager;

    public Utils(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * Order: under one hour gives minutes; otherwise an instant on the same day per
     * UtilsKt.isSameDay gives hours; otherwise under 7 whole days gives the weekday, and older a
     * short date-time. A future instant makes the duration negative, so it lands in the minutes
     * branch.
     */
    public final String toElapsed(Instant $receiver) {

        Instant now = Instant.now();

        Duration duration = Duration.between(
                $receiver,
                now
        );
        long elapsedMinutes = duration.toMinutes();
        String elapsed;
        if (duration.toHours() < 1L) {
            // Minutes are truncated, so 59 minutes 50 seconds shows a count of 59.
            elapsed = this.resourceManager.getPluralString(R.plurals.minutes, (int)elapsedMinutes);
        } else {
            j_2.b(now,"now");

            if (!UtilsKt.isSameDay($receiver, now)) {
                // Under 7 whole days back shows the weekday name; 7 days or more gets the date.
                if (duration.toDays() < 7) {
                    // Day of the week, long form
                    GregorianCalendar greg = GregorianCalendar
                            .from(ZonedDateTime.ofInstant(
                                    $receiver,
                                    ZoneId.systemDefault()));
                    // Uses the system default zone, so the weekday is the one on the local
                    // calendar.
                    String elapsedDays = greg.getDisplayName(7, 2, Locale.getDefault());
                    String ElapsedAsString = "GregorianCalendar.from(Z\u2026ONG, Locale.getDefault())";


                    j_2.b(elapsedDays, ElapsedAsString);
                    elapsed = elapsedDays;

                } else {

                    // Short localized date and time in the system default zone.
                    String elapsedSince =
                            (DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT))
                                    .format($receiver.atZone(ZoneId.systemDefault()));
                    String ElapsedSinceAsString = "DateTimeFormatter.ofLoca\u2026(ZoneId.systemDefault()))";
                    j_2.b(elapsedSince, ElapsedSinceAsString);
                    elapsed = elapsedSince;
                }
            } else {
                // Hours are truncated too: 3 hours 59 minutes on the same day gives a count of 3.
                elapsed = this.resourceManager.getPluralString(R.plurals.hours, (int)duration.toHours());
            }
        }

        return elapsed;
    }

    /**
     * Holds no state; Utils.Companion is its only instance, and the public constructor ignores its
     * argument.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(f_2 marker) {
            this();
        }
    }
}
