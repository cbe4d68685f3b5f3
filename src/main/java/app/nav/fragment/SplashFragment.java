/*
 * Shows a full-screen banner ad page. The companion factory puts an ad unit string into the
 * arguments and sets a listener and route table as plain fields. When the activity is created, the
 * fragment reads the ad unit, sends a page event, widens its root to screen width and starts a
 * coroutine that requests a banner after one second. Ad results are logged and passed to the
 * listener. Closed and failed results, the close button and a missing ad unit all end in
 * navigateNext, which closes the host screen.
 */
package app.nav.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.tz.gg.pipe.kl.KL;

import java.util.HashMap;
import java.util.Map;

import app.ads.config.options.AdConfig;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.EventListener;
import app.ui.container.host.ViewGroupHost;
import app.core.module.callback.Callback2;
import app.nav.routing.ViewClickHelper;
import app.common.data.text.table.StringTable;
import app.logging.Logger;
import app.lib.common.ui.base.fragment.BaseFragment;
import app.base.common.ui.view.base.CloseHandler;
import app.base.lib.common.util.android.DisplayUtils;
import lib.base.common.app.page.activity.SearchHost;
import app.common.data.cache.memory.shared.SharedParams;
import analytics.throttle.EventDispatcher;
import app.network.values.RouteTable;
import app.delegate.ActivityTracker;
import app.file.opener.Router;
import app.main.core.ui.binding.layout.Tab;
import app.fragment.factory2.ScreenConfig;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class SplashFragment extends BaseFragment<Tab> {
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    public static final String ARG_KEY;
    /**
     * Set only by the factory; when it is null, onActivityCreated sends the page event with an
     * empty parameter map.
     */
    public RouteTable routeTable;
    /**
     * May be null, so every ad result branch checks it before calling; the result is still logged
     * either way.
     */
    public EventListener listener;
    public HashMap _$_findViewCache;
    /**
     * Passed to closeActivities in navigateNext. It is false until onActivityCreated reads it from
     * shared parameters, so a navigateNext caused by a missing ad unit always passes false.
     */
    public boolean finishAll;

    static {
        // Both constants come from the same table, so the key newInstance writes under is the key
        // onActivityCreated reads.
        StringTable table = StringTable.INSTANCE;
        TAG = table.fragmentTag();
        ARG_KEY = table.argumentKey();
    }

    public SplashFragment() {
    }

    /**
     * Static bridges let the inner click class, the ad callback and the companion reach instance
     * members through the fragment reference.
     */
    public static final void callNavigateNext(SplashFragment fragment) {
        fragment.navigateNext();
    }

    public static final void setListener(SplashFragment fragment, EventListener listener) {
        fragment.listener = listener;
    }

    public static final EventListener getListener(SplashFragment fragment) {
        return fragment.listener;
    }

    public static final String readArgKey() {
        return ARG_KEY;
    }

    public static final void setRouteTable(SplashFragment fragment, RouteTable routeTable) {
        fragment.routeTable = routeTable;
    }

    public static final String readTag() {
        return TAG;
    }

    /**
     * The click wrapper is a one-argument Kotlin function handed to the throttled click helper, so
     * tapping close follows the same navigateNext path as an ad that closes or fails.
     */
    public final void setupCloseButton() {
        ImageView viewClose = getBinding().viewClose;
        final class CloseClick extends Lambda implements Function1 {
            public CloseClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                // Function1 must return a value, so the handler returns Unit after doing its work.
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                SplashFragment.callNavigateNext(SplashFragment.this);
            }
        }
        ViewClickHelper.setThrottledClickListener(viewClose, new CloseClick());
    }

    /**
     * A host that implements SearchHost closes itself through onClose; any other host activity is
     * finished directly. The tracked activities are then closed unless the router's result reports
     * itself disabled.
     */
    public final void navigateNext() {
        FragmentActivity activity = getActivity();
        CloseHandler handler = (SearchHost) (!(activity instanceof SearchHost) ? null : activity);
        if (handler != null) {
            handler.onClose();
        }
        // The null check covers a fragment that is already detached, where getActivity returns
        // null and nothing is finished.
        if (handler == null) {
            Activity current = getActivity();
            if (current != null) {
                current.finish();
            }
        }
        KL kl = (KL) Router.INSTANCE.navigateTo(StringDecoder.decode(new byte[]{}, 229));
        // A null router result counts as enabled. For example, null with finishAll true calls
        // closeActivities(true), and a non-null result whose isEnabled is false skips the call.
        if (kl != null ? kl.isEnabled() : true) {
            ActivityTracker.companion.getInstance().closeActivities(finishAll);
        }
    }

    @Override
    public void clearFindViewCache() {
        // The cache is only cleared here, from onDestroyView, and a null cache is skipped.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Tab createBinding(LayoutInflater inflater, ViewGroup group) {
        // Passing false inflates without attaching, leaving the fragment machinery to add the root
        // to its container.
        Tab binding = Tab.inflate(inflater, group, false);
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        String argKey;
        if (arguments != null) {
            argKey = arguments.getString(ARG_KEY);
        } else {
            argKey = null;
        }
        // With no arguments, or no string under the key, there is no ad to load, so the page
        // closes at once and no event, layout change or coroutine follows.
        if (argKey == null) {
            navigateNext();
            return;
        }
        SharedParams.Companion store = SharedParams.Companion;
        store.getInstance();
        String key = TextDecoder.decode(new byte[]{}, 182);
        Object value = store.getInstance().get(key);
        // A stored value that is missing or is not a Boolean leaves finishAll false.
        Boolean flag = (Boolean) (!(value instanceof Boolean) ? null : value);
        finishAll = flag != null ? flag.booleanValue() : false;
        String eventName = StringTable.INSTANCE.pageEvent();
        RouteTable routeTable = this.routeTable;
        Map<String, String> params;
        // Covers both a missing route table and one whose toMap returns null by falling back to an
        // empty map.
        if (routeTable == null || (params = routeTable.toMap()) == null) {
            params = MapsKt.emptyMap();
        }
        EventDispatcher.dispatch(eventName, params);
        View root = getBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Width becomes the screen width and height becomes -1, Android's MATCH_PARENT. This
        // happens only when the root already has layout params.
        if (layoutParams != null) {
            layoutParams.width = DisplayUtils.Companion.getScreenWidth();
            layoutParams.height = -1;
            root.setLayoutParams(layoutParams);
            root.requestLayout();
        }
        // Captured by the coroutine below and known to be non-null, because the null case returned
        // above.
        String adUnit = argKey;
        // Waits one second, then loads the ad into the container and reacts to its events.
        final class LoadAdBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Coroutine state: 0 before the delay, 1 when resumed after it. Any other value makes
             * invokeSuspend throw.
             */
            public int label;

            public LoadAdBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadAdBlock(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        String message = TextDecoder.decode(new byte[]{}, 204);
                        throw new IllegalStateException(message);
                    }
                    // On resume, throwOnFailure rethrows a failure delivered to the coroutine,
                    // such as cancellation of the scope during the delay, and then no banner is
                    // requested.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    // When delay suspends, the method returns at once. The coroutine later calls
                    // invokeSuspend again with label 1 and continues to the banner request.
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                }
                BannerAdManager manager = BannerAdManager.COMPANION.get();
                String unit = adUnit;
                // The banner is hosted in the binding's container view and bound to the view
                // lifecycle owner rather than the fragment itself.
                FrameLayout container = SplashFragment.this.getBinding().container;
                BannerAdManager.createBanner$default(manager, unit,
                        new ViewGroupHost(container),
                        SplashFragment.this.getViewLifecycleOwner(), new AdConfig(), 0, 0,
                        new Callback2<TypedValue2<Descriptor>>() {
                    @Override
                    public final void onResult(TypedValue2<Descriptor> adResult) {
                        ScreenConfig config = ScreenConfig.INSTANCE;
                        Logger.Tagged printer = config.getLogger();
                        SplashFragment.Companion companion = SplashFragment.Companion;
                        String tag = companion.getTag();
                        StringTable table = StringTable.INSTANCE;
                        printer.log(tag + " " + table.resultLabel() + adResult);
                        CacheAction type = adResult.getType();
                        switch (type) {
                            case SHOWN:
                                {
                                    config.getLogger().log(companion.getTag() + " " + table.shownLabel() + " ");
                                    EventListener listener = SplashFragment.getListener(SplashFragment.this);
                                    if (listener != null) {
                                        listener.onShown();
                                    }
                                    return;
                                }
                            case CLICK:
                                {
                                    config.getLogger().log(companion.getTag() + " " + table.clickedLabel() + " ");
                                    EventListener listener = SplashFragment.getListener(SplashFragment.this);
                                    if (listener != null) {
                                        listener.onClicked();
                                    }
                                    return;
                                }
                            case CLOSED:
                                {
                                    config.getLogger()
                                            .log(companion.getTag()
                                            + TextDecoder.decode(new byte[]{}, 118) + table.closedLabel() + " ");
                                    EventListener listener = SplashFragment.getListener(SplashFragment.this);
                                    if (listener != null) {
                                        listener.onClosed();
                                    }
                                    break;
                                }
                            case FAILED:
                                {
                                    config.getLogger().log(companion.getTag() + " " + table.failedLabel() + " ");
                                    EventListener listener = SplashFragment.getListener(SplashFragment.this);
                                    if (listener != null) {
                                        listener.onFailed();
                                    }
                                    break;
                                }
                            default:
                                return;
                        }
                        // Reached only from the CLOSED and FAILED cases, because every other case
                        // returns.
                        SplashFragment.callNavigateNext(SplashFragment.this);
                    }
                }, 48, null);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Each invoke builds a fresh instance through create and runs it from state 0.
                return ((LoadAdBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The coroutine is dispatched on the main thread in the fragment's scope. setupCloseButton
        // runs right after launch, so close is usable during the one-second wait.
        BuildersKt.launch(getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadAdBlock(null));
        setupCloseButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that the base class finishes its own teardown before the cache is
        // emptied.
        clearFindViewCache();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only the ad unit goes into the Bundle. The listener and route table are plain fields, so
         * a fragment that Android recreates through the no-argument constructor has both set to
         * null.
         */
        public final SplashFragment newInstance(String adUnit, RouteTable routeTable, EventListener listener) {
            SplashFragment fragment = new SplashFragment();
            Bundle args = new Bundle();
            args.putString(getArgKey(), adUnit);
            fragment.setArguments(args);
            SplashFragment.setListener(fragment, listener);
            SplashFragment.setRouteTable(fragment, routeTable);
            return fragment;
        }

        public final String getTag() {
            return SplashFragment.readTag();
        }

        public final String getArgKey() {
            return SplashFragment.readArgKey();
        }
    }
}
