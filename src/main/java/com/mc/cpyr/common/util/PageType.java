/*
 * Two page kinds, whose names AdPageTracker puts into logged event names.
 */
package com.mc.cpyr.common.util;

public enum PageType {
    LOTTERY_PAGE,
    PHRASE
}
