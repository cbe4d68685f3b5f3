/*
 * Measures time with SystemClock.elapsedRealtime(). mark() stores a reference instant, reset()
 * freezes the end point at the current time, and getElapsed() returns the distance between the
 * two. checkInterval() uses this to let an action through at most once per interval.
 */
package app.file.opener;

import android.os.SystemClock;

public final class ElapsedTimer {
    public long lastStart;
    public long lastMark;

    public final long mark() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        lastMark = elapsedRealtime;
        // Clearing lastStart unfreezes the measurement, so getElapsed() runs against the live
        // clock again.
        lastStart = 0L;
        return elapsedRealtime;
    }

    public final long reset() {
        this.lastStart = SystemClock.elapsedRealtime();
        return 0L;
    }

    public final long getElapsed() {
        long lastMark = this.lastMark;
        // Zero means mark() was never called.
        if (lastMark == 0L) {
            return -1L;
        } else {
            // Example: mark at 1000, reset at 1500 gives 500 however much later this is read.
            long now = lastStart > 0L ? lastStart : SystemClock.elapsedRealtime();
            return Math.abs(lastMark - now);
        }
    }

    public final long checkInterval(long interval) {
        long elapsed = getElapsed();
        if (elapsed == -1L || elapsed > interval) {
            mark();
            // On the first call elapsed is -1, so 0 is returned and the call still counts as a
            // pass.
            return Math.max(elapsed, 0L);
        }

        return -1L;
    }

    public static final class Placeholder {
    }
}
