/*
 * Zero-argument Kotlin function object whose shared INSTANCE builds a new AdIdProvider on each
 * invoke, used as a lazy initializer.
 */
package app.ad.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigFactory extends Lambda<AdIdProvider> implements Function0<AdIdProvider> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    public ConfigFactory() {
        super(0);
    }

    @Override
    public final AdIdProvider invoke() {
        return new AdIdProvider();
    }
}
