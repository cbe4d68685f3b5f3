/*
 * Plays a two-stage Lottie cleaning animation and reports the outcome to a Boolean callback.
 * onViewCreated builds a StepRunner with an intro step and an outro step and launches it in the
 * fragment's coroutine scope. Each step hands its continuation to playIntroAnimation or
 * playOutroAnimation, wrapped in StartContinuation or EndContinuation, and resumes it when the
 * animation ends; the intro also suspends on the view model's runCleaning first. The runner's
 * finish hook sends true to callback, while its cancel hook and the skip button send false, and
 * start and end statistics events are sent when the view is created and destroyed.
 */
package app.clean.ui.cleaning;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import app.base.sdk.stats.event.keys.StatEvents;
import app.base.lib.ui.mvvm.screen.BaseFragment;
import platform.base.kit.core.lib.ext.lifecycle.StepExtensions;
import com.kit.core.app.base.helper.StepRunner;
import app.nav.callback.ValueCallback2;
import app.cleaner.main.databinding.CleanupItemBinding;
import app.data.info.BookInfo;
import app.ui.clean.after.util.CleanFragment;
import app.ui.clean.after.util.ViewModelFactory;
import app.nav.routing.ViewClickHelper;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * 清理动画的Fragment
 */
public final class CleaningFragment extends BaseFragment<CleanupItemBinding> {

    /**
     * Receives true when the runner finishes and false on cancel or skip; it may be null, so every
     * sender checks it before calling onValue.
     */
    public ValueCallback2<Boolean> callback;

    /**
     * Only touched by clearViewCache, which skips the clear when the map is null.
     */
    public HashMap viewCache;

    /**
     * The initializer calls requireActivity, so this must not be read before the fragment is
     * attached to an activity.
     */
    public final Lazy viewModelLazy;

    public final void setCallback(ValueCallback2<Boolean> valueCallback) {
        this.callback = valueCallback;
    }

    public final ValueCallback2<Boolean> getCallback() {
        return this.callback;
    }

    @Override
    public CleanupItemBinding createContentView(LayoutInflater inflater, ViewGroup container) {
        CleanupItemBinding binding = CleanupItemBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same nested view-model extras as the start event sent from setupAnimations.
        EventDispatcher.dispatch(StatEvents.cleaningEnd(), getViewModel().getViewModel().getExtras());
        clearViewCache();
    }

    /**
     * Resolved lazily and scoped to the host activity, so the instance outlives this fragment's
     * view.
     */
    public final CleanFragment getViewModel() {
        return (CleanFragment) this.viewModelLazy.getValue();
    }

