/*
 * Drives a tab strip and its view pager from the tab list a TabHost supplies, and reacts to local
 * broadcasts that put badges on tabs. initialize links the TabLayout to the pager and adds the
 * selection listener, loads tabs through reloadTabs, then adds itself as a lifecycle observer so
 * the broadcast receiver is registered on ON_CREATE and removed on ON_DESTROY. Tabs flow from
 * TabHost.getTabs through TabFragmentHelper into a lazily built TabsAdapter, and every position or
 * id lookup here reads that adapter's list.
 */
package com.tz.gg.kits.newtab;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.feature.search.host.api.contract.SearchHost;
import app.log3.Logger;
import app.tabs.TabFragmentHelper;
import app.tabs.TabHost;
import app.tabs.adapter.TabsAdapter;
import app.tabs.model.TabInfo;
import shared.module.tab.base.tabs.view.factory.TabViews;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

public final class TabsManager implements LifecycleObserver {

    public final SearchHost activity;

    public final TabHost tabsView;
    /**
     * Holds the TabsAdapter, built on the first getValue call, so the activity must be able to
     * hand out its fragment manager by the time getTabAdapter is first called.
     */
    public final Lazy adapter;
    public final TabLayout.OnTabSelectedListener tabSelectedListener;
    public final BroadcastReceiver actionReceiver;

