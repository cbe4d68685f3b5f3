// Stand-in for the host engine's mode observer (plugin API): once started, tells its listener the current mode (0, none here).
package app.engine.service;

public final class ModeController {
    public static ModeController last;
    public Listener listener;
    public boolean started;

    public static ModeController create() {
        last = new ModeController();
        return last;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
        if (listener != null) {
            listener.onModeChanged(0);
        }
    }

    public interface Listener {
        void onModeChanged(int mode);
    }
}
