package app.news.single;

import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.ui.fragment.provider.FragmentTag;
import app.client.core.common.content.model.ContentItem;
import app.feed.model.LifecycleCallbacks;
import app.feed.model.StringPair;
import app.ui.container.contract.HostCallback;
import app.client.core.common.log.Logger;
import app.client.core.result.Resource;
import app.storage.ThemeHelper;
import app.ui.binding.base.BindingFragment;
import app.client.feature.news.LayoutIds;
import app.client.feature.news.databinding.FragmentHost;
import app.solvevik.ui.DpFeedBinder;
import app.net.response.ItemLink;
import app.news.multi.NewsMultiViewModel;
import app.news.multi.NewsMultiViewModelFactory;

import oOO0o0OO.oO0oOOo0_2;

public final class NewsSingleFragment extends BindingFragment<FragmentHost, NewsSingleViewModel> {
    public static final NewsSingleFragment.Companion companion = new NewsSingleFragment.Companion(null);
    public StringPair newsItem;
    public final oO0oOOo0_2 sharedViewModel;
    public final oO0oOOo0_2 listAdapter;

    static {
        StringDecoder.decode(new byte[]{}, 38);
    }

    public NewsSingleFragment() {
        final class SharedViewModelInitializer
                extends oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2<NewsMultiViewModel>
                implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<NewsMultiViewModel> {
            public SharedViewModelInitializer() {
                super(0);
            }

            @Override
            public final NewsMultiViewModel invoke() {
                // Shared with the hosting activity so all tabs see the same instance.
                return new o0oo00O(NewsSingleFragment.this.requireActivity(), new NewsMultiViewModelFactory())
                        .oO0O0ooO(NewsMultiViewModel.class);
            }
        }

        this.sharedViewModel = oOO0o0OO.o0o0000o_2.o000o000(new SharedViewModelInitializer());
        final class ListAdapterInitializer
                extends oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2<O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000>
                implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000> {
            public ListAdapterInitializer() {
                super(0);
            }

            @Override
            public final O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000 invoke() {
                O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000 adapter = new O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000(0,
                        null, 3, null);
                DpFeedBinder binder = DpFeedBinder.instance;
                O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2 activity = NewsSingleFragment.this.requireActivity();
                binder.bindItems(activity, adapter, NewsSingleFragment.getSharedViewModelFrom(NewsSingleFragment.this).getTab());
                O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2 hostActivity = NewsSingleFragment.this.requireActivity();
                binder.bindViewHolder(hostActivity, adapter, NewsSingleFragment.getSharedViewModelFrom(NewsSingleFragment.this).getTab());
                return adapter;
            }
        }

        this.listAdapter = oOO0o0OO.o0o0000o_2.o000o000(new ListAdapterInitializer());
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
        oo0O0 viewModel = new o0oo00O(this, new NewsSingleViewModelFactory()).oO0O0ooO(NewsSingleViewModel.class);
        return (NewsSingleViewModel) viewModel;
    }

    @Override
    public void observeViewModel() {
        NewsSingleFragment fragment = this;
        this.getViewModel().getHistoryNews().o00oo0O0(this.getViewLifecycleOwner(), result -> onResultChanged(fragment, result));
        this.getViewModel().getNewsLiveData().o00oo0O0(this.getViewLifecycleOwner(), result -> onListChanged(fragment, result));
    }

    public final void showList(List<? extends Object> list) {
        Logger.log(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 254),
                ByteStringDecoder.decode(new byte[]{}, 229), null, 4, null);
        if (this.requireBinding().recyclerView.getAdapter() == null) {
            this.requireBinding().recyclerView.setAdapter(this.getListAdapter());
        }

        // Release what the items currently shown hold before they are replaced.
        for (Object item : this.getListAdapter().o0O0Oo0O()) {
            if (item instanceof ItemLink) {
                HostCallback target = ((ItemLink) item).getTarget();
                if (target == null) {
                    continue;
                }
                target.close();
            }
        }

