/*
 * Builds a Logger.Tagged whose tag is a decoded string, as a zero-argument function so LogPrinter
 * creates it only when it first logs.
 */
package app.logging2;

import app.strings.StringDecoder;
import app.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the tagged logger used by {@link LogPrinter}.
 */
public final class LoggerProvider extends Lambda<Logger.Tagged> implements Function0<Logger.Tagged> {
    public static final LoggerProvider INSTANCE = new LoggerProvider();

    public LoggerProvider() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    @Override
    public Logger.Tagged invoke() {
        return Logger.withTag(StringDecoder.decode(new byte[]{}, 170));
    }
}
