package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

// A home scene card's saved state: its scene type, when it was last opened and its flags.
public class FetchOptions extends UpdateInfo {

    public FetchOptions(int type, long updateTime, boolean rateAllowed, boolean installAllowed) {
        super(type, updateTime, rateAllowed, installAllowed);
    }

    // Each bit set in mask gives the matching argument its default value.
    public FetchOptions(int type, long updateTime, boolean rateAllowed, boolean installAllowed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0L : updateTime, (mask & 4) != 0 ? false : rateAllowed, (mask & 8) != 0 ? false : installAllowed);
    }
}
