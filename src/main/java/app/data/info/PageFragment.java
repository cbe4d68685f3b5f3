/*
 * Holds one session's settings and turns them into ad and navigation actions. It reports whether
 * numbered items or four named slots have text, starts banner loads, logs click events, shows a
 * banner dialog for a slot, and adds step fragments. setSettings must run first, because every
 * method that reads settings throws while the field is null. The extras map is read from settings
 * once, on first use, and is reused for each EventDispatcher call. Dialog outcomes go either to
 * route dispatches or to the caller's boolean callback.
 */
package app.data.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.base.common.res.strings.StringTable;
import app.logging.Logger;
import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Pair;
import app.core.module.callback.Callback2;
import app.log2.FragmentHelper;
import app.step.ui.SimpleDialogFragment;
import app.scenes.after.ScenesAfterFragment;
import app.ui.countdown.LottieStepFragment;
import app.prefs.EventLogger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import analytics.throttle.EventDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageFragment extends ViewModel {

    /**
     * Holds the settings' extras map after the first successful read, so a later setSettings call
     * does not refresh it.
     */
    public final Lazy extrasLazy;
    /**
     * Null until setSettings runs; the methods below throw UninitializedPropertyAccessException
     * when they find it null.
     */
    public SessionSettings settings;

    static {
        // Runs once, when the class is initialized, so the string table is loaded before any
        // instance reads its tags or routes.
        StringTable.INSTANCE.ensureLoaded();
    }

    public PageFragment() {
        // The extras map is read from the settings on first access.
        final class SettingsExtras extends Lambda<Map<String, ? extends String>>
                implements Function0<Map<String, ? extends String>> {
            public SettingsExtras() {
                super(0);
            }

            @Override
            public final Map<String, String> invoke() {
                // Goes through getSettings, so an access before setSettings throws; the lazy value
                // then stays unset, and a later access retries.
                return PageFragment.this.getSettings().getExtras();
            }
        }
        extrasLazy = LazyKt.lazy(new SettingsExtras());
    }

    /**
     * Maps a 1-based index onto the items array, so index 1 reads items[0]. Index 0 or below
     * returns false, and an index past the end returns false. Otherwise the result is true only
     * when that item's name is non-null and non-empty.
     */
    public final boolean hasItemText(int index) {
        int idx = index - 1;
        boolean result = false;
        if (idx < 0) {
            return false;
        }
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 27));
        }
        if (idx >= s.getItems().length) {
            return false;
        }
        SessionSettings s2 = settings;
        if (s2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 94));
        }
        String name = s2.getItems()[idx].getName();
        CharSequence seq = name;
        if (seq != null && seq.length() != 0) {
            result = false;
        } else {
            result = true;
        }
        // Inverts the empty flag: an empty or null name gives false, and any other name gives
        // true.
        return result ^ true;
    }

    public final Map<String, String> getExtrasMap() {
        // The first call triggers the read from settings, and later calls return the same map.
        return (Map) extrasLazy.getValue();
    }

    /**
     * Unlike hasItemText, these four slot checks call length() directly on the name and do not
     * test it for null.
     */
    public final boolean hasQuaternaryText() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 21));
        }
        return s.getQuaternary().getName().length() > 0;
    }

    public final boolean hasSecondaryText() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 184));
        }
        return s.getSecondary().getName().length() > 0;
    }

    public final boolean hasTertiaryText() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 240));
        }
        return s.getTertiary().getName().length() > 0;
    }

    public final boolean hasPrimaryText() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 115));
        }
        return s.getPrimary().getName().length() > 0;
    }

    /**
     * Sends the given route together with the cached extras map.
     */
    public final void dispatchUrl(String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.xorDecode(new byte[]{}, 57));
        EventDispatcher.dispatch(url, getExtras());
    }

    /**
     * Uses the same 1-based bounds as hasItemText. With three items, index 2 resolves items[1]'s
     * name through the string table, asks the banner manager to load it, and returns true. An
     * empty name, index 0 or an index past the end returns false without loading.
     */
    public final boolean loadItem(int index) {
        int idx = index - 1;
        if (idx < 0) {
            return false;
        }
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 153));
        }
        if (idx >= s.getItems().length) {
            return false;
        }
        SessionSettings s2 = settings;
        if (s2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 83));
        }
        String name = s2.getItems()[idx].getName();
        CharSequence seq = name;
        if (seq == null || seq.length() == 0) {
            return false;
        }
        BannerAdManager banner = BannerAdManager.COMPANION.get();
        String text = app.core.base.StringTable.lookupString(name);
        banner.loadWithFallback(text);
        return true;
    }

    /**
     * Resolves the tertiary slot's name and starts a banner load for it; openPage later shows this
     * same entry.
     */
    public final void preload() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 80));
        }
        String name = s.getTertiary().getName();
        String text = app.core.base.StringTable.lookupString(name);
        BannerAdManager banner = BannerAdManager.COMPANION.get();
        banner.loadWithFallback(text);
    }

    /**
     * Resolves the quaternary slot's name and starts a banner load for it; openPageWithCallback
     * later shows this same entry.
     */
    public final void clearCache() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 91));
        }
        String name = s.getQuaternary().getName();
        String text = app.core.base.StringTable.lookupString(name);
        BannerAdManager banner = BannerAdManager.COMPANION.get();
        banner.loadWithFallback(text);
    }

    /**
     * Checked accessor that throws while settings is unset instead of returning null.
     */
    public final SessionSettings getSettings() {
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 19));
        }
        return s;
    }

    /**
     * Rejects null. Replacing settings after the extras map was first read leaves that cached map
     * unchanged.
     */
    public final void setSettings(SessionSettings s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder2.xorDecode(new byte[]{}, 236));
        settings = s;
    }

    /**
     * Logs one analytics event for the given banner text and returns whether the banner manager
     * already holds that tag. openPage and openPageWithCallback use the result to choose between
     * showing a dialog and finishing at once.
     */
    public final boolean trackClick(FragmentActivity activity, String text) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.xorDecode(new byte[]{}, 81));
        Intrinsics.checkNotNullParameter(text, StringDecoder2.xorDecode(new byte[]{}, 7));
        boolean bannerReady = BannerAdManager.COMPANION.get().containsTag(text);
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 184));
        }
        // Reads the extras directly from settings rather than the lazily cached map, so it sees
        // the current settings' extras.
        Map extras = s.getExtras();
        String key = StringDecoder.xorDecode(new byte[]{}, 46);
        String categoryStr = (String) extras.get(key);
        // A missing category key falls back to a fixed default label.
        if (categoryStr == null) {
            categoryStr = StringDecoder.xorDecode(new byte[]{}, 127);
        }
        Pair pair = RequestConfig.Companion.getInstance().getEntry(text);
        // A missing config entry for this text and an entry with no type both lead to the default
        // type label below.
        String typeStr = pair != null ? pair.getType() : null;
        if (typeStr == null) {
            typeStr = StringDecoder2.xorDecode(new byte[]{}, 122);
        }
        // The status label depends only on banner readiness. The lifecycle label below records
        // whether the activity was RESUMED at click time.
        String statusStr = bannerReady ? StringDecoder.xorDecode(new byte[]{}, 106) : StringDecoder2.xorDecode(new byte[]{}, 97);
        Lifecycle lifecycle = activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.xorDecode(new byte[]{}, 185));
        String stateStr = lifecycle.getCurrentState() == Lifecycle.State.RESUMED
                ? StringDecoder.xorDecode(new byte[]{}, 125)
                : StringDecoder2.xorDecode(new byte[]{}, 158);
        EventLogger.INSTANCE.logEvent(categoryStr, statusStr, text, typeStr, stateStr);
        return bannerReady;
    }

    public final Map<String, String> getExtras() {
        return getExtrasMap();
    }

    /**
     * Builds a new tagged logger on each call instead of keeping one.
     */
    public final Logger.Tagged getLogger() {
        Logger.Tagged logger = Logger.create(StringTable.INSTANCE.getLoggerTag());
        Intrinsics.checkNotNullExpressionValue(logger, StringDecoder2.xorDecode(new byte[]{}, 167));
        return logger;
    }

    /**
     * Shows the tertiary slot's banner dialog. When trackClick finds no ready banner, the method
     * logs the failure and invokes callback with true at once, without a dialog.
     */
    public final void openPage(FragmentActivity activity, FragmentManager fm,
                               Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.xorDecode(new byte[]{}, 62));
        Intrinsics.checkNotNullParameter(fm, StringDecoder2.xorDecode(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.xorDecode(new byte[]{}, 240));
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.xorDecode(new byte[]{}, 19));
        }
        String text = app.core.base.StringTable.lookupString(s.getTertiary().getName());
        Logger.Tagged logger = getLogger();
        StringTable sd = StringTable.INSTANCE;
        logger.log(sd.getRoot() + text);
        boolean bannerReady = trackClick(activity, text);
        if (!bannerReady) {
            getLogger().log(sd.getFailure());
            callback.invoke(Boolean.TRUE);
            return;
        }
        // The dialog's fragment tag joins the table tag, '#' and the resolved text, so each entry
        // gets its own tag. The returned stream is subscribed with PageFragment$ZeroCallback,
        // which also invokes callback with true when the stream emits 0.
        SimpleDialogFragment.Factory.createDefault(
                SimpleDialogFragment.factory, text, false,
                new Callback2<CacheAction>() {
                    @Override
                    public final void onResult(CacheAction action) {
                        PageFragment.this.getLogger().log(sd.getLogPrefix()
                                + StringDecoder.xorDecode(new byte[]{}, 203) + action);
                        // A null action is logged above and then ignored.
                        if (action == null) return;
                        String route;
                        // Cases 1 and 2 only dispatch a route and leave callback uncalled. Cases 3
                        // and 4 invoke callback with true, and any other mapped value does
                        // nothing.
                        switch (EnumSwitchMap.$SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction[action.ordinal()]) {
                            case 1:
                                route = sd.getTitleFirst();
                                EventDispatcher.dispatch(route, PageFragment.this.getExtras());
                                return;
                            case 2:
                                route = sd.getTitleSecond();
                                EventDispatcher.dispatch(route, PageFragment.this.getExtras());
                                return;
                            case 3:
                            case 4:
                                callback.invoke(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    }
                }, 2, null).showDialog(fm, sd.getTag() + "#" + text).subscribe(new PageFragment$ZeroCallback<>(callback));
    }

    /**
     * Follows the same flow as openPage for the quaternary slot, with the alternate log prefixes
     * and routes. Its stream is subscribed with PageFragment$ZeroResultCallback.
     */
    public final void openPageWithCallback(FragmentActivity activity, FragmentManager fm,
                                           Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.xorDecode(new byte[]{}, 186));
        Intrinsics.checkNotNullParameter(fm, StringDecoder2.xorDecode(new byte[]{}, 94));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.xorDecode(new byte[]{}, 54));
        SessionSettings s = settings;
        if (s == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.xorDecode(new byte[]{}, 241));
        }
        String text = app.core.base.StringTable.lookupString(s.getQuaternary().getName());
        Logger.Tagged logger = getLogger();
        StringTable sd = StringTable.INSTANCE;
        logger.log(sd.getRootAlt() + StringDecoder2.xorDecode(new byte[]{}, 87) + text);
        boolean bannerReady = trackClick(activity, text);
        if (!bannerReady) {
            getLogger().log(sd.getRootAlt() + StringDecoder2.xorDecode(new byte[]{}, 224) + sd.getLoadFailed());
            callback.invoke(Boolean.TRUE);
            return;
        }
        SimpleDialogFragment.Factory.createDefault(
                SimpleDialogFragment.factory, text, false,
                new Callback2<CacheAction>() {
                    @Override
                    public final void onResult(CacheAction action) {
                        PageFragment.this.getLogger().log(StringDecoder.xorDecode(new byte[]{}, 141) + action);
                        if (action == null) return;
                        String route;
                        // Cases 1 and 2 only dispatch a route and leave callback uncalled.
                        switch (EnumSwitchMap.$SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$[action.ordinal()]) {
                            case 1:
                                route = sd.getAltTitleFirst();
                                EventDispatcher.dispatch(route, PageFragment.this.getExtras());
                                return;
                            case 2:
                                route = sd.getAltTitleSecond();
                                EventDispatcher.dispatch(route, PageFragment.this.getExtras());
                                return;
                            case 3:
                            case 4:
                                // Unlike openPage, outcomes 3 and 4 first dispatch the close route
                                // and then invoke callback.
                                EventDispatcher.dispatch(sd.getAltCloseRoute(), PageFragment.this.getExtras());
                                callback.invoke(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    }
                }, 2, null).showDialog(fm, sd.getTag() + "#" + text).subscribe(new PageFragment$ZeroResultCallback<>(callback));
    }

    /**
     * Adds a LottieStepFragment through FragmentHelper with the caller's flags. The fragment's
     * (fragment, ready) result reaches callback through PageFragment$ShowCallback.
     */
    public final void showFragment(FragmentManager fm, int flags,
                                   Function2<? super Fragment, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(fm, StringDecoder2.xorDecode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.xorDecode(new byte[]{}, 56));
        getLogger().log(StringTable.INSTANCE.getLaunchTag());
        LottieStepFragment fragment = new LottieStepFragment(new PageFragment$ShowCallback(callback));
        FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, fm, fragment, flags, null, 8, null);
    }

    /**
     * Works like showFragment, but adds a ScenesAfterFragment and wraps callback in
     * PageFragment$ShowAllCallback.
     */
    public final void showFragmentNav(FragmentManager fm, int flags,
                                      Function2<? super Fragment, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(fm, StringDecoder2.xorDecode(new byte[]{}, 161));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.xorDecode(new byte[]{}, 104));
        getLogger().log(StringTable.INSTANCE.getNavLaunchTag());
        ScenesAfterFragment fragment = new ScenesAfterFragment(
                new PageFragment$ShowAllCallback(callback));
        FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, fm, fragment, flags, null, 8, null);
    }

    public static final class Marker {}
}
