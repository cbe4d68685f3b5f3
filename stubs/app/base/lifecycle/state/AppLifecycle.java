// Stand-in for the host SDK's app lifecycle state: counts the moves to background it is told of.
package app.base.lifecycle.state;

public final class AppLifecycle {
    public static final AppLifecycle INSTANCE = new AppLifecycle();
    public int backgroundCount;

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    public void onBackground() {
        backgroundCount++;
    }

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }
}
