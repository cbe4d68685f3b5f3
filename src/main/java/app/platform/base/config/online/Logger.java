package app.platform.base.config.online;

/** Stand-in for a hidden-string table: gives a stable placeholder made of its name and key, never the hidden text. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final String getUpvoteEvent() { return "/online.Logger/getUpvoteEvent"; }
    public final String getDownvoteEvent() { return "/online.Logger/getDownvoteEvent"; }
    public final String getSuccessEvent() { return "/online.Logger/getSuccessEvent"; }
    public final String getFailureEvent() { return "/online.Logger/getFailureEvent"; }
}
