/*
 * Builds and tracks the fragments behind a tab bar. Tab items come from the online config and are
 * turned into Fragment observables by type. createFragments resolves each TabInfo's supplier
 * synchronously, and filterWithFragment then drops entries still left without a fragment. Badge
 * updates find a TabLayout tab by the position of the matching TabInfo, so the list order must
 * match the tab order in the layout. sendBroadcast announces a badge change as a local broadcast
 * instead of touching views.
 */
package app.tabs;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.client.core.config.AppState;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.TabConfig;
import app.navigation.fragment.FragmentLoader;
import app.navigation.fragment.NewsFragmentFactory;
import app.log3.Logger;
import app.tabs.model.TabInfo;
import app.ui.tab.Badge;
import app.feature.search.host.api.contract.SearchHost;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

/**
 * Description: tab fragment creator
 */
public final class TabFragmentHelper {

    /**
     * The class holds no instance fields, so this shared instance carries no state of its own.
     */
    public static final TabFragmentHelper INSTANCE = new TabFragmentHelper();

    static {
        // Runs the decoder once at class load; the result is unused.
        TextDecoder.decode(new byte[]{}, 204);
    }

    // Default-argument bridge: bit 4 of the mask selects the default for the boolean.
    public static Observable createFragment$default(
            TabFragmentHelper tabInfoHelper,
            FragmentActivity activity,
            TabConfig.TabItem tabItem,
            boolean isNightMode,
            int n,
            Object object) {
        // Example: n = 4 forces true whatever was passed, while n = 0 passes the caller's value
        // through; no other mask bit is consulted.
        return tabInfoHelper.createFragment(activity, tabItem, (n & 4) != 0 ? true : isNightMode);
    }

