package app.prefs2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda that produces a new SettingsStore instance for the
 * lazy instance holder.
 */
public final class Factory extends Lambda<SettingsStore> implements Function0<SettingsStore> {
    public static final Factory INSTANCE = new Factory();

    public Factory() {
        super(0);
    }

    @Override
    public final SettingsStore invoke() {
        return new SettingsStore(null);
    }
}
