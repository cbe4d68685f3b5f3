/*
 * Shared object holding one volatile enabled flag, false until setEnabled is called; instance and
 * Companion.getInstance() return the same object.
 */
package app.core.module.service.common;

public final class GlobalSettings {
    public static final Companion Companion = new Companion();
    public static final GlobalSettings instance = new GlobalSettings();
    public volatile boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {
        public final GlobalSettings getInstance() {
            return GlobalSettings.instance;
        }
    }
}
