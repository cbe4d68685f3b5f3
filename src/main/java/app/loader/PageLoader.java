/*
 * Loads banner content into a view container and shows a dialog-based step, reporting CacheAction
 * events to caller-supplied callbacks. loadInto hands the banner request to BannerAdManager with a
 * ResultCallback. showDialog first asks isEnabled, which calls AppProxy.tryShowSplash; when that
 * returns true the dialog is skipped, otherwise a SimpleDialogFragment is shown with a
 * LoadCallback that also updates the static pendingCount. Logging goes through a tagged Logger
 * created fresh on each requestOf call.
 */
package app.loader;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.ui.container.host.HostFactory;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Pair;
import app.ui.item.view.ViewFactory;
import app.step.ui.SimpleDialogFragment;
import analytics.throttle.AppProxy;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import app.common.util.text.tags.Tags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.web.views.TipViewHolder;

public final class PageLoader {
    public static final PageLoader instance = new PageLoader();

    // Default-argument bridge: bit 3 of the mask selects the default view factory
    public static void loadIntoWithDefaults(PageLoader pageLoader, String str, ViewGroup viewGroup,
            LifecycleOwner host, ViewFactory viewFactory, Function1 function1, int i, Object obj) {
        if ((i & 8) != 0) {
            viewFactory = new TipViewHolder();
        }
        // Callers that set bit 3 get a new TipViewHolder per call; other bits of the mask are not
        // checked.
        pageLoader.loadInto(str, viewGroup, host, viewFactory, function1);
    }

    public static final Logger.Tagged requestOf(PageLoader pageLoader) {
        return pageLoader.createRequest();
    }

    public final int getPendingCount() {
        return pendingCount;
    }

    public final void setPendingCount(int i) {
        pendingCount = i;
    }

    /**
     * Static, so it is shared process-wide rather than per instance; LoadCallback sets it from
     * each dialog result.
     */
    public static int pendingCount = 0;

    public final void loadInto(String tag, ViewGroup container, LifecycleOwner host, ViewFactory viewFactory,
            Function1<? super CacheAction, Unit> onLoaded) {
        // Each check throws before any banner work starts if its parameter is null.
        Intrinsics.checkNotNullParameter(tag,
                StringDecoder2.decode(new byte[]{}, 140));
        Intrinsics.checkNotNullParameter(container,
                StringDecoder.decode(new byte[]{}, 1));
        Intrinsics.checkNotNullParameter(host,
                StringDecoder.decode(new byte[]{}, 113));
        Intrinsics.checkNotNullParameter(viewFactory,
                StringDecoder.decode(new byte[]{}, 165));
        Intrinsics.checkNotNullParameter(onLoaded,
                StringDecoder2.decode(new byte[]{}, 88));
        // The container is wrapped by HostFactory, and ResultCallback reduces each result to its
        // type before calling onLoaded.
        BannerAdManager.createBanner$default(BannerAdManager.COMPANION.get(), tag, HostFactory.create(container),
                host, viewFactory, 0, 0, new ResultCallback(onLoaded), 48, null);
    }

    public final boolean isEnabled(String requestTag) {
        // This call's result is the method's result; when it is true an event is logged as well.
        boolean tryShowSplash = AppProxy.INSTANCE.tryShowSplash();
        if (tryShowSplash) {
            EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 212));
        }
        Pair findCallback = RequestConfig.Companion.getInstance().getEntry(requestTag);
        if (findCallback != null) {
            findCallback.getType();
        }
        return tryShowSplash;
    }

    public final Logger.Tagged createRequest() {
        // A new tagged logger is built on every call, not cached.
        Logger.Tagged printer = Logger.tagged(StringDecoder.decode(new byte[]{}, 52));
        Intrinsics.checkNotNullExpressionValue(printer,
                StringDecoder.decode(new byte[]{}, 2));
        return printer;
    }

    public final void showDialog(String requestTag, FragmentManager fragmentHost,
            Function1<? super CacheAction, Unit> onCachePaired) {
        Intrinsics.checkNotNullParameter(requestTag,
                StringDecoder.decode(new byte[]{}, 63));
        Intrinsics.checkNotNullParameter(fragmentHost,
                StringDecoder2.decode(new byte[]{}, 147));
        Intrinsics.checkNotNullParameter(onCachePaired,
                StringDecoder2.decode(new byte[]{}, 63));
        // Skips the dialog and reports it as shown and closed right away
        if (isEnabled(requestTag)) {
            onCachePaired.invoke(CacheAction.SHOWN);
            onCachePaired.invoke(CacheAction.CLOSED);
            return;
        }
        // The fragment tag is Tags.prefix() followed by a random number from 1 to 100 inclusive,
        // for example the prefix then 42, so two dialogs can end up with the same tag.
        SimpleDialogFragment.factory.newInstance(
                new SimpleDialogFragment.DialogArgs(requestTag, true, false, true),
                new LoadCallback(onCachePaired))
                .show(fragmentHost, Tags.prefix() + RangesKt.random(new IntRange(1, 100), Random.Default));
    }

}
