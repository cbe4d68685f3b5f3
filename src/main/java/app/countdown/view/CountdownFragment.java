/*
 * Shows a timed result screen whose BrowseViewModel is shared with the host activity and created
 * lazily on first access. When the view is ready, it dispatches a start event with the data
 * source's headers. It then launches a coroutine that waits the data source's countdown seconds,
 * plays an animation and fills two text views from the selected item's scene. When the wait ends,
 * the callback given to Companion.newInstance is called with true and then dropped. Destroying the
 * view dispatches a stop event with the same headers and clears the view cache.
 */
package app.countdown.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.base.common.tracking.event.names.EventNames;
import app.base.ui.BaseFragment;
import analytics.throttle.EventDispatcher;
import app.database.page.dao.ListItem;
import app.browse.viewmodel.BrowseViewModel;
import app.ui.databinding2.FragmentScenesResultBinding2;
import app.ui.kit.callback.FinishCallback;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownFragment extends BaseFragment<FragmentScenesResultBinding2> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by newInstance; a fragment built through the no-argument constructor keeps this
     * null, so its countdown ends without notifying anyone.
     */
    public FinishCallback<Fragment, Boolean> finishListener;
    public HashMap _$_findViewCache;

    /**
     * Holds the AdapterFactory result; the first getValue calls requireActivity, so it must not be
     * read before the fragment is attached.
     */
    public final Lazy viewModel;

    static {
        // Runs once when the class loads, before any start or stop event name is read.
        EventNames.init();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null onFinish fails checkNotNullParameter before any fragment is built.
         */
        public final CountdownFragment newInstance(FinishCallback<Fragment, Boolean> onFinish) {
            Intrinsics.checkNotNullParameter(onFinish, ByteStringDecoder.decode(new byte[]{}, 61));
            CountdownFragment countdownFragment = new CountdownFragment();
            countdownFragment.finishListener = onFinish;
            return countdownFragment;
        }
    }

    public CountdownFragment() {
        final class AdapterFactory extends Lambda<BrowseViewModel> implements Function0<BrowseViewModel> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final BrowseViewModel invoke() {
                // Scoped to the activity, so every fragment of that activity gets the same
                // BrowseViewModel instance and sees the same selected item.
                ViewModel model = new ViewModelProvider(CountdownFragment.this.requireActivity()).get(BrowseViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, ByteStringDecoder.decode(new byte[]{}, 0));
                return (BrowseViewModel) model;
            }
        }
        Lazy lazy = LazyKt.lazy(new AdapterFactory());
        this.viewModel = lazy;
    }

    /**
     * Calls the callback with (this, true) and then clears it, so repeated calls after the first
     * one do nothing.
     */
    public final void invokeFinishListener() {
        FinishCallback<Fragment, Boolean> finishCallback = this.finishListener;
        if (finishCallback != null) {
            finishCallback.onFinish(this, true);
        }
        this.finishListener = null;
    }

    /**
     * The first call triggers the lazy creation in AdapterFactory.
     */
    public final BrowseViewModel getViewModel() {
        return (BrowseViewModel) this.viewModel.getValue();
    }

    /**
     * Needs the binding to exist; the scene's subtitle goes to subtitleView and its footer to
     * titleView, and a null scene makes getSubtitle throw.
     */
    public final void bindTexts() {
        final ListItem listItem = getViewModel().getSelectedItem().getScene();
        TextView textView = ((FragmentScenesResultBinding2) getBinding()).subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(new byte[]{}, 7));
        textView.setText(listItem.getSubtitle());
        TextView textView2 = ((FragmentScenesResultBinding2) getBinding()).titleView;
        Intrinsics.checkNotNullExpressionValue(textView2, ByteStringDecoder.decode(new byte[]{}, 239));
        textView2.setText(listItem.getFooter());
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public FragmentScenesResultBinding2 inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, ByteStringDecoder.decode(new byte[]{}, 56));
        // Passes false so the inflated root is not attached to the container here; the returned
        // view is used as the fragment's view.
        FragmentScenesResultBinding2 inflate = FragmentScenesResultBinding2.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, ByteStringDecoder.decode(new byte[]{}, 31));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the start event from startCountdown, using the headers the data source
        // returns at this moment.
        EventDispatcher.dispatch(EventNames.getStopEvent(), getViewModel().getDataSource().getHeaders());
        clearViewCache();
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The countdown and animation start before the texts are bound.
        startCountdown();
        bindTexts();
    }

    public final void startCountdown() {
        // The start event goes out before the wait is launched, so it is logged even if the wait
        // never completes.
        EventDispatcher.dispatch(EventNames.getStartEvent(), getViewModel().getDataSource().getHeaders());
        final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Resume point of the state machine: 0 on the first run, 1 after the delay has resumed
             * it.
             */
            int label;

            CountdownCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, StringDecoder.decode(new byte[]{}, 186));
                return (Continuation<Unit>) (Continuation) new CountdownCoroutine(completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((CountdownCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                Object o2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                long millis;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(o);
                        // Multiplying by 1000L does the arithmetic in long; for example, 5 seconds
                        // gives 5000 ms.
                        millis = CountdownFragment.this.getViewModel().getDataSource().getCountdownSeconds() * 1000L;
                        this.label = 1;
                        // If delay suspends, it returns the marker and the coroutine comes back
                        // later through case 1; otherwise control falls straight through to the
                        // finish call.
                        if (DelayKt.delay(millis, this) == o2) {
                            return o2;
                        }
                        break;
                    case 1:
                        // A failed or cancelled wait throws here, so the finish listener is
                        // skipped.
                        ResultKt.throwOnFailure(o);
                        break;
                    default:
                        // Any other label means the coroutine was resumed from a state it never
                        // set.
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 52));
                }
                CountdownFragment.this.invokeFinishListener();
                return Unit.INSTANCE;
            }
        }
        // Launched with an empty extra context and default start; startAnimation runs right after
        // launch, without waiting for the delay.
        BuildersKt.launch(getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownCoroutine(null));
        startAnimation();
    }

    public final void startAnimation() {
        LottieAnimationView lottieAnimationView = ((FragmentScenesResultBinding2) getBinding()).lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode(new byte[]{}, 249));
        // The assets folder is set before the animation is loaded, so images referenced by the
        // animation resolve from that folder.
        lottieAnimationView.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 97));
        lottieAnimationView.setAnimation(StringDecoder.decode(new byte[]{}, 29));
        lottieAnimationView.playAnimation();
    }
}
