/*
 * Main-thread task posted by CheckResultHandler that shows the owner's permission dialog with the
 * original callback.
 */
package app.nav.routing;

public final class ResultRunnable implements Runnable {
    public ResultRunnable(final CheckResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        final CheckResultHandler handler = this.handler;
        handler.owner.showPermissionDialog(handler.callback);
    }

    public final CheckResultHandler handler;
}
