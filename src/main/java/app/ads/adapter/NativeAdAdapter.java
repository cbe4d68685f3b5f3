/*
 * Binds native-ad list items into a RecyclerView through MultiType's ItemViewBinder. Each row
 * inflates a layout and wraps its FrameLayout in a ViewGroupHost. On an item's first bind, a
 * banner is requested from BannerAdManager into that host, and the returned HostCallback is stored
 * on the item. Later binds reuse the stored ad by calling its handle method with the current row's
 * host. Banner load results reach the constructor's callback as their type.
 */
package app.ads.adapter;

import app.ui.holder.ImageItemHolder;
import androidx.lifecycle.LifecycleOwner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.ui.container.contract.HostCallback;
import app.ui.container.host.HostFactory;
import app.ui.container.host.ViewGroupHost;
import app.ui.item.view.ViewFactory;
import app.core.module.callback.Callback2;
import app.ads.ui.Layouts;
import app.ads.ui.ViewIds;
import app.ads.model.NativeAdItem;

import app.strings.codec.ByteStringDecoder;

public final class NativeAdAdapter extends ItemViewBinder<NativeAdItem, NativeAdAdapter.NativeAdViewHolder> {
    /**
     * Receives the type of every banner load result; the anonymous listener reaches it through
     * access$getCallback$p.
     */
    public final Callback2<CacheAction> callback;
    /**
     * Lifecycle owner passed to createBanner as the banner's host.
     */
    public final LifecycleOwner loader;

    public static final class Companion {
    }

    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;
        public final ViewGroupHost containerView;

        /**
         * The view with id item_ad_layout is cast to FrameLayout, so any other view type throws
         * ClassCastException. The host is built once per holder and reused on every bind of that
         * holder.
         */
        public NativeAdViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(ViewIds.item_ad_layout);
            FrameLayout frameLayout = (FrameLayout)findViewById;
            this.adContainer = frameLayout;
            this.containerView = HostFactory.create(frameLayout);
        }

        public final ViewGroupHost getContainerView() {
            return this.containerView;
        }
    }

    static {
        // Decodes a string at class load; the result is not used.
        ByteStringDecoder.decode(new byte[]{}, 184);
    }

    public NativeAdAdapter(LifecycleOwner loader, Callback2<CacheAction> callback) {
        super();
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * Static accessor for callback, called from the anonymous listener in onBindViewHolder.
     */
    public static final Callback2 access$getCallback$p(NativeAdAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, NativeAdItem item) {
        HostCallback loadedAd = item.getLoadedAd();
        // Only an item with no cached ad requests a banner, so rebinding after a scroll reattaches
        // the existing ad instead of loading a new one.
        if (loadedAd == null) {
            BannerAdManager manager = BannerAdManager.COMPANION.get();
            String adUnitId = item.getAdUnitId();
            ViewGroupHost containerView = holder.getContainerView();
            LifecycleOwner host = this.loader;
            ViewFactory options = item.getOptions();
            // Null options fall back to a new ImageItemHolder; the reuse branch below does the
            // same.
            if (options == null) {
                options = new ImageItemHolder();
            }
            // The createBanner result is stored on the item before returning, so the next bind of
            // the same item takes the reuse path.
            item.setLoadedAd(BannerAdManager.createBanner$default(manager, adUnitId, containerView, host, options, 0, 0, new Callback2<TypedValue2<Descriptor>>() {
                @Override
                public final void onResult(TypedValue2<Descriptor> controller) {
                    controller.getValue().getName();
                    // Forwards only the result's type to the adapter's callback.
                    NativeAdAdapter.access$getCallback$p(NativeAdAdapter.this).onResult(controller.getType());
                }
            }, 48, null));
            return;
        }
        ViewGroupHost containerView2 = holder.getContainerView();
        ViewFactory options2 = item.getOptions();
        if (options2 == null) {
            options2 = new ImageItemHolder();
        }
        // Reuse path: attaches the cached ad to whichever row host is currently bound, which may
        // differ from the host it was created in.
        loadedAd.handle(containerView2, options2);
    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(Layouts.ad_item_native_ad, parent, false);
        return new NativeAdViewHolder(view);
    }
}