    public TabsManager(SearchHost activity, TabHost tabsView) {
        this.activity = activity;
        this.tabsView = tabsView;
        this.adapter = LazyKt.lazy(new Function0<TabsAdapter>() {
            @Override
            public final TabsAdapter invoke() {
                FragmentManager supportFragmentManager = getActivity(TabsManager.this).getSupportFragmentManager();
                return new TabsAdapter(supportFragmentManager);
            }
        });
        // Only selection matters here; unselect and reselect are ignored.
        this.tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                int position = tab.getPosition();
                // The TabLayout position is used directly as an index into the adapter's list,
                // which relies on the strip being populated from that same adapter through
                // setupWithViewPager.
                getTabsView(TabsManager.this).setTabAt(position, (TabInfo) getAdapter(TabsManager.this).getTabs().get(position));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // Listens for the single action that onCreate registers, then sets a badge count or badge
        // flag on the tab whose id the intent carries.
        this.actionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                Logger logger = Logger.INSTANCE;
                logger.logInfo(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 107) + action);
                // The hash comparison is a quick pre-check; equals makes the final decision, and
                // the string is the same one added to the filter in onCreate.
                if (action != null && action.hashCode() == 460519130 && action.equals(TextDecoder.decode(new byte[]{}, 164))) {
                    String tabId = intent.getStringExtra(TextDecoder.decode(new byte[]{}, 193));
                    if (tabId != null) {
                        boolean showBadge = intent.getBooleanExtra(TextDecoder.decode(new byte[]{}, 129), false);
                        // When the intent has no count extra this yields -1, so an intent carrying
                        // only the flag goes to the setBadgeVisible branch below.
                        int unreadCount = intent.getIntExtra(ByteStringDecoder.decode(new byte[]{}, 47), -1);
                        logger.logInfo(StringDecoder.decode(new byte[]{}, 81), ByteStringDecoder.decode(new byte[]{}, 108) + showBadge + ByteStringDecoder.decode(new byte[]{}, 85) + unreadCount);
                        // A positive count is shown on the tab, otherwise the flag is applied.
                        if (unreadCount > 0) {
                            TabFragmentHelper.INSTANCE.setBadgeCount(getTabsView(TabsManager.this).getTabLayout(), getAdapter(TabsManager.this).getTabs(), tabId, unreadCount);
                        } else {
                            TabFragmentHelper.INSTANCE.setBadgeVisible(getTabsView(TabsManager.this).getTabLayout(), getAdapter(TabsManager.this).getTabs(), tabId, showBadge);
                        }
                    }
                }
            }
        };
    }

    /**
     * Static accessors through which the anonymous listener, receiver and lazy initializer above
     * reach this instance's state.
     */
    public static final TabHost getTabsView(TabsManager $this) {
        return $this.tabsView;
    }

    public static final TabsAdapter getAdapter(TabsManager $this) {
        return $this.getTabAdapter();
    }


    public static final SearchHost getActivity(TabsManager $this) {
        return $this.activity;
    }

    public static final class DefaultConstructorMarker {
    }

    // Decodes a string once when the class is loaded; the result is unused.
    static {
        ByteStringDecoder.decode(new byte[]{}, 110);
    }

    public final void refresh() {
        reloadTabs();
    }

    /**
     * Sets the pager adapter only the first time, then replaces its contents, and rebuilds the
     * custom tab views afterwards so they match the updated list and tab count.
     */
    public final void applyTabs(List<TabInfo> list) {
        if (tabsView.getViewPager().getAdapter() == null) {
            tabsView.getViewPager().setAdapter(getTabAdapter());
        }
        getTabAdapter().update(list);
        inflateTabViews();
    }

    public final void reloadTabs() {
        Logger logger = Logger.INSTANCE;
        logger.logInfo(StringDecoder.decode(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 85));
        List<TabInfo> tabList = this.tabsView.getTabs();
        // A null or empty list logs a warning and returns early, leaving whatever tabs are already
        // shown untouched.
        if (tabList == null || tabList.isEmpty()) {
            logger.logWarning(StringDecoder.decode(new byte[]{}, 76), ByteStringDecoder.decode(new byte[]{}, 129));
            return;
        }
        TabFragmentHelper tabFragmentHelper = TabFragmentHelper.INSTANCE;
        tabFragmentHelper.createFragments(tabList);
        // Fragments are created for the full list first; only the list that filterWithFragment
        // returns is handed to the adapter.
        List validTabs = tabFragmentHelper.filterWithFragment(tabList);
        applyTabs(validTabs);
        this.tabsView.refresh();
        logger.logInfo(ByteStringDecoder.decode(new byte[]{}, 248), ByteStringDecoder.decode(new byte[]{}, 15));
    }

    public final void setupTabLayout() {
        this.tabsView.getTabLayout().addOnTabSelectedListener(this.tabSelectedListener);
        // Linking the layout to the pager makes the tabs follow the pager adapter, which the
        // position lookups in the listener and in inflateTabViews depend on.
        this.tabsView.getTabLayout().setupWithViewPager(this.tabsView.getViewPager());
    }

    /**
     * Walks the tabs by index and pairs each one with the adapter entry at the same index, giving
     * it a bound custom view and the entry's title.
     */
    public final void inflateTabViews() {
        int childCount = this.tabsView.getTabLayout().getTabCount();
        for (int it = 0; it < childCount; it++) {
            TabLayout.Tab tab = this.tabsView.getTabLayout().getTabAt(it);
            if (tab != null) {
                TabInfo tabData = (TabInfo) this.getTabAdapter().getTabs().get(it);
                View tabView = (View) TabViews.getInstance().getBinder().bind(this.activity, tab, tabData);
                tab.setText(tabData.getTitle());
                tab.setCustomView(tabView);
            }
        }
    }

    /**
     * Forces the lazy value on first use; every later call returns that same adapter.
     */
    public final TabsAdapter getTabAdapter() {
        return (TabsAdapter) this.adapter.getValue();
    }

    /**
     * 初始化
     */
    public final void initialize() {
        // The listener and pager link are set up before tabs are loaded, and the observer is added
        // last; a lifecycle registry replays earlier events to a new observer, so onCreate still
        // runs if the activity is already past ON_CREATE.
        setupTabLayout();
        refresh();
        this.activity.getLifecycle().addObserver(this);
    }

    /**
     * The index is turned into text and matched as a tab id, not a position; for example 2 looks
     * for a tab whose id is "2".
     */
    public final void selectTabAt(int index) {
        selectTab(String.valueOf(index));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        Logger.INSTANCE.logInfo(ByteStringDecoder.decode(new byte[]{}, 150), ByteStringDecoder.decode(new byte[]{}, 239));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TextDecoder.decode(new byte[]{}, 164));
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.actionReceiver, intentFilter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Logger.INSTANCE.logInfo(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 181));
        // Undoes the registration made in onCreate on the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.actionReceiver);
    }

    /**
     * Does nothing when no tab in the adapter's list matches the given id.
     */
    public final void selectTab(String tabId) {
        TabLayout tabLayout = getTabsView(this).getTabLayout();
        TabLayout.Tab tab = TabFragmentHelper.INSTANCE.getTabView(tabLayout, getAdapter(this).getTabs(), tabId);
        if (tab != null) {
            tab.select();
        }
    }

}
