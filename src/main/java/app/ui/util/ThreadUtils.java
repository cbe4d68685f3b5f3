/*
 * Tells whether the caller runs on the main thread by comparing the current Thread with the main
 * Looper's thread.
 */
package app.ui.util;

import android.os.Looper;

public final class ThreadUtils {

    public final static ThreadUtils instance;

    static {
        instance = new ThreadUtils();
    }

    public final boolean isMainThread() {
        Thread currentThread = Thread.currentThread();

        Looper mainLooper = Looper.getMainLooper();
        return currentThread == mainLooper.getThread();
    }
}
