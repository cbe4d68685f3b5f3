package app.zenderen.anim;

/**
 * Three cache modes, each carrying a lowercase string key that getKey returns.
 */
public enum CacheMode {
    DEFAULT("default"),
    PRELOAD("preload"),
    CLEAR("clear");

    public final String key;

    CacheMode(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
