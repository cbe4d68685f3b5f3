package app.core.format.value;

import app.lifecycle.session.ProgressSource;

/** The battery level the power popup shows, and its text. */
public final class ValueFormatter {
    public static final ValueFormatter INSTANCE = new ValueFormatter();

    public final int getValue() {
        return ProgressSource.instance.current();
    }

    public final String format(int value) {
        return String.valueOf(value);
    }
}
