package com.vimedia.core.kinetic.jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the vimedia ad SDK's JNI bridge: keeps what the app hands to the native layer.
public final class ADNative {
    public static final Map<Integer, Integer> itemStatus = new HashMap<>();
    public static final Map<Integer, Integer> lockStatus = new HashMap<>();
    public static final List<String> events = new ArrayList<>();
    public static boolean bannerVisible = false;
    public static int debug;

    public static void setDebug(int value) {
        debug = value;
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
        itemStatus.put(id, status);
    }

    public static void nativeLockStatusChange(int id, int status) {
        lockStatus.put(id, status);
    }

    public static void nativeEventChanged(String json) {
        synchronized (events) {
            events.add(json);
        }
    }

    public static boolean isBannerVisible() {
        return bannerVisible;
    }
}
