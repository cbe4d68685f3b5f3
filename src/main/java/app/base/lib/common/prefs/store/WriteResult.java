package app.base.lib.common.prefs.store;

public final class WriteResult {
    public final String key;
    public final boolean success;

    public WriteResult(String key, boolean success) {
        this.key = key;
        this.success = success;
    }
}
