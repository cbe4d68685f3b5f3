package com.app.core.scheme.config;

/**
 * Config keys a deep link /a/key/value may set. The key names are hidden strings of the app and are not
 * known here, so no constant is declared yet.
 */
public enum ConfigKey {
    ;

    public final String key;

    ConfigKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