    /**
     * Reads the current config through getTabItems on every call, so the result reflects the
     * config at call time, or null when no slot matches.
     */
    public final TabConfig.TabItem getTab(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 249));
        return findItemByType(getTabItems(), type);
    }

    public final Observable<Fragment> createFragment(FragmentActivity activity, TabConfig.TabItem item, boolean isNightMode) {
        String string = StringDecoder.decode(new byte[]{}, 66);
        Intrinsics.checkNotNullParameter(activity, string);

        string = TextDecoder.decode(new byte[]{}, 4);
        Intrinsics.checkNotNullParameter(item, string);

        String tabType = item.getType();

        // The hash code only narrows the case; the equals check inside each branch confirms the
        // type, because different strings can share a hash.
        switch (tabType.hashCode()) {
            case 51:
                if (tabType.equals(StringDecoder.decode(new byte[]{}, 157))) {
                    // Only an activity that implements SearchHost can back this tab type. Any
                    // other activity gets an Observable that fails when subscribed, instead of a
                    // thrown exception.
                    if (activity instanceof SearchHost) {
                        FragmentLoader loader = new FragmentLoader((SearchHost) activity, item);
                        return loader.load();
                    }

                    Observable<Fragment> singleFragment = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 149)));
                    String string2 = StringDecoder.decode(new byte[]{}, 67);
                    Intrinsics.checkNotNullExpressionValue(singleFragment, string2);
                    return singleFragment;
                }
                break;
            case 52:
                if (tabType.equals(StringDecoder.decode(new byte[]{}, 41))) {
                    // While AppState reports restricted, this type yields an error Observable and
                    // no fragment is built.
                    if (AppState.INSTANCE.isRestricted()) {
                        Observable<Fragment> single4 = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[]{}, 231)));
                        String string4 = TextDecoder.decode(new byte[]{}, 98);
                        Intrinsics.checkNotNullExpressionValue(single4, string4);
                        return single4;
                    }
                    // By the Kotlin default-argument convention, mask 48 (16 + 32) selects the
                    // defaults for the fifth and sixth arguments, so only the first false passed
                    // here takes effect.
                    NewsFragmentFactory newsFragmentFactory = new NewsFragmentFactory(item, activity, isNightMode, false, false, false, 48, null);
                    return newsFragmentFactory.createFragment();
                }
                break;
        }
        // Reached by unknown types and by hash matches whose equals check fails; the caller sees
        // the error only on subscribe.
        Observable<Fragment> illegalState = Observable.error(new IllegalStateException(TextDecoder.decode(new byte[]{}, 35)));
        String string5 = TextDecoder.decode(new byte[]{}, 118);
        Intrinsics.checkNotNullExpressionValue(illegalState, string5);
        return illegalState;
    }

    /**
     * Shows or hides the badge dot on the tab whose TabInfo has the given type. When no tab is
     * found it logs the type and returns without changing anything.
     */
    public final void setBadgeVisible(TabLayout tabLayout, List<TabInfo> tabFragmentList, String tabType, boolean show) {
        Intrinsics.checkNotNullParameter(tabLayout, StringDecoder.decode(new byte[]{}, 76));
        Intrinsics.checkNotNullParameter(tabFragmentList, StringDecoder.decode(new byte[]{}, 16));
        Intrinsics.checkNotNullParameter(tabType, StringDecoder.decode(new byte[]{}, 182));

        TabLayout.Tab tabView = getTabView(tabLayout, tabFragmentList, tabType);
        if (tabView == null) {
            // 设置日志标签和消息
            String logTag = TextDecoder.decode(new byte[]{}, 98);
            String logMessage = TextDecoder.decode(new byte[]{}, 109) + tabType;
            Logger.INSTANCE.logInfo(logTag, logMessage);
            return;
        }

        View customView = tabView.getCustomView();
        // A tab without a Badge custom view is left unchanged and nothing is logged.
        if (customView instanceof Badge) {
            Badge badge = (Badge) customView;
            badge.setBadge(show);
        }
    }

    /**
     * Linear scan where the first match wins, so duplicates after it are ignored. Null entries
     * count as a null type and can never equal the non-null type being sought.
     */
    public final TabConfig.TabItem findItemByType(List<TabConfig.TabItem> tabItems, String type) {
        Intrinsics.checkNotNullParameter(tabItems, StringDecoder.decode(new byte[]{}, 12));
        String string = StringDecoder.decode(new byte[]{}, 183);
        Intrinsics.checkNotNullParameter(type, string);

        Iterator<TabConfig.TabItem> iterator = tabItems.iterator();
        TabConfig.TabItem item = null; // 初始化为null

        while (iterator.hasNext()) {
            TabConfig.TabItem currentItem = iterator.next();
            String currentItemType = currentItem != null ? currentItem.getType() : null;

            if (Intrinsics.areEqual(currentItemType, type)) {
                item = currentItem; // 找到匹配的项
                break; // 找到后跳出循环
            }
        }
        return item; // 返回找到的项或null
    }


    /**
     * The TabInfo index doubles as the tab position. Example: types [A, B, C] and type C give
     * index 2, then getTabAt(2). getTabAt yields null when that index is beyond the layout's tab
     * count.
     */
    public final TabLayout.Tab getTabView(TabLayout tabLayout, List<TabInfo> fragments, String type) {
        Intrinsics.checkNotNullParameter(tabLayout, StringDecoder.decode(new byte[]{}, 197));
        Intrinsics.checkNotNullParameter(fragments, StringDecoder.decode(new byte[]{}, 165));
        Intrinsics.checkNotNullParameter(type, TextDecoder.decode(new byte[]{}, 175));

        // 计算索引
        int indexOfTab = indexOfType(fragments, type);

        // 如果索引小于0，记录日志并返回null
        if (indexOfTab < 0) {
            String logTag = TextDecoder.decode(new byte[]{}, 196);
            String logMessage = TextDecoder.decode(new byte[]{}, 230) + type;
            Logger.INSTANCE.logInfo(logTag, logMessage);
            return null;
        }

        // 返回对应索引的标签
        return tabLayout.getTabAt(indexOfTab);
    }


    /**
     * Blocks the calling thread while each pending supplier emits its first fragment.
     */
    public final void createFragments(List<TabInfo> tabs) {
        Intrinsics.checkNotNullParameter(tabs, StringDecoder.decode(new byte[]{}, 40));
        String tag = TextDecoder.decode(new byte[]{}, 76);
        Logger.INSTANCE.logInfo(tag, StringDecoder.decode(new byte[]{}, 165));

        for (TabInfo tabInfo : tabs) {
            // Entries that already hold a fragment are kept, so repeated calls only fill the gaps.
            if (tabInfo.getFragment() != null) {
                continue;
            }

            Fragment fragment = null;
            try {
                Observable<Fragment> fragmentSupplier = tabInfo.getFragmentSupplier();
                if (fragmentSupplier != null) {
                    // blockingFirst throws if the Observable errors or completes without emitting;
                    // the catch below absorbs that.
                    fragment = fragmentSupplier.blockingFirst(); // 获取 Fragment
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            // A null supplier or a failed load stores null here, and filterWithFragment later
            // removes that entry.
            tabInfo.setFragment(fragment);
        }

        Logger.INSTANCE.logInfo(TextDecoder.decode(new byte[]{}, 246), TextDecoder.decode(new byte[]{}, 71));
    }

    /**
     * Returns a new list in the original order; removal happens on the copy, so the caller's list
     * keeps every entry.
     */
    public final List<TabInfo> filterWithFragment(List<TabInfo> list) {
        Intrinsics.checkNotNullParameter(list, TextDecoder.decode(new byte[]{}, 72));

        // 复制为可变列表后移除没有 fragment 的项
        List<TabInfo> mlist = CollectionsKt.toMutableList(list);
        Iterator<TabInfo> listHide = mlist.iterator();

        while (listHide.hasNext()) {
            TabInfo tabInfo = listHide.next();
            // 检查 fragment 是否为 null
            if (tabInfo.getFragment() != null) {
                continue;
            }
            listHide.remove();
        }
        return mlist;
    }

    /**
     * Always returns exactly four entries, ordered first to fourth, and any of them may be null
     * when the config or its page config is absent.
     */
    public final List<TabConfig.TabItem> getTabItems() {
        List<TabConfig.TabItem> tabItems = new ArrayList<>();

        OnlineConfig onlineConfig = OnlineConfig.INSTANCE;
        OnlineConfigResponse config = onlineConfig.getConfig();
        TabConfig pageConfig;

        TabConfig.TabItem item = (config != null
                && (pageConfig = config.getPageConfig()) != null)
                ? pageConfig.getFirstTab()
                : null;

        tabItems.add(item);


        // The config is read afresh for each slot, so the four entries are not taken from a single
        // snapshot.
        config = onlineConfig.getConfig(); // 重新获取配置
        item = (config != null
                && (pageConfig = config.getPageConfig()) != null)
                ? pageConfig.getSecondTab()
                : null;


        tabItems.add(item);

        config = onlineConfig.getConfig(); // 再次获取配置
        item = (config != null
                && (pageConfig = config.getPageConfig()) != null)
                ? pageConfig.getThirdTab()
                : null;


        tabItems.add(item);

        config = onlineConfig.getConfig(); // 第四次获取配置
        item = (config != null
                && (pageConfig = config.getPageConfig()) != null)
                ? pageConfig.getFourthTab()
                : null;

        tabItems.add(item);

        return tabItems;
    }

    /**
     * Returns the position of the first TabInfo whose type equals the argument, or -1. Example:
     * types [X, Y] give 1 for Y and -1 for Z.
     */
    public final int indexOfType(List<TabInfo> tabFragmentList, String type) {
        int index = 0;

        for (TabInfo it : tabFragmentList) {
            if (Intrinsics.areEqual(it.getType(), type)) {

                return index;
            }

            index++;
        }

        return -1;
    }

    /**
     * Sends the tab type and the show flag through LocalBroadcastManager, which delivers only
     * inside this app. Receivers must register for the same action and read the same extra keys.
     */
    public final void sendBroadcast(Context context, String tabType, boolean show) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 248));
        Intrinsics.checkNotNullParameter(tabType, StringDecoder.decode(new byte[]{}, 60));

        Logger.INSTANCE.logInfo(TextDecoder.decode(new byte[]{}, 11),
                StringDecoder.decode(new byte[]{}, 191) + tabType + TextDecoder.decode(new byte[]{}, 187) + show);

        Intent intent = new Intent(TextDecoder.decode(new byte[]{}, 164));
        intent.putExtra(TextDecoder.decode(new byte[]{}, 193), tabType);
        intent.putExtra(TextDecoder.decode(new byte[]{}, 129), show);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Follows the same lookup and logging as setBadgeVisible but passes a count to Badge. A
     * missing tab or a custom view that is not a Badge leaves the display unchanged.
     */
    public final void setBadgeCount(TabLayout tabLayout, List<TabInfo> fragments, String type, int count) {
        Intrinsics.checkNotNullParameter(tabLayout, TextDecoder.decode(new byte[]{}, 232));
        Intrinsics.checkNotNullParameter(fragments, TextDecoder.decode(new byte[]{}, 40));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 76));

        TabLayout.Tab tabView = getTabView(tabLayout, fragments, type);
        if (tabView == null) {
            String tag = TextDecoder.decode(new byte[]{}, 151);
            String message = TextDecoder.decode(new byte[]{}, 96) + type;
            Logger.INSTANCE.logInfo(tag, message);
            return;
        }

        View badgeView = tabView.getCustomView();
        if (badgeView instanceof Badge) {
            ((Badge) badgeView).setBadge(count);
        }
    }
}
