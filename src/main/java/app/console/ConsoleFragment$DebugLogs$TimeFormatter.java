package app.console;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.functions.Function;

// Formats a time the config names: how long ago it was from now, "<label>: never" when it is unset.
public final class ConsoleFragment$DebugLogs$TimeFormatter<T> implements Function<Long, String> {
    public final long time;
    public final String label;

    public ConsoleFragment$DebugLogs$TimeFormatter(long time, String label) {
        this.time = time;
        this.label = label;
    }

    @Override
    public String apply(Long now) {
        if (time <= 0L) {
            return label + ": never";
        }
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
        return label + ": " + at + " (" + (now - time) / 1000L + "s ago)";
    }
}
