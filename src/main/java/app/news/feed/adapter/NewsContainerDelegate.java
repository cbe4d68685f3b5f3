/*
 * Binds each ItemLink to a full-width FrameLayout row whose content is driven by a HostCallback
 * stored on the item itself. On the first bind the item gets a new banner controller from
 * BannerAdManager, built from the item's URL and kind, the holder's presenter, the shared
 * LifecycleOwner and the listener. Later binds pass the current holder's presenter to that stored
 * controller.
 */
package app.news.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ads.banner.BannerAdManager;
import app.cache.table.entry.Descriptor;
import app.net.response.ItemLink;
import app.news.res.ViewIds;
import app.core.module.callback.Callback2;
import app.ui.container.contract.HostCallback;
import app.ui.container.host.HostFactory;
import app.ui.container.host.ViewGroupHost;
import app.ui.container.model.TypedValue2;
import com.drakeet.multitype.ItemViewBinder;

public final class NewsContainerDelegate extends ItemViewBinder<ItemLink, NewsContainerDelegate.ContainerHolder> {

    public final LifecycleOwner owner;
    public final Callback2<TypedValue2<Descriptor>> listener;

    public NewsContainerDelegate(LifecycleOwner owner, Callback2<TypedValue2<Descriptor>> listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ContainerHolder holder, ItemLink item) {
        // The controller lives on the item, not the holder, so it survives holder recycling and
        // can be handed whichever holder shows the item next.
        HostCallback hostCallback = item.getTarget();

        if (hostCallback == null) {
            // If no previous controller, create a new one (mask 48: the two zero arguments take their defaults)
            item.setTarget(BannerAdManager.createBanner$default(
                    BannerAdManager.COMPANION.get(),
                    item.getUrl(),
                    holder.getPresenter(),
                    owner,
                    item.getKind(),
                    0, 0,
                    listener,
                    48, null
            ));
        } else {
            // Just re-bind existing controller
            hostCallback.handle(holder.getPresenter(), item.getKind());
        }
    }

    @Override
    public ContainerHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(ViewIds.news_container_layout);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width and takes
        // its height from the hosted content.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        return new ContainerHolder(container);
    }

    /**
     * Wraps the FrameLayout built in onCreateViewHolder; the cast in the constructor relies on
     * itemView being that container.
     */
    public static final class ContainerHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;
        public final ViewGroupHost presenter;

        public ContainerHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
            // Made once per holder and reused on every bind, so all controllers bound to this
            // holder draw into the same container.
            presenter = HostFactory.create(container);
        }

        public final ViewGroupHost getPresenter() {
            return presenter;
        }
    }

    public static final class Payload {
    }
}
