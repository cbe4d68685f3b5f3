/*
 * Holds the weekday, date and time patterns that TimeDisplay reads on each refresh, so reassigning
 * a field changes the next published text.
 */
package app.core.time;

import app.strings.StringDecoder2;

public final class DateFormats {
    public String weekdayFormat = StringDecoder2.decode(new byte[]{}, 127);
    public String dateFormat = StringDecoder2.decode(new byte[]{}, 205);
    public String timeFormat = StringDecoder2.decode(new byte[]{}, 2);

    public final String getWeekdayFormat() {
        return this.weekdayFormat;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final String getTimeFormat() {
        return this.timeFormat;
    }
}
