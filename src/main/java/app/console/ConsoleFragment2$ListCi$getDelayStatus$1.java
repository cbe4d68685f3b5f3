/*
 * Reads the first install time from the package manager, turns the time since into whole seconds
 * and subtracts that from delay: delay 600 with 450 s elapsed gives "tag:600s wait 150s", and 600
 * s or more gives "tag:600s ok".
 */
package app.console;

import android.content.Context;

import java.util.concurrent.Callable;

import app.base.AppContextHolder;

// Whether a scene's delay after install has passed: "<tag>:<delay>s ok", or the seconds still to wait.
public final class ConsoleFragment2$ListCi$getDelayStatus$1<T> implements Callable<String> {
    public final long delay;
    public final String tag;

    public ConsoleFragment2$ListCi$getDelayStatus$1(long delay, String tag) {
        this.delay = delay;
        this.tag = tag;
    }

    @Override
    public String call() throws Exception {
        Context context = AppContextHolder.INSTANCE.getContext();
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        // Whole seconds, rounded down by integer division.
        long waited = (System.currentTimeMillis() - installed) / 1000L;
        long left = delay - waited;
        return tag + ":" + delay + "s " + (left <= 0L ? "ok" : "wait " + left + "s");
    }
}
