package app.ad.model;

import android.os.Handler;
import android.os.Looper;

// Stand-in for the ad SDK's ad loader and its listener types: no ad server can be had, so every load answers no fill through the listener.
public final class LayoutRes {
    public static final LayoutRes instance = new LayoutRes();
    public static final String NO_FILL = "no_fill";
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static LayoutRes getInstance() {
        return instance;
    }

    public void load(String positionName, Listener listener) {
        loadWithParams(positionName, listener, 0, 0);
    }

    // The listener hears, on the main thread, that the load failed with no fill and then that the request is over.
    public void loadWithParams(final String positionName, final Listener listener, int width, int height) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PayResult result = new PayResult(NO_FILL, "no ad for " + positionName, "", "");
                listener.onFailure(result);
                listener.onReconnect();
            }
        });
    }

    public interface Callback {
        void onStart(AdItem adItem);

        void onFailure(PayResult payResult);

        void onStateChange(AdItem adItem, PayResult payResult);

        void onTimeout();

        void onPause(AdItem adItem);

        void onResume(AdItem adItem);

        void onDestroy(AdItem adItem);
    }

    // Load listener: onSubscribe an ad was loaded, onFailure the load failed, onEvent one source failed,
    // onTimeout2 the SDK gave up waiting, onReconnect the request is over.
    public interface Listener {
        void onFailure(PayResult payResult);

        void onTimeout2();

        void onEvent(AdItem adItem, PayResult payResult);

        void onReconnect();

        void onSubscribe(AdItem adItem);
    }
}
