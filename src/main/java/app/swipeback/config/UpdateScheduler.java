package app.swipeback.config;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class UpdateScheduler {
    public static final UpdateScheduler INSTANCE = new UpdateScheduler();

    public final String getTickAction() { return "/UpdateScheduler/getTickAction"; }

    public final String getStorageKey() { return "/UpdateScheduler/getStorageKey"; }

    public final String getAppTopic() { return "/UpdateScheduler/getAppTopic"; }

    public final String getKeyName() { return "/UpdateScheduler/getKeyName"; }
}
