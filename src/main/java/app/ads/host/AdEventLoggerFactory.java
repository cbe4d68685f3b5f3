/*
 * A zero-argument Kotlin Lambda that builds a new AdEventLogger each time it is invoked.
 * AdEventLogger.FACTORY passes INSTANCE to lazy, which calls it once.
 */
package app.ads.host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the instance held by {@link AdEventLogger#FACTORY}.
 */
public final class AdEventLoggerFactory extends Lambda<AdEventLogger> implements Function0<AdEventLogger> {
    public static final AdEventLoggerFactory INSTANCE = new AdEventLoggerFactory();

    public AdEventLoggerFactory() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final AdEventLogger invoke() {
        // Each call creates a new logger; the single shared instance comes from the Lazy, not from
        // here.
        return new AdEventLogger();
    }
}
