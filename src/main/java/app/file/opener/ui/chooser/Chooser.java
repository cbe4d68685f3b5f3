/*
 * Process-wide singleton that records the last mode given to show (-1 before any call) and a
 * running call count. It logs each call under a lock.
 */
package app.file.opener.ui.chooser;

import app.logging.Logger;

public final class Chooser {
    public static final Chooser instance = new Chooser();
    public int lastMode = -1;
    public int showCount;

    public static Chooser getInstance() {
        return instance;
    }

    public final synchronized void show(int mode) {
        this.lastMode = mode;
        this.showCount++;
        Logger.log("Chooser", "show " + mode + " #" + this.showCount);
    }
}
