/*
 * Shows one news tab as a pull-to-refresh list that loads pages through its own view model and
 * reads tab-wide state from a view model shared with the host activity. initData reads the
 * optional item from the arguments and starts the first refresh. observeViewModel sends first-page
 * results to handleResult, which replaces the list, and later pages to onListChanged, which
 * appends them. Swipe refresh, retry and load-more all call loadNews with the item's value: true
 * means a first page and false means a further page. The shared view model and the adapter are
 * created lazily on first use, so that first use must happen while the fragment is attached.
 */
package app.news.single;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.fragment.provider.FragmentTag;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.ui.container.contract.HostCallback;
import app.ui.logging.TaggedLogger;
import app.core.module.callback.Resource;
import app.base.lib.core.util.theme.ThemeColors;
import app.base.lib.core.arch.adapter.DelegateAdapter;
import app.ui.binding.base.BindingFragment;
import app.client.feature.news.LayoutIds;
import app.client.feature.news.databinding.FragmentHost;
import app.solvevik.ui.DpFeedBinder;
import app.net.response.ItemLink;
import app.news.multi.NewsMultiViewModel;
import app.news.multi.NewsMultiViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class NewsSingleFragment extends BindingFragment<FragmentHost, NewsSingleViewModel> {
    public static final NewsSingleFragment.Companion companion = new NewsSingleFragment.Companion(null);
    /**
     * Set by initData from the arguments. It stays null when newInstance got no item, and every
     * load then passes a null value.
     */
    public StringPair newsItem;
    /**
     * Resolved on the first getValue call. That call runs requireActivity, so it throws if the
     * fragment is not attached yet.
     */
    public final Lazy sharedViewModel;
    /**
     * Built once, on first access. The binders capture the shared tab as it is at that moment, and
     * a later tab change does not re-bind them.
     */
    public final Lazy listAdapter;

    static {
        StringDecoder.decode(new byte[]{}, 38);
    }

    public NewsSingleFragment() {
        final class SharedViewModelInitializer
                extends Lambda<NewsMultiViewModel>
                implements Function0<NewsMultiViewModel> {
            public SharedViewModelInitializer() {
                super(0);
            }

            @Override
            public final NewsMultiViewModel invoke() {
                // Shared with the hosting activity so all tabs see the same instance.
                return new ViewModelProvider(NewsSingleFragment.this.requireActivity(), new NewsMultiViewModelFactory())
                        .get(NewsMultiViewModel.class);
            }
        }

        this.sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
        final class ListAdapterInitializer
                extends Lambda<DelegateAdapter>
                implements Function0<DelegateAdapter> {
            public ListAdapterInitializer() {
                super(0);
            }

            @Override
            public final DelegateAdapter invoke() {
                DelegateAdapter adapter = new DelegateAdapter();
                DpFeedBinder binder = DpFeedBinder.instance;
                FragmentActivity activity = NewsSingleFragment.this.requireActivity();
                // Each binder call reads getTab separately. A null tab is passed through as it is.
                binder.bindItems(activity, adapter, NewsSingleFragment.getSharedViewModelFrom(NewsSingleFragment.this).getTab());
                FragmentActivity hostActivity = NewsSingleFragment.this.requireActivity();
                binder.bindViewHolder(hostActivity, adapter, NewsSingleFragment.getSharedViewModelFrom(NewsSingleFragment.this).getTab());
                return adapter;
            }
        }

        this.listAdapter = LazyKt.lazy(new ListAdapterInitializer());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.news_fragment_news_single;
    }

    public final NewsMultiViewModel getSharedViewModel() {
        return (NewsMultiViewModel) this.sharedViewModel.getValue();
    }

    @Override
    public NewsSingleViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this, new NewsSingleViewModelFactory()).get(NewsSingleViewModel.class);
        return (NewsSingleViewModel) viewModel;
    }

    @Override
    public void observeViewModel() {
        NewsSingleFragment fragment = this;
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are added again on the next view. History results replace the list, and news results
        // extend it.
        this.getViewModel().getHistoryNews().observe(this.getViewLifecycleOwner(), result -> onResultChanged(fragment, result));
        this.getViewModel().getNewsLiveData().observe(this.getViewLifecycleOwner(), result -> onListChanged(fragment, result));
    }

    public final void showList(List<? extends Object> list) {
        TaggedLogger.log(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 254),
                ByteStringDecoder.decode(new byte[]{}, 229), null, 4, null);
        // The adapter is set only once, on the first list shown. This also defers building the
        // lazy adapter until data arrives.
        if (this.requireBinding().recyclerView.getAdapter() == null) {
            this.requireBinding().recyclerView.setAdapter(this.getListAdapter());
        }

        // Release what the items currently shown hold before they are replaced.
        for (Object item : this.getListAdapter().getItems()) {
            if (item instanceof ItemLink) {
                HostCallback target = ((ItemLink) item).getTarget();
                if (target == null) {
                    continue;
                }
                target.close();
            }
        }

        // true marks a full replacement for ad insertion. appendList passes false for added pages.
        this.getListAdapter().setData(this.getViewModel().insertAds(true, list));
    }

    public final DelegateAdapter getListAdapter() {
        return (DelegateAdapter) this.listAdapter.getValue();
    }

    public final void appendList(List<? extends Object> list) {
        TaggedLogger.log(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 164),
                ByteStringDecoder.decode(new byte[]{}, 228), null, 4, null);
        // A null or empty page sets the footer to NO_MORE. A non-empty page resets it to NORMAL
        // before its items are added.
        boolean empty = list == null || list.isEmpty();
        if (empty) {
            this.requireBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            this.requireBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            this.getListAdapter().addData(this.getViewModel().insertAds(false, list));
        }
    }

    @Override
    public void initViews() {
        // 8 is View.GONE. The retry button stays hidden until a load leaves the list empty.
        this.requireBinding().errorState.retryButton.setVisibility(8);
        SwipeRefreshLayout refreshLayout = this.requireBinding().refreshLayout;
        int[] colors = new int[1];
        Context context = this.requireContext();
        Context themeContext = this.requireContext();
        // The theme lookup yields a color resource id, and ContextCompat turns that id into the
        // color int the spinner needs.
        colors[0] = ContextCompat.getColor(context, ThemeColors.getThemeColorPrimary(themeContext));
        refreshLayout.setColorSchemeColors(colors);
        this.requireBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // 1 is the vertical orientation, so a divider is drawn between rows.
        this.requireBinding().recyclerView.addItemDecoration(new DividerItemDecoration(this.requireContext(), 1));
        NewsSingleFragment fragment = this;
        this.requireBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(fragment));
        this.requireBinding().refreshLayout.setOnLoadListener(() -> onLoadMore(fragment));
        this.requireBinding().errorState.retryButton.setOnClickListener(view -> onRetryClicked(fragment, view));
    }

    public static final void onRefresh(NewsSingleFragment fragment) {
        fragment.loadFirstPage();
    }

    public static final void onLoadMore(NewsSingleFragment fragment) {
        NewsSingleViewModel viewModel = fragment.getViewModel();
        StringPair item = fragment.newsItem;
        // false asks for a further page, so its result arrives on the news live data and is
        // appended rather than replacing the list.
        viewModel.loadNews(false, item == null ? null : item.getValue());
    }

    public static final void onRetryClicked(NewsSingleFragment fragment, View view) {
        fragment.loadFirstPage();
    }

    @Override
    public void initData() {
        Bundle arguments = this.getArguments();
        this.newsItem = arguments == null ? null
                : (StringPair) arguments.getParcelable(StringDecoder.decode(new byte[]{}, 211));
        // The spinner is shown before the first request. handleResult turns it off whatever the
        // outcome.
        this.requireBinding().refreshLayout.setRefreshing(true);
        // The first load goes through onRefresh with the whole item, while the later loads pass
        // only item.getValue() to loadNews.
        this.getViewModel().onRefresh(this.newsItem);
    }

    public final void loadFirstPage() {
        // The shared tab callbacks are paused before a full reload. handleResult later reports the
        // outcome through onVisibilityChanged.
        LifecycleCallbacks tab = this.getSharedViewModel().getTab();
        if (tab != null) {
            tab.onPause();
        }

        this.requireBinding().errorState.retryButton.setVisibility(8);
        // A swipe already sets refreshing, so the spinner is only started here for the retry
        // button path.
        if (!this.requireBinding().refreshLayout.isRefreshing()) {
            this.requireBinding().refreshLayout.setRefreshing(true);
        }

        NewsSingleViewModel viewModel = this.getViewModel();
        StringPair item = this.newsItem;
        viewModel.loadNews(true, item == null ? null : item.getValue());
    }

    /**
     * Example: a successful empty result while the adapter holds 5 items keeps those items and
     * leaves retry hidden. If the adapter is empty, the button is shown instead (0 is
     * View.VISIBLE). The same happens for a failure. The tab hears the success flag in every case.
     */
    public final void handleResult(Resource<List<FeedItem>> result) {
        this.requireBinding().refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List<FeedItem> data = result.getData();
            boolean empty = data == null || data.isEmpty();
            if (!empty) {
                // Non-empty data is reordered by prioritizeHeader before it replaces the current
                // items.
                this.showList(this.getViewModel().prioritizeHeader(data));
            } else if (this.getListAdapter().getItems().isEmpty()) {
                this.requireBinding().errorState.retryButton.setVisibility(0);
            }
        } else if (this.getListAdapter().getItems().isEmpty()) {
            this.requireBinding().errorState.retryButton.setVisibility(0);
        }

        LifecycleCallbacks tab = this.getSharedViewModel().getTab();
        if (tab != null) {
            tab.onVisibilityChanged(result.isSuccess());
        }
    }

    /**
     * Static accessor used by the adapter initializer to reach the lazily created shared view
     * model.
     */
    public static final NewsMultiViewModel getSharedViewModelFrom(NewsSingleFragment fragment) {
        return fragment.getSharedViewModel();
    }

    public static final void onResultChanged(NewsSingleFragment fragment, Resource result) {
        fragment.handleResult(result);
    }

    public static final void onListChanged(NewsSingleFragment fragment, Resource result) {
        // A failed page leaves the list open for another try; only an empty page ends it.
        if (!result.isSuccess()) {
            fragment.requireBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            return;
        }
        fragment.appendList((List) result.getData());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * A null item leaves the bundle empty, and initData then sets newsItem to null. The same
         * key is used here and in initData.
         */
        public final NewsSingleFragment newInstance(StringPair newsItem) {
            Bundle args = new Bundle();
            if (newsItem != null) {
                args.putParcelable(StringDecoder.decode(new byte[]{}, 211), newsItem);
            }

            NewsSingleFragment fragment = new NewsSingleFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
