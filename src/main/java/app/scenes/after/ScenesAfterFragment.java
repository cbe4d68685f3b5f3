/*
 * Runs a screen that reports its lifecycle to analytics, shows page text and a banner ad, and then
 * hands control back to its caller through the listener. onViewReady calls loadData and then
 * bindContent. loadData sends the init event and starts a coroutine that calls the listener after
 * 2000 ms. bindContent fills the name and title, requests the ad and routes taps on the root and
 * the back button to the same listener. The activity-scoped view model supplies the text and the
 * analytics extras. A tap does not cancel the pending delayed call, so the listener can run from
 * both paths.
 */
package app.scenes.after;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import analytics.throttle.EventDispatcher;
import app.base.common.text.strings.StringDecoder;
import app.base.ui.BaseFragment;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.core.openlib.binding.FragmentHost;
import app.logging.Logger;
import app.data.info.BookInfo;
import app.data.info.PageFragment;
import app.data.info.ViewModelFactory;
import app.nav.routing.ViewClickHelper;
import sdk.util.text.codec.decode.AltStringDecoder;
import app.strings.codec.ByteStringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

public final class ScenesAfterFragment extends BaseFragment<FragmentHost> {

    /**
     * Holds one instance; its marker constructor only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved once when the class loads and read back through Companion.getTag as the logger tag.
     */
    public static final String TAG = StringDecoder.INSTANCE.scenesAfterTag();

    /**
     * Called from three places: the click listener, the delayed coroutine and the ad-free accessor
     * used by inner classes.
     */
    public final Function2<Fragment, Boolean, Unit> listener;

    /**
     * Lazy, so no ViewModelProvider is built until the first getViewModel call, which needs the
     * fragment attached because requireActivity throws otherwise.
     */
    public final Lazy viewModel;

    public HashMap viewCache;

    /**
     * One instance is shared by the root view and the back button, so both give the same result.
     */
    public final View.OnClickListener clickListener;

