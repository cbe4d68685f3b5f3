/*
 * Shows a TabLayout paired with a ViewPager2 whose pages come from an ItemFragmentAdapter.
 * Companion.newInstance picks a PageLoader from the config and dry-run flag, then sets the config,
 * the flags and a navigator. On resume, when no load is running and there are no tabs, loadItems
 * subscribes to the loader's cached list on the main thread. populateItems keeps the items that
 * report ok and adds one tab per item. It also hands LifecycleExecutor a step that installs the
 * adapter and the listeners that keep tabs and pages in step and report each selection.
 * createAdapter works only after populateItems has filled pendingItems.
 */
package app.ads.request;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.network.values.AppConfig;
import app.logging.Logger;
import app.ui.databinding2.TabsBinding;
import app.ads.cpu.loader.ChannelProvider;
import app.ads.cpu.loader.CpuItemProvider;
import app.client.home.widget.scale.TextScaleWatcher;
import app.design.tabs.text.scale.TabLayoutScaler;
import app.framework.kit.data.text.constant.Tags;
import app.base.framework.core.report.error.ErrorReporter;
import app.framework.kit.ui.view.fragment.BaseFragment;
import app.framework.kit.ui.view.fragment.ContextHolder;
import app.framework.kit.ui.view.fragment.ContextHolderFactory;
import app.framework.kit.ui.view.fragment.lifecycle.LifecycleExecutor;
import app.framework.kit.ui.view.style.tab.TabStyler;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Used to show a tabs with multiple fragments
 */
public final class TabsFragment extends BaseFragment<TabsBinding> {

    /**
     * Static holder for the factory methods, reached as TabsFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);

    public Contracts.Presenter navigator;

    public boolean compact;

    public boolean keepProgress = true;

    public PageSync.PageLoader dataSource;

    /**
     * Starts from the registry's store. newInstance replaces it with the config it was given,
     * which then reaches every adapter.
     */
    public AppConfig config = Contracts.REGISTRY.getStore();

    /**
     * Holds the last filtered item list. createAdapter reads it, so an adapter built later in
     * onResume uses the same items as the tabs.
     */
    public final AtomicReference<List<ItemStatus>> pendingItems = new AtomicReference<>();

    public List<ItemStatus> items;

    public Disposable disposable;

    public HashMap cache;

    static {
        Tags.init();
    }

    public TabsFragment() {
        final TextScaleWatcher factory = new TextScaleWatcher();
        factory.setListener(new TextScaleWatcher.ScaleListener() {
            public float scale = 1.0f;
            @Override
            public void onTextScaled(TextView textView, float scale) {
                this.scale = scale;
            }
            @Override
            public void onChangesApplied() {
                // Only an enlarged scale is applied to the tabs. At the default 1.0 or smaller the
                // tab layout is left as it is.
                if (scale > 1.0f) {
                    final TabLayout tabLayout = getTabsBinding().tabLayout;
                    TabLayoutScaler.applyScale(tabLayout, scale);
                }
            }
        });
    }


    @Override
    public TabsBinding createView(LayoutInflater inflater, ViewGroup container) {
        TabsBinding binding = TabsBinding.inflate(inflater, container, false);
        return binding;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.DEFAULT.info(ByteStringDecoder.decode(new byte[]{}, 182) + hashCode());
    }