    /**
     * Shows the skip button only when the nested view model reports isVerbose; otherwise it is set
     * to GONE so it takes no layout space.
     */
    public final void updateSkipVisibility() {
        if (getViewModel().getViewModel().isVerbose()) {
            View view = getBinding().skipButton;
            view.setVisibility(0);
            ImageView imageView = getBinding().skipButton;
            // Clicking the skip button reports a cancelled result
            final class SkipClickListener extends Lambda implements Function1 {
                public SkipClickListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

                public final void onClick(View clicked) {
                    ValueCallback2<Boolean> callback = CleaningFragment.this.getCallback();
                    if (callback != null) {
                        callback.onValue(Boolean.FALSE);
                    }
                }
            }
            // The listener only reports false to callback and leaves the running steps and the
            // animation untouched.
            ViewClickHelper.setThrottledClickListener(imageView, new SkipClickListener());
        } else {
            View hiddenView = getBinding().skipButton;
            hiddenView.setVisibility(8);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Outro step for the runner: it takes the step's continuation, starts the outro animation, and
     * resumes the continuation through EndContinuation when that animation ends.
     */
    final class EndCallback extends Lambda implements Function1 {
        EndCallback() {
            super(1);
        }

        public final void runStep(Continuation<? super Boolean> continuation) {
            CleaningFragment.launchOutro(CleaningFragment.this, new EndContinuation(continuation));
        }

        @Override
        public Object invoke(Object obj) {
            runStep((Continuation) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Intro step for the runner: it takes the step's continuation, starts the intro animation and
     * the cleaning work, and resumes the continuation through StartContinuation with the cleaning
     * result.
     */
    final class StartCallback extends Lambda implements Function1 {
        StartCallback() {
            super(1);
        }

        public final void runStep(Continuation<? super Boolean> continuation) {
            CleaningFragment.launchIntro(CleaningFragment.this, new StartContinuation(continuation));
        }

        @Override
        public Object invoke(Object obj) {
            runStep((Continuation) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Called from onViewCreated, so the binding already exists; it configures the animation view
     * and then launches the runner in getScope().
     */
    public final void setupAnimations() {
        EventDispatcher.dispatch(StatEvents.cleaningStart(), getViewModel().getViewModel().getExtras());
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        // The images folder is set before setAnimation so that the composition's image assets
        // resolve from it.
        lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, 249));
        lottieAnimationView.setAnimation(StringDecoder2.decode(new byte[]{}, 1));
        StepRunner.Companion companion = StepRunner.Companion;
        CoroutineScope scope = getScope();
        StepRunner runner = companion.create();
        // Cancel reports false and finish reports true; both check callback for null because it
        // may not have been set yet.
        runner.setOnCancel(new Runnable() {
            @Override
            public final void run() {
                ValueCallback2<Boolean> callback = CleaningFragment.this.getCallback();
                if (callback != null) {
                    callback.onValue(Boolean.FALSE);
                }
            }
        });
        runner.setOnFinish(new Runnable() {
            @Override
            public final void run() {
                ValueCallback2<Boolean> callback = CleaningFragment.this.getCallback();
                if (callback != null) {
                    callback.onValue(Boolean.TRUE);
                }
            }
        });
        // Registered intro first and outro second, matching frame ranges 0–80 then 80–144 on the
        // one Lottie timeline.
        StepExtensions.addStep(this, runner, new StartCallback());
        StepExtensions.addStep(this, runner, new EndCallback());
        // StepRunnerCoroutine calls runner.run inside this launch and returns once run completes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StepRunnerCoroutine(runner, null));
    }

    static {
        // decoded value is not used
        StringDecoder.decode(new byte[]{}, 54);
    }

    public static final class Companion {
    }

    public CleaningFragment() {
        final class ViewModelInitializer extends Lambda<CleanFragment> implements Function0<CleanFragment> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final CleanFragment invoke() {
                // Scoped to requireActivity(), so the ViewModelProvider hands back the activity's
                // existing CleanFragment if one exists.
                CleanFragment viewModel = new ViewModelProvider(CleaningFragment.this.requireActivity(),
                        new ViewModelFactory()).get(CleanFragment.class);
                return viewModel;
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static bridges that StartCallback, EndCallback and the intro coroutine use to reach the
     * instance methods.
     */
    public static final void launchIntro(CleaningFragment cleaningFragment, Function1 function) {
        cleaningFragment.playIntroAnimation(function);
    }

    public static final void launchOutro(CleaningFragment cleaningFragment, Function1 function) {
        cleaningFragment.playOutroAnimation(function);
    }

    public static final CleanFragment viewModelOf(CleaningFragment cleaningFragment) {
        return cleaningFragment.getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The runner is launched before the skip button is wired, so a tap always has running
        // steps behind it.
        setupAnimations();
        updateSkipVisibility();
    }

    /**
     * Intro stage: shows the primary BookInfo text, plays frames 0 to 80 once, then runs the
     * cleaning work and passes its Boolean result to onResult.
     */
    public final void playIntroAnimation(final Function1<? super Boolean, Unit> onResult) {
        BookInfo stageInfo = getViewModel().getViewModel().getPrimary();
        TextView titleView = getBinding().titleText;
        titleView.setText(stageInfo.getTitle());
        TextView descView = getBinding().descText;
        descView.setText(stageInfo.getSummary());
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        // Stops any playing segment before the frame bounds are changed.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setMinFrame(0);
        lottieAnimationView.setMaxFrame(80);
        lottieAnimationView.setSpeed(1.0F);
        // A repeat count of 0 plays the segment once, so onAnimationEnd fires once per call.
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setRepeatMode(2);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Both stages add listeners to the same animationView, so removing them here keeps
                // this one from firing again when the outro plays.
                CleaningFragment.this.getBinding().animationView.removeAllAnimatorListeners();

                @DebugMetadata(c = "", f = "CleaningFragment.kt", l = 121, m = "invokeSuspend")
                final class EndAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

                    public int label;

                    public EndAnimationCoroutine(Continuation continuation) {
                        super(2, continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new EndAnimationCoroutine(continuation);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Label 0 starts runCleaning, label 1 is the re-entry after runCleaning
                        // suspended and resumed with its result, and any other label is an illegal
                        // resume.
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int state = this.label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 40));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            CleanFragment viewModel = CleaningFragment.viewModelOf(CleaningFragment.this);
                            this.label = 1;
                            // The label is set before the call, so a later resume enters the
                            // state-1 branch with result holding the Boolean.
                            result = viewModel.runCleaning(this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        boolean booleanValue = (Boolean) result;
                        // This value resumes the intro step's continuation through
                        // StartContinuation, so false reaches the runner here.
                        onResult.invoke(Boxing.boxBoolean(booleanValue));
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(Object value, Object continuation) {
                        return ((EndAnimationCoroutine) (Object) create(value, (Continuation) continuation))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                // Launched in the fragment scope because runCleaning suspends, which the animator
                // callback cannot do directly.
                BuildersKt.launch(CleaningFragment.this.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EndAnimationCoroutine(null));
            }
        });
        lottieAnimationView.playAnimation();
    }

    /**
     * Outro stage: shows the secondary BookInfo, plays frames 80 to 144 once, and reports true
     * when it ends.
     */
    public final void playOutroAnimation(final Function1<? super Boolean, Unit> onResult) {
        BookInfo stageInfo = getViewModel().getViewModel().getSecondary();
        TextView titleView = getBinding().titleText;
        titleView.setText(stageInfo.getTitle());
        TextView descView = getBinding().descText;
        descView.setText(stageInfo.getSummary());
        LottieAnimationView lottieAnimationView = getBinding().animationView;
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setMinFrame(80);
        lottieAnimationView.setMaxFrame(144);
        lottieAnimationView.setSpeed(1.0F);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setRepeatMode(2);
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                CleaningFragment.this.getBinding().animationView.removeAllAnimatorListeners();
                // The outro result is fixed at true; only the intro's runCleaning result can vary.
                onResult.invoke(Boolean.TRUE);
            }
        });
        lottieAnimationView.playAnimation();
    }
}
