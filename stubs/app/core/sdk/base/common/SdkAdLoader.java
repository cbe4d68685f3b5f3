package app.core.sdk.base.common;

import android.os.Handler;
import android.os.Looper;

import ads.banner.ConfigRegistry;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;

// Stand-in for the ad SDK's ad loader behind BannerAdManager: no server, so no ad is filled; each request answers on the main thread through its callback (a load FAILED, a shown placement FAILED then CLOSED).
public final class SdkAdLoader implements ConfigRegistry {
    public static final SdkAdLoader INSTANCE = new SdkAdLoader();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean strictMode;

    @Override
    public boolean load(final String request, final Callback2<TypedValue2<Descriptor>> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new TypedValue2<>(new Descriptor(request, null, null, 0L, 0, 30, null), CacheAction.FAILED, "no fill"));
            }
        });
        return false;
    }

    @Override
    public HostCallback createConfig(final Descriptor request, Host host, final Callback2<TypedValue2<Descriptor>> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(new TypedValue2<>(request, CacheAction.FAILED, "no fill"));
                callback.onResult(new TypedValue2<>(request, CacheAction.CLOSED, "no fill"));
            }
        });
        return null;
    }

    @Override
    public boolean containsTag(String request) {
        return false;
    }

    @Override
    public boolean setStrictMode(boolean isEnabled) {
        strictMode = isEnabled;
        return isEnabled;
    }
}
