package com.service.open.entry.launch;

/**
 * How the routed entry host opens its target: after a choice dialog, after a cache dialog, or directly.
 */
public enum OpenMode {
    CHOICE("choice"),
    CACHE("cache");

    public final String value;

    OpenMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
