/*
 * A Runnable posted on the main-thread Handler writes the time and reposts itself only while a
 * target view is set. start swaps the target and ticks at once, and stop cancels any queued tick
 * and clears the target.
 */
package app.widget.clock;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Writes the time of day into a text view, again after each interval, until stopped.
public final class ClockUpdater {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1000L;
    private TextView target;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TextView view = target;
            if (view != null) {
                // A new SimpleDateFormat each tick follows the current default locale; HH:mm is
                // 24-hour, so 2:05 pm shows as 14:05.
                view.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                handler.postDelayed(this, interval);
            }
        }
    };

    public final void setInterval(long interval) {
        // Read at every repost, so a new interval applies from the next tick onward.
        this.interval = interval;
    }

    public final void start(TextView view) {
        // Removing queued ticks first keeps a second start from running two repost chains at once.
        stop();
        this.target = view;
        this.tick.run();
    }

    public final void stop() {
        this.handler.removeCallbacks(this.tick);
        this.target = null;
    }
}
