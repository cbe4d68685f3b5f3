package lib.base.common.app.page.task;

import app.logging.Logger;

// A Runnable whose failure is logged instead of thrown.
public abstract class SafeRunnable implements Runnable {

    public abstract void safeRun();

    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Exception e) {
            Logger.getLogger(getClass().getSimpleName()).error(e, "%s", e.getMessage());
        }
    }
}
