package app.common.core.res.text;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class LogMessages {
    public static final LogMessages INSTANCE = new LogMessages();

    public final String staleCheckDisabled() { return "/LogMessages/staleCheckDisabled"; }

    public final String intervalNotReached() { return "/LogMessages/intervalNotReached"; }

    public final String timeCheckPassed() { return "/LogMessages/timeCheckPassed"; }

    public final String countNotReached() { return "/LogMessages/countNotReached"; }

    public final String countIntervalNotReached() { return "/LogMessages/countIntervalNotReached"; }

    public final String dailyLimitStatus() { return "/LogMessages/dailyLimitStatus"; }

    public final String dailyCountReset() { return "/LogMessages/dailyCountReset"; }
}
