/*
 * Treats the user as new when the last recorded run falls on the same calendar day as now, and
 * caches that answer for three hours. isNewUser blocks on AppProxy for the last-run time, then
 * daysBetween filters out unset or future times before daysBetweenWithCalendar counts the days.
 */
package app.console;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.base.common.lib.util.cache.CacheItem;
import analytics.throttle.AppProxy;
import app.logging.Logger;
import app.strings.StringDecoder2;

public final class DayTracker {

    public static final DayTracker INSTANCE = new DayTracker();

    // 判断结果缓存3小时
    public static final CacheItem<Boolean> cache = new CacheItem<>(TimeUnit.HOURS.toMillis(3));

    public final boolean isNewUser() {
        boolean isNewUser = true;
        // On a null cache read, the lookup blocks the calling thread until AppProxy answers.
        if (cache.get() == null) {
            Object value = AppProxy.INSTANCE.getLastRunTime().blockingGet();

            long lastRunTime = ((Number) value).longValue();
            int daysBetween = daysBetween(lastRunTime, System.currentTimeMillis());
            // A run earlier today gives 0 days and counts as new, a run yesterday gives 1 and does
            // not, and an unset time gives 0 and counts as new.
            isNewUser = (daysBetween < 1);

            cache.set(isNewUser);

            return isNewUser;
        } else {
            return (Boolean) cache.get();
        }
    }

    public final int daysBetween(long lastTimeMillis, long nowTimeMillis) {
        /*时间未记录时返回0*/
        if (lastTimeMillis < 1000L) return 0;

        if (nowTimeMillis > lastTimeMillis) {
            int days = daysBetweenWithCalendar(lastTimeMillis, nowTimeMillis);
            Logger.debug(StringDecoder2.decode(new byte[]{}, 102) + days);
            return days > 0 ? days : 0;
        } else {
            return 0;
        }
    }

    public final int daysBetweenWithCalendar(long a, long b) {
        Calendar aCal = Calendar.getInstance();
        Calendar bCal = Calendar.getInstance();

        aCal.setTimeInMillis(a);
        bCal.setTimeInMillis(b);

        int aDay = aCal.get(Calendar.DAY_OF_YEAR);
        int bDay = bCal.get(Calendar.DAY_OF_YEAR);

        // Within one year, day 40 and day 43 give 3; any two different years give 365, whatever
        // the gap.
        return (aCal.get(Calendar.YEAR) != bCal.get(Calendar.YEAR)) ? 365 : ((aDay == bDay) ? 0 : Math.abs(bDay - aDay));
    }
}
