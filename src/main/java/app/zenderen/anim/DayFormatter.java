package app.zenderen.anim;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class DayFormatter {
    public static final DayFormatter instance = new DayFormatter();

    static {
        StringDecoder.decode(new byte[]{}, 189);
        StringDecoder.decode(new byte[]{}, 244);
        StringDecoder.decode(new byte[]{}, 94);
        StringDecoder.decode(new byte[]{}, 120);
        StringDecoder2.decode(new byte[]{}, 30);
    }

    /**
     * Format current date/time with given pattern.
     */
    public final String formatNow(String pattern) {
        // Check that pattern is not null
        Preconditions.requireNonNullValue(pattern, StringDecoder2.decode(new byte[]{}, 105));

        return formatDate(new Date(), pattern);
    }

    /**
     * Format a Date object with given pattern.
     */
    public final String formatDate(Date date, String pattern) {
        Preconditions.requireNonNullValue(date, StringDecoder.decode(new byte[]{}, 46));
        Preconditions.requireNonNullValue(pattern, StringDecoder2.decode(new byte[]{}, 31));

        String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        Preconditions.requireNonNullResult(formatted, StringDecoder2.decode(new byte[]{}, 176));
        return formatted;
    }

    /**
     * Format milliseconds timestamp.
     */
    public final String formatMillis(long millis, String pattern) {
        // Check that pattern is not null
        Preconditions.requireNonNullValue(pattern, StringDecoder.decode(new byte[]{}, 10));

        return formatDate(new Date(millis), pattern);
    }

    /**
     * Check if the given date is on a different day of the year than today.
     */
    public final boolean isDifferentDay(Long date) {
        boolean different = false;
        if (date != null) {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();

            // Make sure the calendar instance is not null
            Preconditions.requireNonNullResult(calendar1, StringDecoder.decode(new byte[]{}, 190));

            // Set the time in milliseconds for the first calendar instance
            calendar1.setTimeInMillis(date);

            // Check if the day of the year is different
            if (calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)) {
                different = true;
            }
        }

        // If the date is null or the day of the year is the same, return false
        return different;
    }

    public final boolean isSameDay(long timestamp) {
        // 格式化时间戳为字符串
        String formatedDate = formatMillis(timestamp, StringDecoder2.decode(new byte[]{}, 54));
        // 获取今天的日期字符串
        String today = formatNow(StringDecoder2.decode(new byte[]{}, 112));
        Log.i(StringDecoder.decode(new byte[]{}, 235),
                StringDecoder2.decode(new byte[]{}, 150) + formatedDate
                        + StringDecoder.decode(new byte[]{}, 247) + today);
        // 比较日期字符串是否相同
        return Preconditions.areEqual(formatedDate, today);
    }
}
