/*
 * Backs a menu screen: it builds the item list published through itemsData, gates taps on remote
 * switches, and routes them to local broadcasts, pages, an H5 player or a downloader.
 * filterAvailableItems drops tabs whose switch is off and passes the rest to updateItems, which
 * appends repository entries before publishing. A tap goes through onItemClick, which may first
 * show a confirm dialog whose close or dismiss result re-enters handleItemType. handleItemType
 * clears an item's tag, saves pendingItems through the repository and publishes the position, then
 * dispatches on the item's type.
 */
package app.menu.action;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.h5.H5Play;
import com.tz.gg.pipe.web.IDownloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.auth.model.AuthSession;
import app.auth.model.TokenEnvelope;
import app.ui.util.ThreadUtils;
import app.ui.toast.Toaster;
import app.ui.base.binding.BaseViewModel;
import app.core.module.callback.Callback2;
import app.cache.table.entry.CacheAction;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig;
import app.config.tabs.TabRepository;
import app.feature.config.FeatureConfig;
import app.step.ui.SimpleDialogFragment;
import app.file.opener.Router;
import app.logging.Logger;
import app.wx.auth.WxLoginManager;
import app.menu.stats.MenuStats;
import app.page.launcher.PageLauncher;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemActionController extends BaseViewModel {
    /**
     * Always the shared DefaultStatusListener singleton, so every controller reports through the
     * same listener.
     */
    public final Callback2<CacheAction> statusCallback;
    /**
     * Holds mixed element types: AuthSession items, repository default menus, the built request
     * entry and hidden tabs, in that order.
     */
    public final MutableLiveData<List<Object>> itemsData;
    /**
     * Receives the position of an item whose tag was just cleared, so observers can refresh that
     * row.
     */
    public final MutableLiveData<Integer> positionData;
    /**
     * The list written back by flushPendingItems; it is null until updateItems runs, and a flush
     * then saves nothing.
     */
    public List<AuthSession> pendingItems;
    public final TabRepository tabRepository;

    static {
        StringDecoder.decode(new byte[]{}, 54);
    }

    /**
     * The repository supplies both the list entries and the storage that flushPendingItems writes
     * to.
     */
    public ItemActionController(TabRepository tabRepository) {
        super();
        this.tabRepository = tabRepository;
        itemsData = new MutableLiveData<>();
        positionData = new MutableLiveData<>();
        statusCallback = DefaultStatusListener.INSTANCE;
    }

    public final Callback2<CacheAction> getStatusCallback() {
        return statusCallback;
    }

    public final MutableLiveData<List<Object>> getItemsData() {
        return itemsData;
    }

    public final MutableLiveData<Integer> getPositionData() {
        return positionData;
    }

    public final void initPlugin(FragmentActivity activity) {
        // Only starts a login request; nothing in this class waits on its outcome.
        WxLoginManager.Companion.getInstance().requestLogin(activity, false);
    }

    /**
     * 更新条目列表
     */
    public final void updateItems(FragmentActivity activity, List<AuthSession> items) {
        // Entries keep a fixed order: the given items first, then default menus when the
        // extra-items setting is on, then one request entry, then hidden tabs. For example, two
        // items with extras off and one hidden tab publish four entries, and a null list still
        // publishes the request entry and the hidden tabs.
        List<Object> list = new ArrayList<>();
        // Stored before the list is built so that a later tap's flush saves this same list; a null
        // argument makes that flush a no-op.
        this.pendingItems = items;
        if (items != null) {
            list.addAll(items);
        }
        if (FeatureConfig.getInstance().getSettings().isExtraItemsEnabled()) {
            list.addAll(tabRepository.defaultMenus());
        }
        list.add(tabRepository.buildRequest());
        list.addAll(tabRepository.hiddenTabs());
        // LiveData setValue must run on the main thread, so other threads use postValue, which
        // delivers the list later on the main thread.
        if (ThreadUtils.instance.isMainThread()) {
            itemsData.setValue(list);
        } else {
            itemsData.postValue(list);
        }
    }

    /**
     * 条目点击事件
     */
    public final void onItemClick(FragmentActivity activity, View view, int position, AuthSession item) {
        Logger.log(StringDecoder.decode(new byte[]{}, 246),
                AltStringDecoder.decode(new byte[]{}, 4) + position
                + AltStringDecoder.decode(new byte[]{}, 209) + item);
        // When the confirm dialog is shown, the click is deferred, and handleItemType then runs
        // from the dialog's result instead of here.
        if (!showConfirmIfNeeded(activity, view, position, item)) {
            handleItemType(activity, view, position, item);
        }
    }

    /**
     * 从远程配置中查找是否能展示自己想要展示的类型
     */
    public final void filterAvailableItems(FragmentActivity activity) {
        List<AuthSession> tabs = tabRepository.loadTabs();
        // A mutable copy is filtered so the repository's own list stays whole and can be assigned
        // to pendingItems afterwards.
        List<AuthSession> list = CollectionsKt.toMutableList((java.util.Collection<AuthSession>) tabs);
        Iterator<AuthSession> iterator = list.iterator();
        while (iterator.hasNext()) {
            int type = iterator.next().getType();
            boolean enabled = true;
            // Types 0 to 3 each follow one remote switch, the same one the matching launch method
            // checks at tap time; tabs of any other type are always kept.
            if (type == 0) {
                // Until the config has loaded, this value is null and the tab is removed; with no
                // config, tabs of types 0, 4 and 2 leave only the type 4 tab.
                OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
                RemoteConfig switches;
                if (response != null && (switches = response.getOptions()) != null) {
                    enabled = switches.isGoogleAd();
                } else {
                    enabled = false;
                }
            } else if (type == 1) {
                OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
                RemoteConfig switches;
                if (response != null && (switches = response.getOptions()) != null) {
                    enabled = switches.isLottery();
                } else {
                    enabled = false;
                }
            } else if (type == 2) {
                OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
                RemoteConfig switches;
                if (response != null && (switches = response.getOptions()) != null) {
                    enabled = switches.isPromotionDefault();
                } else {
                    enabled = false;
                }
            } else if (type == 3) {
                OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
                RemoteConfig switches;
                if (response != null && (switches = response.getOptions()) != null) {
                    enabled = switches.isChannel();
                } else {
                    enabled = false;
                }
            }
            if (!enabled) {
                iterator.remove();
            }
        }
        // updateItems sets pendingItems to the filtered list, so the reassignment must come after
        // this call to take effect.
        updateItems(activity, list);
        // a cleared tag is saved over every stored tab, not only the ones the config shows
        this.pendingItems = tabs;
    }

    /**
     * Runs for a direct tap or from the confirm dialog's callback. Types 0 to 3 still check their
     * switch inside the called method, types 4 and 5 open pages unconditionally, and any other
     * type does nothing beyond clearing the tag.
     */
    public final void handleItemType(Context context, View view, int position, AuthSession item) {
        // 点击后清除条目上的标记
        if (item.getExpiry() != 0 || item.getToken().length() > 0) {
            item.setExpiry(0);
            item.setToken("");
            flushPendingItems();
            // setValue is used directly, so this method must be called on the main thread.
            positionData.setValue(position);
        }
        int type = item.getType();
        switch (type) {
            case 0:
                MenuStats.INSTANCE.trackLaunchClick();
                launchIfLoggedIn(context);
                break;
            case 1:
                MenuStats.INSTANCE.trackAltLaunchClick();
                launchAltIfLoggedIn(context);
                break;
            case 2:
                MenuStats.INSTANCE.trackH5PlayClick();
                openH5Play(context);
                break;
            case 3:
                MenuStats.INSTANCE.trackExtraClick();
                launchExtraIfEnabled(context);
                break;
            case 4:
                MenuStats.INSTANCE.trackSubPageClick(StringDecoder.decode(new byte[]{}, 199));
                PageLauncher.INSTANCE.openSubPage(context);
                break;
            case 5:
                MenuStats.INSTANCE.trackMainPageClick(StringDecoder.decode(new byte[]{}, 232));
                PageLauncher.INSTANCE.openMainPage(context);
                break;
            default:
                break;
        }
    }

    public final void openH5Play(Context context) {
        // Reads the latest cached config value; a missing response or options object counts as
        // switched off and shows a toast instead.
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
        RemoteConfig switches;
        boolean enabled;
        if (response != null && (switches = response.getOptions()) != null) {
            enabled = switches.isPromotionDefault();
        } else {
            enabled = false;
        }
        if (enabled) {
            // The router result is used only if it is an H5Play; any other object, or null, makes
            // the tap do nothing.
            Object result = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 142)).navigation();
            H5Play play = result instanceof H5Play ? (H5Play) result : null;
            if (play != null) {
                play.isSupported(context);
            }
        } else {
            Toaster.instance.show(AltStringDecoder.decode(new byte[]{}, 196));
        }
    }

    /**
     * Gated by the isLottery switch, not by any login state; when the switch is on, it sends a
     * local broadcast that stays inside this app's process.
     */
    public final void launchAltIfLoggedIn(Context context) {
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
        RemoteConfig switches;
        boolean enabled;
        if (response != null && (switches = response.getOptions()) != null) {
            enabled = switches.isLottery();
        } else {
            enabled = false;
        }
        if (enabled) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 49)));
        } else {
            Toaster.instance.show(AltStringDecoder.decode(new byte[]{}, 131));
        }
    }

    /**
     * Gated only by the isGoogleAd switch, like type 0 in filterAvailableItems; no login check is
     * made here.
     */
    public final void launchIfLoggedIn(Context context) {
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
        RemoteConfig switches;
        boolean enabled;
        if (response != null && (switches = response.getOptions()) != null) {
            enabled = switches.isGoogleAd();
        } else {
            enabled = false;
        }
        if (enabled) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 161)));
        } else {
            Toaster.instance.show(AltStringDecoder.decode(new byte[]{}, 35));
        }
    }

    /**
     * Type 3 path: the isChannel switch chooses between a local broadcast and a toast, mirroring
     * the filter step.
     */
    public final void launchExtraIfEnabled(Context context) {
        OnlineConfigResponse response = OnlineConfig.INSTANCE.getConfigData().getValue();
        RemoteConfig switches;
        boolean enabled;
        if (response != null && (switches = response.getOptions()) != null) {
            enabled = switches.isChannel();
        } else {
            enabled = false;
        }
        if (enabled) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(AltStringDecoder.decode(new byte[]{}, 160)));
        } else {
            Toaster.instance.show(StringDecoder.decode(new byte[]{}, 181));
        }
    }

    /**
     * Returns true only when expiry equals 1 and the dialog has been requested, which tells
     * onItemClick not to handle the tap itself; any other expiry, including 0, returns false.
     */
    public final boolean showConfirmIfNeeded(FragmentActivity activity, View view, int position, AuthSession item) {
        // 标记类型为 1 时先弹窗，弹窗结果返回后再处理点击
        if (item.getExpiry() != 1) {
            return false;
        }
        // The lambda captures the same view, position and item, so the deferred handling acts on
        // the tapped row.
        showDialogFragment(activity, () -> {
            handleItemType(activity, view, position, item);
            return Unit.INSTANCE;
        });
        return true;
    }

    public final void showDialogFragment(FragmentActivity activity, Function0<Unit> onResult) {
        // One tag names both the dialog and its fragment manager entry.
        String tag = StringDecoder.decode(new byte[]{}, 152);
        // 掩码 2：布尔参数取默认值
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.factory,
                tag, false, new ResultCallback<>(onResult), 2, null);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.showDialog(supportFragmentManager, tag).subscribe();
    }

    /**
     * Writes every entry of pendingItems, not just the tapped one; it does nothing before
     * updateItems has run or after it was given null.
     */
    public final void flushPendingItems() {
        List<AuthSession> pendingItems = this.pendingItems;
        if (pendingItems != null) {
            tabRepository.saveTabs(pendingItems);
        }
    }

    /**
     * 点击下载按钮
     */
    public final void onDownloadClick(View view, int position, TokenEnvelope item) {
        Logger.log(StringDecoder.decode(new byte[]{}, 13),
                StringDecoder.decode(new byte[]{}, 180) + position + StringDecoder.decode(new byte[]{}, 196) + item);
        // The navigateTo result is cast directly, so an object of another type throws
        // ClassCastException; null means there is no downloader, and the tap is ignored.
        IDownloader downloader = (IDownloader) Router.INSTANCE.navigateTo(AltStringDecoder.decode(new byte[]{}, 204));
        if (downloader != null) {
            // Only the envelope's source is handed to the downloader.
            downloader.download(item.getSource());
        }
    }

    public static final class Companion {
    }
}
