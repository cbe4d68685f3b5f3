/*
 * Main-thread task that restarts the owner's request flow with the handler's callback, going
 * through the static startFor into start.
 */
package app.nav.routing;

public final class PromptResultRunnable implements Runnable {
    public PromptResultRunnable(final PromptResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        final PromptResultHandler handler = this.handler;
        PermissionRequest.startFor(handler.owner, handler.callback);
    }

    public final PromptResultHandler handler;
}
