/*
 * Static getters for the fixed key strings of a show, a close and a confirm event.
 */
package com.stats.data.event.key.award;

public final class EventKeys {
    public static String showEvent() {
        return "/EventKeys/showEvent";
    }

    public static String closeEvent() {
        return "/EventKeys/closeEvent";
    }

    public static String confirmEvent() {
        return "/EventKeys/confirmEvent";
    }
}
