/*
 * Zero-argument Kotlin function that creates a new AppBootstrap. AppBootstrap.controller hands
 * INSTANCE to lazy, so invoke runs only when the singleton is first read.
 */
package app.bootstrap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BootstrapFactory extends Lambda<AppBootstrap> implements Function0<AppBootstrap> {
    public static final BootstrapFactory INSTANCE = new BootstrapFactory();

    public BootstrapFactory() {
        // An arity of 0 matches Function0, which takes no parameters.
        super(0);
    }

    @Override
    public final AppBootstrap invoke() {
        return new AppBootstrap(null);
    }
}
