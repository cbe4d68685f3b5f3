package app.loader;

import android.view.ViewGroup;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.ui.container.host.HostFactory;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Pair;
import app.ui.item.view.ViewFactory;
import app.step.ui.DialogArgs;
import app.step.ui.SimpleDialogFragment;
import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.common.util.log.core.logger.Logger;
import app.common.util.text.tags.Tags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import shared.fragment.host.FragmentHost;
import shared.lifecycle.Host;
import shared.view.factory.DefaultViewFactory;

public final class PageLoader {
    public static final PageLoader instance = new PageLoader();

    // Default-argument bridge: bit 3 of the mask selects the default view factory
    public static void loadIntoWithDefaults(PageLoader pageLoader, String str, ViewGroup viewGroup,
            Host host, ViewFactory viewFactory, Function1 function1, int i, Object obj) {
        if ((i & 8) != 0) {
            viewFactory = new DefaultViewFactory();
        }
        pageLoader.loadInto(str, viewGroup, host, viewFactory, function1);
    }

    public static final Logger.Printer requestOf(PageLoader pageLoader) {
        return pageLoader.createRequest();
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final void setPendingCount(int i) {
        pendingCount = i;
    }

    public static int pendingCount = 0;

    public final void loadInto(String tag, ViewGroup container, Host host, ViewFactory viewFactory,
            Function1<? super CacheAction, Unit> onLoaded) {
        Intrinsics.O0OO00(tag,
                StringDecoder2.decode(new byte[]{}, 140));
        Intrinsics.O0OO00(container,
                StringDecoder.decode(new byte[]{}, 1));
        Intrinsics.O0OO00(host,
                StringDecoder.decode(new byte[]{}, 113));
        Intrinsics.O0OO00(viewFactory,
                StringDecoder.decode(new byte[]{}, 165));
        Intrinsics.O0OO00(onLoaded,
                StringDecoder2.decode(new byte[]{}, 88));
        BannerAdManager.createBanner(BannerAdManager.COMPANION.getInstance(), tag, HostFactory.create(container),
                host, viewFactory, 0, 0, new ResultCallback(onLoaded), 48, null);
    }

    public final boolean isEnabled(String requestTag) {
        boolean tryShowSplash = AppProxy.INSTANCE.tryShowSplash();
        if (tryShowSplash) {
            EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 212));
        }
        Pair findCallback = RequestConfig.getInstance().findCallback(requestTag);
        if (findCallback != null) {
            findCallback.getType();
        }
        return tryShowSplash;
    }

    public final Logger.Printer createRequest() {
        Logger.Printer printer = Logger.tag(StringDecoder.decode(new byte[]{}, 52));
        Intrinsics.oO0oOOo0(printer,
                StringDecoder.decode(new byte[]{}, 2));
        return printer;
    }

    public final void showDialog(String requestTag, FragmentHost fragmentHost,
            Function1<? super CacheAction, Unit> onCachePaired) {
        Intrinsics.O0OO00(requestTag,
                StringDecoder.decode(new byte[]{}, 63));
        Intrinsics.O0OO00(fragmentHost,
                StringDecoder2.decode(new byte[]{}, 147));
        Intrinsics.O0OO00(onCachePaired,
                StringDecoder2.decode(new byte[]{}, 63));
        // Skips the dialog and reports it as shown and closed right away
        if (isEnabled(requestTag)) {
            onCachePaired.invoke(CacheAction.SHOWN);
            onCachePaired.invoke(CacheAction.CLOSED);
            return;
        }
        SimpleDialogFragment.newInstance(
                new DialogArgs(requestTag, true, false, true),
                new LoadCallback(onCachePaired))
                .show(fragmentHost, Tags.prefix() + RangesKt.o00oo0O0(new IntRange(1, 100), Random.Default));
    }

}
