/*
 * Holds a single string constant, the scratchers event name.
 */
package com.game.app.common.utils;

public final class ReportEvent {
    public static final String SCRATCHERS = "scratchers";
}
