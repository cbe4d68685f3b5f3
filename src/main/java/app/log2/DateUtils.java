/*
 * Computes whole calendar-day differences between millisecond timestamps in the device's default
 * time zone, and formats dates with a pattern, all through one shared INSTANCE. isToday calls
 * daysSince, which measures against the current time through daysBetween. formatDate works on its
 * own.
 */
package app.log2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import runtime.checks.Preconditions;

public final class DateUtils {

    /**
     * Shared instance; the class keeps no fields of its own beyond this, and each call builds its
     * own Calendar or formatter objects.
     */
    public static final DateUtils INSTANCE = new DateUtils();

    // Decoded eagerly when the class loads; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 96);
        ByteStringDecoder.decode(new byte[]{}, 74);
        ByteStringDecoder.decode(new byte[]{}, 126);
        StringDecoder.decode(new byte[]{}, 244);
        ByteStringDecoder.decode(new byte[]{}, 2);
        StringDecoder.decode(new byte[]{}, 239);
    }

    /**
     * True when the timestamp falls on the current calendar day; because daysBetween orders its
     * arguments, a later time on the same day also counts.
     */
    public final boolean isToday(long dateMillis) {
        int days = daysSince(dateMillis);
        return days == 0;
    }

    public final int daysSince(long since) {
        return  daysBetween(since, new Date().getTime());
    }

    public final int daysBetween(long since, long end) {

        // The two arguments are ordered first, so the result is never negative and callers may
        // pass them either way round.
        long beforeTimeMillis = since < end ? since : end;
        long afterTimeMillis = since < end ? end : since;

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        Preconditions.requireNonNullView(startCalendar, StringDecoder.decode(new byte[]{}, 135));
        startCalendar.setTimeInMillis(beforeTimeMillis);
        Preconditions.requireNonNullView(endCalendar, StringDecoder.decode(new byte[]{}, 239));
        endCalendar.setTimeInMillis(afterTimeMillis);
        // The day-of-year difference can be negative when the years differ, and the loop below
        // corrects it. Example: start on day 365 of a 365-day year and end on day 1 of the next
        // year: 1 - 365 = -364, and adding that crossed year's 365 gives 1.
        int day = endCalendar.get(Calendar.DAY_OF_YEAR)
                - startCalendar.get(Calendar.DAY_OF_YEAR);
        // Add the length of every year crossed between the two dates.
        for (int year = startCalendar.get(Calendar.YEAR); year < endCalendar.get(Calendar.YEAR); year++) {
            // A cleared calendar set only to the year lands on its first day, so getActualMaximum
            // yields that year's length, 365 or 366.
            Calendar yearCalendar = Calendar.getInstance();
            yearCalendar.clear();
            yearCalendar.set(Calendar.YEAR, year);
            day += yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        return day;
    }

    public final String formatDate(Date date, String pattern) {
        Preconditions.requireNonNullValue(date, StringDecoder.decode(new byte[]{}, 251));
        Preconditions.requireNonNullValue(pattern, ByteStringDecoder.decode(new byte[]{}, 193));

        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; an
        // invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String format = dateFormat.format(date);
        Preconditions.requireNonNullView(format, StringDecoder.decode(new byte[]{}, 225));

        return format;
    }
}