        this.getListAdapter().ooOOo0OO(this.getViewModel().insertAds(true, list));
    }

    public final O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000 getListAdapter() {
        return (O0OO00.o000o000.ooO000oo.ooOO0o0.oO0OOooO.o000o000) this.listAdapter.getValue();
    }

    public final void appendList(List<? extends Object> list) {
        Logger.log(FragmentTag.instance, StringDecoder.decode(new byte[]{}, 164),
                ByteStringDecoder.decode(new byte[]{}, 228), null, 4, null);
        boolean empty = list == null || list.isEmpty();
        if (empty) {
            this.requireBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O0ooO.NO_MORE);
        } else {
            this.requireBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.oO0O0ooO.NORMAL);
            this.getListAdapter().oo0ooo00(this.getViewModel().insertAds(false, list));
        }
    }

    @Override
    public void initViews() {
        this.requireBinding().errorState.retryButton.setVisibility(8);
        O0OO00.o0O0OO0o.oO0oOOo0.O0OO refreshLayout = this.requireBinding().refreshLayout;
        int[] colors = new int[1];
        Context context = this.requireContext();
        Context themeContext = this.requireContext();
        colors[0] = ContextCompat.getColor(context, ThemeHelper.getThemeColorPrimary(themeContext));
        refreshLayout.setColorSchemeColors(colors);
        this.requireBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.requireBinding().recyclerView.addItemDecoration(new O0OO00.ooOOo0OO.oO0OOooO.o0o00o00_2(this.requireContext(), 1));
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
        viewModel.loadNews(false, item == null ? null : item.getValue());
    }

    public static final void onRetryClicked(NewsSingleFragment fragment, View view) {
        fragment.loadFirstPage();
    }

    @Override
    public void loadInitialData() {
        Bundle arguments = this.getArguments();
        this.newsItem = arguments == null ? null
                : (StringPair) arguments.getParcelable(StringDecoder.decode(new byte[]{}, 177));
        this.requireBinding().refreshLayout.setRefreshing(true);
        this.getViewModel().onRefresh(this.newsItem);
    }

    public final void loadFirstPage() {
        LifecycleCallbacks tab = this.getSharedViewModel().getTab();
        if (tab != null) {
            tab.onPause();
        }

        this.requireBinding().errorState.retryButton.setVisibility(8);
        if (!this.requireBinding().refreshLayout.oo()) {
            this.requireBinding().refreshLayout.setRefreshing(true);
        }

        NewsSingleViewModel viewModel = this.getViewModel();
        StringPair item = this.newsItem;
        viewModel.loadNews(true, item == null ? null : item.getValue());
    }

    public final void handleResult(Resource<List<ContentItem>> result) {
        this.requireBinding().refreshLayout.setRefreshing(false);
        if (result.isSuccess()) {
            List<ContentItem> data = result.getData();
            boolean empty = data == null || data.isEmpty();
            if (!empty) {
                this.showList(this.getViewModel().prioritizeHeader(data));
            } else if (this.getListAdapter().o0O0Oo0O().isEmpty()) {
                this.requireBinding().errorState.retryButton.setVisibility(0);
            }
        } else if (this.getListAdapter().o0O0Oo0O().isEmpty()) {
            this.requireBinding().errorState.retryButton.setVisibility(0);
        }

        LifecycleCallbacks tab = this.getSharedViewModel().getTab();
        if (tab != null) {
            tab.onVisibilityChanged(result.isSuccess());
        }
    }

    public static final NewsMultiViewModel getSharedViewModelFrom(NewsSingleFragment fragment) {
        return fragment.getSharedViewModel();
    }

    public static final void onResultChanged(NewsSingleFragment fragment, Resource result) {
        fragment.handleResult(result);
    }

    public static final void onListChanged(NewsSingleFragment fragment, Resource result) {
        fragment.appendList((List) result.getData());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 constructorMarker) {
            this();
        }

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
