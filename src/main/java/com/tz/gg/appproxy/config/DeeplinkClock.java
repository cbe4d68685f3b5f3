package com.tz.gg.appproxy.config;

import kotlin.coroutines.Continuation;

public final class DeeplinkClock {
    public static final DeeplinkClock INSTANCE = new DeeplinkClock();

    // The clock deeplink times are measured against (the device clock; no time server can be had).
    public final Object fetchTime(Continuation<? super Long> completion) {
        return System.currentTimeMillis();
    }
}
