/*
 * Routes banner ad work through the shared BannerAdManager instance. preload picks a load path
 * based on whether a callback is given, and loadAd shows a banner and turns its result into a
 * CacheAction for the caller.
 */
package app.sdk.ad.center.core;

import androidx.fragment.app.FragmentActivity;

import ads.banner.BannerAdManager;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.ui.container.model.TypedValue2;

public final class SceneCenter {
    public static final SceneCenter INSTANCE = new SceneCenter();

    /**
     * A null callback selects loadWithFallback; a non-null one selects load, which reports the
     * result to it.
     */
    public final void preload(String adId, Callback2<TypedValue2<Descriptor>> callback) {
        if (callback == null) {
            BannerAdManager.COMPANION.get().loadWithFallback(adId);
        } else {
            BannerAdManager.COMPANION.get().load(adId, callback);
        }
    }

    /**
     * Bit 2 of mask marks the callback as omitted, and preload then gets null and takes the
     * fallback path. For example, mask 2 gives null and mask 0 passes the callback through.
     */
    public static void preload$default(SceneCenter center, String adId, Callback2<TypedValue2<Descriptor>> callback, int mask, Object marker) {
        center.preload(adId, (mask & 2) != 0 ? null : callback);
    }

    // Shows the ad in the activity and hands on its states; with no ad loader (DEFAULT) nothing is shown, which counts as failed.
    public final void loadAd(String adId, FragmentActivity activity, boolean flag, final Callback2<CacheAction> callback) {
        // The activity is passed twice, in both the second and third argument positions.
        BannerAdManager.COMPANION.get().showBanner(adId, activity, activity, new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public void onResult(TypedValue2<Descriptor> result) {
                CacheAction state = result.type;
                // States other than DEFAULT reach the caller unchanged.
                callback.onResult(state == CacheAction.DEFAULT ? CacheAction.FAILED : state);
            }
        });
    }
}
