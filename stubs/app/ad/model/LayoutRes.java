package app.ad.model;

// Stand-in for the ad SDK's ad-load listener types (the load callbacks the app's loggers and watchdogs implement).
public final class LayoutRes {
    public interface Callback {
        void onStart(AdItem adItem);

        void onFailure(PayResult payResult);

        void onStateChange(AdItem adItem, PayResult payResult);

        void onTimeout();

        void onPause(AdItem adItem);

        void onResume(AdItem adItem);

        void onDestroy(AdItem adItem);
    }
}
