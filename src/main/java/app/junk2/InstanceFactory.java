/*
 * Acts as the zero-argument function passed to LazyKt.lazy in OptionRegistry; the lazy holder
 * calls invoke on first getValue to build the registry.
 */
package app.junk2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the {@link OptionRegistry} instance for the lazy singleton. */
public final class InstanceFactory extends Lambda<OptionRegistry>
        implements Function0<OptionRegistry> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }

    @Override
    public final OptionRegistry invoke() {
        return new OptionRegistry();
    }
}
