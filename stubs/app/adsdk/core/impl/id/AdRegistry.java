package app.adsdk.core.impl.id;

// Stand-in for the ad SDK's id registry: no server can be had, so an id request answers -1 (no id) through its callback.
public final class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();

    public static AdRegistry getInstance() {
        return instance;
    }

    public void requestId(IdCallback callback) {
        callback.onResult(-1);
    }

    public interface IdCallback {
        void onResult(int code);
    }
}
