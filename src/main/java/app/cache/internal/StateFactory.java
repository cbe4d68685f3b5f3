/*
 * Zero-argument Kotlin function that returns a new `SettingsStore` on each invoke;
 * `CounterViewModel` passes `INSTANCE` to `LazyKt.lazy`, so each view model builds one store.
 */
package app.cache.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.store.SettingsStore;

public final class StateFactory extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final StateFactory INSTANCE = new StateFactory();
    public StateFactory() {
        super(0);
    }
    @Override
    public final SettingsStore invoke() {
        return new SettingsStore();
    }
}
