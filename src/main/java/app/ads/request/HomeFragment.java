/*
 * Hosts a vertically scrolling feed inside a swipe-refresh layout, backed by a PageListPresenter
 * view model that is built lazily through ViewModelFactory. onCreate hands the fragment to a
 * DependencyInjector built around a context holder, and presenter and viewModelFactory are later
 * read through guards that throw while they are unset. loadPage wires the list through setupList
 * and then requests the first page. From then on, the view model's item stream drives the adapter,
 * the refresh spinner and, when nothing could be shown, an error view with a banner slot. Card
 * clicks go first to an optional external ViewBinder and fall back to PageLauncher.
 */
package app.ads.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.banner.BannerAdManager;
import app.ui.container.host.HostFactory;
import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import app.ads.model.NativeAdItem;
import app.ads.adapter.NativeAdAdapter;
import app.strings.res.SystemDecoder;
import app.base.lib.core.arch.adapter.DelegateAdapter;
import app.core.module.callback.Resource;
import app.base.lib.core.arch.fragment.BaseFragment;
import app.framework.kit.ui.view.fragment.ContextHolder;
import app.framework.kit.ui.view.fragment.ContextHolderFactory;
import app.base.lib.core.util.theme.ThemeColors;
import app.logging.Logger;
import app.ui.databinding2.FeedRefreshBinding;
import app.feed.adapter.FeedTypeRegistry;
import app.feed.adapter.ItemClickListener;
import app.launcher2.PageLauncher;
import app.web.views.RandomFactory;
import app.fragment.factory2.ScreenConfig;
import app.main.drawer.Drawerable;
import app.strings.codec.core.bytes.PrimaryStringDecoder;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import net.kandroidlua.fectspower.exy.rql.R;

public final class HomeFragment extends BaseFragment<FeedRefreshBinding> implements ViewBinder {
    /**
     * Optional external click handler; when it is null, or when it throws, bind falls back to
     * PageLauncher.
     */
    public ViewBinder clickListener;
    /**
     * Never assigned in this class; onCreate runs injection only while it is null, and each reader
     * here throws an uninitialized-property exception if it is still null.
     */
    public Contracts.Presenter presenter;
    /**
     * Holds the PageListPresenter until first use; the first getViewModel call builds it through
     * ViewModelProvider, so getFactory must already succeed at that moment.
     */
    public final Lazy viewModelLazy;
    /**
     * Supplies the loader, presenter and context holder to PageListPresenter; it is read only
     * through getFactory.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Never created here, so clearCache empties it only when something else has set it.
     */
    public HashMap cache;
    public static final Companion companion = new Companion(null);

    static {
        PrimaryStringDecoder.decode(new byte[]{}, 17);
    }