    /**
     * Creates a ScenesAfterFragment bound to the provided completion listener.
     *
     * @param listener Callback invoked with this fragment and {@code true} when the user taps the screen
     *                 or the back button, or once the initial delay has passed.
     */
    public ScenesAfterFragment(Function2<? super Fragment, ? super Boolean, Unit> listener) {
        super();
        // The cast is unchecked; the listener is only ever invoked with this fragment and a
        // Boolean.
        this.listener = (Function2<Fragment, Boolean, Unit>) listener;
        this.viewModel = LazyKt.lazy(new Function0<PageFragment>() {
            @Override
            public final PageFragment invoke() {
                // Scoped to the activity, so other fragments in the same activity that ask for
                // PageFragment get this same instance, created once by ViewModelFactory.
                ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), new ViewModelFactory());
                ViewModel viewModelForType = viewModelProvider.get(PageFragment.class);
                return (PageFragment) viewModelForType;
            }
        });
        this.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Always passes true, the same value the delayed path sends.
                listener.invoke(ScenesAfterFragment.this, true);
            }
        };
    }

    /**
     * Provides access to the completion callback for the click listener and the delayed task.
     *
     * @return Callback provided by the caller to notify completion events.
     */
    public static final Function2 access$getListener$p(ScenesAfterFragment fragment) {
        return fragment.listener;
    }

    /**
     * Returns the log tag of this component.
     *
     * @return Logging tag assigned to this component.
     */
    public static final String access$getTAG$cp() {
        return TAG;
    }

    /**
     * Provides access to the view model for the ad result callback.
     *
     * @return ViewModel backing the current page.
     */
    public static final PageFragment access$getViewModel(ScenesAfterFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Inflates the host binding that backs the ScenesAfterFragment layout.
     *
     * @param inflater Layout inflater.
     * @param container Parent view group.
     * @return Host binding for the ScenesAfterFragment screen.
     */
    @Override
    public FragmentHost inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach because the fragment framework adds the returned view to the
        // container itself.
        FragmentHost binding = FragmentHost.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Releases cached view references.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // Tolerates a cache that was never created.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Starts the data setup and binds the views.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        // Sends the init event and starts the timer before the views are populated; the first
        // getViewModel call here creates the view model.
        loadData();
        bindContent();
    }

    /**
     * Populates UI elements with page content, loads the banner ad and wires interactions.
     */
    public final void bindContent() {
        // The primary BookInfo supplies both the name and the title below.
        BookInfo bookInfo = getViewModel().getSettings().getPrimary();
        FragmentHost binding = getBinding();
        TextView nameText = binding.nameText;
        nameText.setText(bookInfo.getName());
        FragmentHost binding2 = getBinding();
        TextView titleText = binding2.titleText;
        titleText.setText(bookInfo.getTitle());
        BannerAdManager bannerAdManager = BannerAdManager.COMPANION.get();
        String adPosition = StringDecoder.INSTANCE.scenesAfterAdPosition();
        FragmentHost binding3 = getBinding();
        FrameLayout adContainer = binding3.adContainer;
        final ScenesAfterFragment scenesAfterFragment = this;
        // The callback is handed this fragment, and the result type it receives picks which
        // analytics event is sent.
        bannerAdManager.showInView(adPosition, adContainer, this, new Callback2<TypedValue2<Descriptor>>() {
            @Override
            public final void onResult(TypedValue2<Descriptor> res) {
                // Each result is logged before it is classified, including types that send no
                // event.
                Logger.INSTANCE.info(Companion.getTag(), StringDecoder.INSTANCE.adResultLogPrefix() + ByteStringDecoder.decode(new byte[]{}, 146) + res);
                TypedValue2 typedValue2 = res;

                CacheAction cacheAction = typedValue2.getType();
                // Only COMPLETED and FAILED send an event. For example, a FAILED result sends the
                // ad-failed event with the view model's extras, and any other CacheAction value is
                // only logged.
                switch (cacheAction) {
                    case COMPLETED:
                        EventDispatcher.dispatch(StringDecoder.INSTANCE.adLoadedEvent(), access$getViewModel(scenesAfterFragment).getExtras());
                        return;
                    case FAILED:
                        EventDispatcher.dispatch(StringDecoder.INSTANCE.adFailedEvent(), access$getViewModel(scenesAfterFragment).getExtras());
                        return;
                    default:
                        return;
                }
            }
        });
        FragmentHost binding4 = getBinding();
        ConstraintLayout root = binding4.root;
        // Throttling limits repeated taps, but each tap that passes through still invokes the
        // listener.
        ViewClickHelper.setThrottledClickListener(root, clickListener);
        FragmentHost binding5 = getBinding();
        ImageView backButton = binding5.backButton;
        ViewClickHelper.setThrottledClickListener(backButton, clickListener);
    }

    /**
     * Reports the destroy event and clears cached views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is still reachable after super.onDestroyView because it belongs to the
        // activity, not to the view.
        EventDispatcher.dispatch(StringDecoder.INSTANCE.scenesAfterDestroyEvent(), getViewModel().getExtras());
        clearViewCache();
    }

    /**
     * Reports the init event and notifies the listener after a delay of two seconds.
     */
    public final void loadData() {
        // Sent before the coroutine launches, so the init event always comes before the delayed
        // listener call.
        EventDispatcher.dispatch(StringDecoder.INSTANCE.scenesAfterInitEvent(), getViewModel().getExtras());
        @DebugMetadata(c = "com.vellafen.openlib.ui.scenes.after.ScenesAfterFragment$initData$1", f = "ScenesAfterFragment.kt", l = 58, m = "invokeSuspend")
        final class InitDataBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * State-machine step: 0 on the first run, 1 when resuming after the delay.
             */
            public int label;

            public InitDataBlock(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new InitDataBlock(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int label = this.label;
                // Any label other than 0 or 1 means the coroutine was resumed in a state it never
                // sets, so it throws.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(AltStringDecoder.decode(new byte[]{}, 166));
                    }
                    // On resumption, rethrows a failure from the delay, such as cancellation, so
                    // the listener is skipped.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // If delay suspends, its marker is returned to give up the thread, and the
                    // coroutine later re-enters with label 1. If delay finishes at once, execution
                    // falls through to the listener.
                    if (DelayKt.delay(2000L, this) == suspended) {
                        return suspended;
                    }
                }
                // Runs once per launch, about 2000 ms after loadData, passing true boxed as an
                // Object.
                access$getListener$p(ScenesAfterFragment.this)
                        .invoke(ScenesAfterFragment.this, Boxing.boxBoolean(true));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Each invoke builds a fresh block and runs its first step with Unit as the
                // initial result.
                return ((InitDataBlock) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Starts at once in getCoroutineScope(); cancelling that scope during the delay stops the
        // listener call.
        BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitDataBlock(null));
    }

    /**
     * Returns the activity-scoped ViewModel instance.
     *
     * @return Cached ViewModel instance.
     */
    public final PageFragment getViewModel() {
        // The first call runs the lazy initializer; later calls return the same PageFragment.
        return (PageFragment) viewModel.getValue();
    }

    /**
     * Static companion members shared with other ScenesAfterFragment components.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Reads TAG through the static accessor rather than the field directly.
         */
        public final String getTag() {
            return access$getTAG$cp();
        }
    }
}
