package app.ads.adapter;

import platform.render.defaults.DefaultViewFactory;
import platform.host.Host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.list.delegate.AdapterDelegate;
import ads.banner.BannerAdManager;
import app.ads.core.sdk.banner.controller.BaseAdController;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.ui.container.contract.HostCallback;
import app.ui.container.host.HostFactory;
import app.ui.container.host.ViewGroupHost;
import app.ui.item.view.ViewFactory;
import app.ads.core.callback.Callback2;
import app.ads.ui.Layouts;
import app.ads.ui.ViewIds;
import app.ads.model.NativeAdItem;

import app.strings.codec.ByteStringDecoder;

public final class NativeAdAdapter extends AdapterDelegate<NativeAdItem, NativeAdAdapter.NativeAdViewHolder> {
    public final Callback2<CacheAction> callback;
    public final Host loader;

    public static final class Companion {
    }

    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;
        public final ViewGroupHost containerView;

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

    public NativeAdAdapter(Host loader, Callback2<CacheAction> callback) {
        super();
        this.loader = loader;
        this.callback = callback;
    }

    public static final Callback2 access$getCallback$p(NativeAdAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public void onBindViewHolder(NativeAdViewHolder holder, NativeAdItem item) {
        HostCallback loadedAd = item.getLoadedAd();
        if (loadedAd == null) {
            BannerAdManager manager = BannerAdManager.Companion.getInstance();
            String adUnitId = item.getAdUnitId();
            ViewGroupHost containerView = holder.getContainerView();
            Host host = this.loader;
            ViewFactory options = item.getOptions();
            if (options == null) {
                options = new DefaultViewFactory();
            }
            item.setLoadedAd(BannerAdManager.createBanner$default(manager, adUnitId, containerView, host, options, 0, 0, new Callback2<BaseAdController<Descriptor>>() {
                @Override
                public final void onResult(BaseAdController<Descriptor> controller) {
                    controller.getDescriptor().resolve();
                    NativeAdAdapter.access$getCallback$p(NativeAdAdapter.this).onResult(controller.getResult());
                }
            }, 48, null));
            return;
        }
        ViewGroupHost containerView2 = holder.getContainerView();
        ViewFactory options2 = item.getOptions();
        if (options2 == null) {
            options2 = new DefaultViewFactory();
        }
        loadedAd.handle(containerView2, options2);
    }

    @Override
    public NativeAdViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(Layouts.ad_item_native_ad, parent, false);
        return new NativeAdViewHolder(view);
    }
}