    public HomeFragment() {
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    public final void setClickListener(ViewBinder listener) {
        clickListener = listener;
    }

    /**
     * Order matters: presenter.upvote runs on every click, even one the external listener handles.
     * A listener that returns normally ends the call, while one that throws drops through to
     * PageLauncher.
     */
    @Override
    public void bind(BaseItem item, View sourceView) {
        Intrinsics.checkNotNullParameter(item, PrimaryStringDecoder.decode(new byte[]{}, 195));
        Contracts.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(PrimaryStringDecoder.decode(new byte[]{}, 252));
            throw null;
        }
        presenter.upvote();
        ViewBinder listener = this.clickListener;
        if (listener != null) {
            try {
                listener.bind(item, sourceView);
                return;
            } catch (Exception ignored) {
                // a failing listener falls back to the default launcher below
            }
        }
        // Reached when no listener is set or when the listener threw.
        PageLauncher instance = PageLauncher.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, SecondaryStringDecoder.decode(new byte[]{}, 42));
        instance.launch(requireActivity, item);
    }

    /**
     * Inflates without attaching to the container, because the fragment framework adds the
     * returned root itself.
     */
    @Override
    public FeedRefreshBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, PrimaryStringDecoder.decode(new byte[]{}, 255));
        FeedRefreshBinding inflate = FeedRefreshBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, PrimaryStringDecoder.decode(new byte[]{}, 238));
        return inflate;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * setupList must run before the first request so its observers see the first result; the
     * request passes true, the same flag the pull-to-refresh path uses.
     */
    @Override
    public void loadPage() {
        super.loadPage();
        ScreenConfig.INSTANCE.getLogger().log(SystemDecoder.pageLoadKey());
        setupList();
        try {
            SwipeRefreshLoadingStateLayout swipeRefreshLoadingStateLayout = getBinding().refreshLayout;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLoadingStateLayout, SecondaryStringDecoder.decode(new byte[]{}, 254));
            swipeRefreshLoadingStateLayout.setRefreshing(true);
            getViewModel().requestPage(true);
        } catch (Exception e) {
            // still request the first page when the refresh indicator cannot be shown
            getViewModel().requestPage(true);
        }
    }

    /**
     * Throws instead of returning null, so the lazy view model cannot be built until
     * viewModelFactory is set.
     */
    public final ViewModelFactory getFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException(SecondaryStringDecoder.decode(new byte[]{}, 125));
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    /**
     * Injection runs only while presenter is still null, so a later onCreate on the same instance
     * with a presenter present skips it and skips the create log.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.presenter == null) {
            Companion companion2 = companion;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, PrimaryStringDecoder.decode(new byte[]{}, 162));
            Companion.install(companion2, this, ContextHolderFactory.from(this));
            ScreenConfig.INSTANCE.getLogger().log(SystemDecoder.pageCreateKey());
        }
    }

    /**
     * Runs after the view is gone: triggers the PageSync preload, passes an empty string to
     * presenter.downvote, then empties the cache. A missing presenter throws before the cache is
     * cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PageSync.INSTANCE.preload();
        Contracts.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SecondaryStringDecoder.decode(new byte[]{}, 1));
            throw null;
        }
        presenter.downvote("");
        clearCache();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Pairs with the page observer in setupList, which drains only while resumed, so pages that
     * arrive while paused are drained here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getViewModel().drainPendingPage();
    }


    /**
     * Wires the refresh control, adapter delegates, dividers, scroll paging and the two view-model
     * observers. The observers use the fragment rather than its view lifecycle as owner, which the
     * lint suppression allows.
     */
    @SuppressLint({"FragmentLiveDataObserve"})
    public final void setupList() {
        final DelegateAdapter delegateAdapter = new DelegateAdapter();
        SwipeRefreshLoadingStateLayout swipeRefreshLoadingStateLayout = getBinding().refreshLayout;
        // A pull requests a page with true, the same as the initial load.
        swipeRefreshLoadingStateLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                HomeFragment.access$getViewModel$p(HomeFragment.this).requestPage(true);
            }
        });
        Context context = swipeRefreshLoadingStateLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, PrimaryStringDecoder.decode(new byte[]{}, 240));
        // The spinner uses the theme accent colour read from the layout's own context.
        swipeRefreshLoadingStateLayout.setColorSchemeColors(new int[]{ThemeColors.getAccentColor(context)});
        // Cards route clicks through bind, so every card click gets the same upvote-then-dispatch
        // handling.
        final ItemClickListener cardClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(BaseItem item, View sourceView) {
                Intrinsics.checkNotNullParameter(item, PrimaryStringDecoder.decode(new byte[]{}, 111));
                HomeFragment.this.bind(item, sourceView);
            }
        };
        // Ad header events: SHOW reports success to the presenter. CLICK first disables the drawer
        // when the host activity is Drawerable, then reports failure. Null and any other action
        // are ignored.
        final Callback2<CacheAction> headerListener = new Callback2<CacheAction>() {

            @Override
            public final void onResult(CacheAction action) {
                if (action != null) {
                    switch (action) {
                        case SHOW: {
                            Contracts.Presenter presenter = HomeFragment.this.getPresenter();
                            presenter.onSuccess(PrimaryStringDecoder.decode(new byte[]{}, 160));
                            break;
                        }
                        case CLICK: {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity instanceof Drawerable) {
                                ((Drawerable) activity).setDrawerEnabled(false);
                            }
                            Contracts.Presenter presenter2 = HomeFragment.this.getPresenter();
                            presenter2.onFailure(PrimaryStringDecoder.decode(new byte[]{}, 84));
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };

        // Native ads get their own delegate carrying the header callback, and FeedTypeRegistry
        // adds the delegates for ordinary feed cards, bound to the card click listener.
        delegateAdapter.register(NativeAdItem.class, new NativeAdAdapter(this, headerListener));
        new FeedTypeRegistry().registerDelegates(delegateAdapter, cardClickListener);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, PrimaryStringDecoder.decode(new byte[]{}, 75));
        // Orientation 1 is vertical, and false keeps items in forward order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter(delegateAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), 1);
        // The divider is a solid colour line whose two-pixel height comes from DividerDrawable's
        // intrinsic height.
        dividerItemDecoration.setDrawable(new DividerDrawable(-855310));
        Unit unit = Unit.INSTANCE;
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Next-page loading and the refresh toggle are driven by scroll position in
        // ScrollListener.
        recyclerView.addOnScrollListener(new ScrollListener(recyclerView, this, delegateAdapter));
        // Success replaces all items and stops the spinner. Loading shows the spinner only when
        // the list is empty, so a next-page load over existing items stays quiet. Error stops the
        // spinner and, only if nothing is shown, swaps in the error view and fills its ad
        // container. Only success and error are logged.
        getViewModel().getItemsSubject().observe(this, new Observer<Resource<List<Object>>>() {

            @Override
            public void onChanged(Resource<List<Object>> resource) {
                SwipeRefreshLoadingStateLayout refreshLayout = HomeFragment.this.getBinding().refreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, PrimaryStringDecoder.decode(new byte[]{}, 16));
                Logger.Tagged openPrimaryPrefs;
                String str;
                if (resource.isSuccess()) {
                    delegateAdapter.setItems(resource.getData());
                    refreshLayout.setRefreshing(false);
                    openPrimaryPrefs = ScreenConfig.INSTANCE.getLogger();
                    str = SystemDecoder.loadSuccessKey();
                } else if (resource.isLoading()) {
                    if (delegateAdapter.isEmpty()) {
                        refreshLayout.setRefreshing(true);
                    }
                    return;
                } else if (resource.isError()) {
                    refreshLayout.setRefreshing(false);
                    if (delegateAdapter.isEmpty()) {
                        // nothing to show: switch to the error view and fill its ad slot
                        refreshLayout.attachErrorView();
                        HomeFragment homeFragment = HomeFragment.this;
                        homeFragment.loadAd(refreshLayout.getErrorView().getView());
                    }
                    openPrimaryPrefs = ScreenConfig.INSTANCE.getLogger();
                    str = SystemDecoder.loadErrorKey();
                } else {
                    return;
                }
                openPrimaryPrefs.log(str);
            }
        });
        // Drains only while resumed and only for a non-null, non-negative page number: -1 or null
        // is ignored, and a page that arrives while paused waits for onResume.
        getViewModel().getPageSubject().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                if (HomeFragment.this.isResumed()) {
                    if (num != null && num.intValue() >= 0) {
                        HomeFragment.access$getViewModel$p(HomeFragment.this).drainPendingPage();
                    }
                }
            }
        });
        // Final step after wiring: passes an empty string to presenter.comment. It throws if
        // presenter is unset, after the observers are already registered.
        Contracts.Presenter pageView = this.presenter;
        if (pageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SecondaryStringDecoder.decode(new byte[]{}, 219));
            throw null;
        }
        pageView.comment("");
    }

    /**
     * Does nothing if the view has no ad_container frame. Old children are removed first so
     * repeated errors do not stack banners, and then a banner is requested for that host, tied to
     * the view lifecycle owner, with NoOpListener ignoring its results.
     */
    public final void loadAd(View view) {

        FrameLayout findViewById = view.findViewById(R.id.ad_container);
        if (findViewById != null) {
            findViewById.removeAllViews();
            BannerAdManager.createBanner$default(BannerAdManager.COMPANION.get(), SystemDecoder.bannerKey(), HostFactory.create(findViewById), getViewLifecycleOwner(), RandomFactory.INSTANCE.createRandom(), 0, 0, NoOpListener.INSTANCE, 48, null);
        }
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return the same instance from the
     * lazy holder.
     */
    public final PageListPresenter getViewModel() {
        return (PageListPresenter) this.viewModelLazy.getValue();
    }

    /**
     * Used by the ad header callback; throws rather than return null.
     */
    public final Contracts.Presenter getPresenter() {
        Contracts.Presenter pageView = this.presenter;
        if (pageView != null) {
            return pageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(SecondaryStringDecoder.decode(new byte[]{}, 230));
        throw null;
    }

    public static final void access$attachAd(HomeFragment $this, View view) {
        $this.loadAd(view);
    }

    /**
     * Static bridge that lets ScrollListener and the anonymous listeners reach the view model.
     */
    public static final PageListPresenter access$getViewModel$p(HomeFragment $this) {
        return $this.getViewModel();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Static entry used by onCreate; forwards to setup on the given companion.
         */
        public static final void install(Companion companion, HomeFragment homeFragment, ContextHolder contextHolder) {
            companion.setup(homeFragment, contextHolder);
        }

        /**
         * Builds an injector whose context module wraps the holder in a KeyValue, then passes the
         * fragment to the built injector's onResult.
         */
        public final void setup(HomeFragment mainPage, ContextHolder contextHolder) {
            DependencyInjector.Builder builder = DependencyInjector.builder();
            builder.contextModule(new KeyValue("", contextHolder));

            builder.build().onResult(mainPage);
        }
    }

    /**
     * Passes the injected loader, presenter and context holder into each PageListPresenter it
     * creates.
     */
    public static final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        public final PageSync.PageLoader repository;
        public final Contracts.Presenter presenter;
        public final ContextHolder contextHolder;

        public ViewModelFactory(PageSync.PageLoader repository, Contracts.Presenter presenter, ContextHolder contextHolder) {
            Intrinsics.checkNotNullParameter(repository, SecondaryStringDecoder.decode(new byte[]{}, 9));
            Intrinsics.checkNotNullParameter(presenter, PrimaryStringDecoder.decode(new byte[]{}, 212));
            Intrinsics.checkNotNullParameter(contextHolder, SecondaryStringDecoder.decode(new byte[]{}, 214));
            this.repository = repository;
            this.presenter = presenter;
            this.contextHolder = contextHolder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, PrimaryStringDecoder.decode(new byte[]{}, 105));
            return (T) new PageListPresenter(this.repository, this.presenter, this.contextHolder);
        }
    }

    /**
     * Runs once, on the first getViewModel call, and scopes the view model to this fragment's
     * store through the injected factory.
     */
    private final class ViewModelInitializer extends Lambda<PageListPresenter> implements Function0<PageListPresenter> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final PageListPresenter invoke() {
            return new ViewModelProvider(HomeFragment.this, HomeFragment.this.getFactory()).get(PageListPresenter.class);
        }
    }
}
