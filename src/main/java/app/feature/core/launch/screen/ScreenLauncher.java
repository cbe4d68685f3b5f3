/*
 * Records the last screen number passed to launch and the number of launches so far, logging each
 * one. One shared instance is reached through the companion, and lastScreen stays -1 until the
 * first launch.
 */
package app.feature.core.launch.screen;

import app.logging.Logger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenLauncher {
    public static final Companion Companion = new Companion(null);
    public static final ScreenLauncher instance = new ScreenLauncher();
    public int lastScreen = -1;
    public int launchCount;

    /**
     * Synchronized so the screen and the count change together; the first launch logs as #1.
     */
    public final synchronized void launch(int screen) {
        this.lastScreen = screen;
        this.launchCount++;
        Logger.log("ScreenLauncher", "launch " + screen + " #" + this.launchCount);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenLauncher getInstance() {
            return instance;
        }
    }
}
