package com.kit.core.stat.keys;

/** Stand-in for hidden event keys: stable placeholders named after the getter, never the hidden text. */
public final class EventKeys {
    public static final EventKeys INSTANCE = new EventKeys();

    public String failedKey() { return "/EventKeys/failedKey"; }

    public String abortedKey() { return "/EventKeys/abortedKey"; }

    public String dialogTag() { return "/EventKeys/dialogTag"; }
}