    @Override
    public void setupTabs() {
        // With keepProgress false the placeholder is hidden as soon as the tabs are set up. The
        // default of true keeps it visible.
        if (!keepProgress) {
            TabsBinding binding = getTabsBinding();
            binding.placeholderView.setVisibility(View.GONE);
        }
        TabStyler.DEFAULT.of(getTabsBinding().tabLayout).setGravity(Gravity.TOP);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The binding may already be gone at detach. Clearing the pager's adapter means it no
        // longer holds the adapter built for this fragment.
        if (!hasBinding()) {
            return;
        }
        TabsBinding binding = getTabsBinding();
        final ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null, undisposed disposable means a load is still running, and doFinally resets it
        // to null. A fresh load starts only when nothing is running and no tabs exist yet. For
        // example, the first resume with zero tabs calls loadItems. A later resume with tabs but
        // no adapter builds one. A resume with an adapter only rebinds the current page.
        if (disposable == null || disposable.isDisposed()) {
            TabLayout tabLayout = getTabsBinding().tabLayout;
            if (tabLayout.getTabCount() <= 0) {
                loadItems();
                return;
            }
        }
        TabsBinding binding = getTabsBinding();
        ViewPager2 viewPager2 = binding.viewPager;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter == null) {
            // This may still be null if pendingItems is empty, which leaves the pager without
            // pages.
            adapter = createAdapter();
            viewPager2.setAdapter(adapter);
        } else {
            adapter.notifyItemChanged(viewPager2.getCurrentItem());
        }
    }

    public void showProgress() {
        View progressView = getTabsBinding().progressView;
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Both arguments are ignored; either way only the progress view is hidden.
     */
    public void hideProgress(boolean onlyProgress, Throwable t) {
        View progressView = getTabsBinding().progressView;
        progressView.setVisibility(View.GONE);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    public final void loadItems() {
        PageSync.PageLoader dataSource = this.dataSource;
        // The data source is set only by Companion.newInstance, so a fragment built another way
        // logs an error and shows nothing.
        if (dataSource == null) {
            Logger.DEFAULT.error(StringDecoder.decode(new byte[]{}, 253));
            return;
        }
        showProgress();
        // doFinally runs after both success and error. It clears the handle so a later onResume
        // can start a new load.
        disposable = dataSource.loadCached()
                .compose(getApi()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> disposable = null)
                .subscribe(it -> {
                    populateItems(it);
                    hideProgress(false, null);
                }, ti -> {
                    // On failure the error is reported, progress is hidden with the cause, and the
                    // navigator is told, so a non-null navigator is needed here.
                    ErrorReporter.report(ti, Tags.loadErrorTag());
                    hideProgress(true, ti);
                    getNavigator().onFailure(ti);
                });
    }


    public final void populateItems(List<ItemStatus> items) {
        Logger.DEFAULT.debug(Tags.tabCountPrefix() + ' ' + items.size());
        TabLayout tabLayout = getTabsBinding().tabLayout;
        // Old tabs are removed first, so reloading replaces the tabs instead of adding to them.
        tabLayout.removeAllTabs();
        List<ItemStatus> validItems = new ArrayList<>();
        for (ItemStatus item : items) {
            // Only items that report ok become tabs and pages. This keeps tab positions equal to
            // adapter indices. For example, five items with two not ok give three tabs and a
            // three-page adapter.
            if (item.isOk()) {
                validItems.add(item);
            }
        }
        for (ItemStatus item : validItems) {
            TabLayout.Tab tab = tabLayout.newTab();
            View v = TextScaleViewFactory.INSTANCE.createTextView(requireContext(), item.getName());
            tab.setCustomView(v);
            tabLayout.addTab(tab);
        }
        this.items = validItems;
        pendingItems.getAndSet(validItems);
        Runnable populate = () -> {
            ItemFragmentAdapter adapter = createAdapter();
            final ViewPager2 viewPager = getTabsBinding().viewPager;
            viewPager.setAdapter(adapter);
            TabLayout tabLayout1 = getTabsBinding().tabLayout;
            ViewPager2 viewPager21 = getTabsBinding().viewPager;
            // The page callback passes each selected index to TabSelectConsumer, which reads the
            // same adapter's item at that index. The tab listener moves the pager when a tab is
            // picked.
            viewPager21.registerOnPageChangeCallback(new TabLayoutPageListener(tabLayout1, new TabSelectConsumer(adapter)));
            ViewPager2 viewPager22 = getTabsBinding().viewPager;
            tabLayout1.addOnTabSelectedListener(new TabPagerListener(viewPager22));
        };
        LifecycleExecutor.of(this).execute(populate);
    }


    public final ItemFragmentAdapter createAdapter() {
        // pendingItems is null until populateItems has run, and then no adapter can be built.
        if (pendingItems.get() == null) {
            return null;
        }
        FragmentManager fm = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        List<ItemStatus> pending3 = pendingItems.get();
        ContextHolder holder = ContextHolderFactory.from(this);
        return new ItemFragmentAdapter(fm, lifecycle, pending3, holder, config, compact);
    }

    public final void setNavigator(Contracts.Presenter navigator) {
        this.navigator = navigator;
    }

    public final Contracts.Presenter getNavigator() {
        return this.navigator;

    }

    public final void setConfig(AppConfig config) {
        this.config = config;
    }

    public final void setCompact(boolean compact) {
        this.compact = compact;
    }


    public final void setKeepProgress(boolean keepProgress) {
        this.keepProgress = keepProgress;
    }

    public static final class Companion {
        public final TabsFragment newInstance(AppConfig config, boolean keepProgress, boolean compact, boolean dryRun) {
            TabsFragment f = new TabsFragment();
            PageSync.PageLoader dataSource = createDataSource(config, dryRun);
            f.dataSource = dataSource;
            f.setConfig(config);
            f.setKeepProgress(keepProgress);
            f.setCompact(compact);
            // The navigator gets load failures. Compact fragments use DefaultTabNavigator and the
            // others an EmptyTabNavigator.
            Contracts.Presenter navigator = compact ? new DefaultTabNavigator() : new EmptyTabNavigator("");
            f.setNavigator(navigator);
            return f;
        }

        public final PageSync.PageLoader createDataSource(AppConfig config, boolean dryRun) {
            PageSync.PageLoader dataSource;
            // The loader depends on the config. A matching SDK type gives CpuItemProvider, or
            // ChannelProvider in dry-run mode. Any other type gives a PagedListSource named by the
            // decoded string.
            if (config.matchesSdkType()) {
                if (!dryRun) {
                    dataSource = new CpuItemProvider();
                } else {
                    dataSource = new ChannelProvider();
                }
            } else {
                String name = ByteStringDecoder.decode(new byte[]{}, 10);
                dataSource = new PagedListSource(name);
            }
            return dataSource;
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
