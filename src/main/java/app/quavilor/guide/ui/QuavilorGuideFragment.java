/*
 * Registers two kinds of on-screen guide for a view in a shared type cache, and keeps the one
 * Guide they display. Each registered function object, when invoked, asks GuideHelper.showGuide to
 * run a creator in the view-model scope. The creator dismisses whatever guide is current, then
 * builds a new one through the dazibao GuideHelper with click listeners and show and dismiss
 * callbacks. Show callbacks start a jitter animation bound to the owner activity's lifecycle, and
 * the type 5 entry also launches a coroutine that dismisses the guide after five seconds; dismiss
 * callbacks cancel what was started. The guide field is the state every path reads and replaces,
 * and onCleared dismisses it.
 */
package app.quavilor.guide.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.AppConfig;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.module.feature.quavilor.report.GuideReporter;
import app.module.feature.quavilor.report.store.GuideTimeStore;
import app.cache.entry.TypedEntry;
import app.guide.GuideHelper;
import app.cache.type.TypeCache;
import app.ui.anim.Animators;
import app.ui.base.binding.BaseViewModel;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import com.mc.cpyr.guide.Guide;
import com.vellafen.baselib.view.anim.BaseAnimator;
import com.vellafen.module.quavilor.manager.QuavilorGuide;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * @description 大字报引导
 */
public final class QuavilorGuideFragment extends BaseViewModel {

    /**
     * Built on first access by QuavilorGuideFactory, so one QuavilorGuide serves this view-model;
     * getQuavilorGuide reads it when a target click is reported.
     */
    public final Lazy quavilorGuideLazy = LazyKt.lazy(QuavilorGuideFactory.INSTANCE);

    /**
     * The guide currently on screen, or null before the first creation; each creator dismisses it
     * before assigning a new one, so at most one guide made here stays referenced.
     */
    public Guide guide;

    static {
        // The decoded value is not used.
        ByteStringDecoder.decode(new byte[]{}, 177);
    }

    /**
     * Stateless factory handed to LazyKt.lazy; the shared INSTANCE is enough because invoke reads
     * no captured values.
     */
    public static final class QuavilorGuideFactory extends Lambda<QuavilorGuide> implements Function0<QuavilorGuide> {
        public static final QuavilorGuideFactory INSTANCE = new QuavilorGuideFactory();

        public QuavilorGuideFactory() {
            super(0);
        }

        // 大字报引导
        @Override
        public final QuavilorGuide invoke() {
            return new QuavilorGuide();
        }
    }

    /**
     * Casts the lazy value; the first call triggers QuavilorGuideFactory.invoke and later calls
     * return the same object.
     */
    public final QuavilorGuide getQuavilorGuide() {
        return (QuavilorGuide)quavilorGuideLazy.getValue();
    }

    /**
     * Registered under type 4 by attachDismissGuideClick; captures the view-model, the target view
     * and the activity whose lifecycle bounds the animation.
     */
    public static final class ShowGuideAction extends Lambda<Boolean> implements Function0<Boolean> {
        final QuavilorGuideFragment this$0;
        final View $view;
        final FragmentActivity $owner;

        public static final class CreateGuideAction extends Lambda<Unit> implements Function0<Unit> {
            final ShowGuideAction this$1;

            /**
             * Forwards a tap on the highlighted area to the real view through performClick, so the
             * view's own handler still runs. The click time is stored in GuideTimeStore before
             * that, and the click is reported afterwards.
             */
            public static final class TargetClickListener implements View.OnClickListener {
                final CreateGuideAction this$2;

                public TargetClickListener(CreateGuideAction createGuideAction) {
                    this.this$2 = createGuideAction;
                }

                @Override
                public final void onClick(View view) {
                    GuideTimeStore.getInstance().setLastClickTime(System.currentTimeMillis());
                    this.this$2.this$1.$view.performClick();
                    GuideReporter.INSTANCE.reportTargetClick();
                }
            }

            /**
             * Only reports the tap; it neither dismisses the guide nor forwards the click.
             */
            public static final class MaskClickListener implements View.OnClickListener {
                public static final MaskClickListener INSTANCE = new MaskClickListener();

                @Override
                public final void onClick(View view) {
                    GuideReporter.INSTANCE.reportMaskClick();
                }
            }

            /**
             * Stores the click time, dismisses the current guide if one exists, then reports the
             * close; the null check covers a guide that was never created.
             */
            public static final class CloseClickListener implements View.OnClickListener {
                final CreateGuideAction this$2;

                public CloseClickListener(CreateGuideAction createGuideAction) {
                    this.this$2 = createGuideAction;
                }

                @Override
                public final void onClick(View view) {
                    GuideTimeStore.getInstance().setLastClickTime(System.currentTimeMillis());
                    Guide guide = this.this$2.this$1.this$0.guide;
                    if (guide != null) {
                        guide.dismiss();
                    }
                    GuideReporter.INSTANCE.reportCloseClick();
                }
            }

            /**
             * Runs when the helper reports the guide as shown. It stores the new jitter animator
             * in the shared Ref, so the dismiss callback built with the same Ref can cancel it.
             */
            public static final class ShowCallback implements Callback2<Boolean> {
                final CreateGuideAction this$2;
                final Ref.ObjectRef $animatorRef;

                public ShowCallback(CreateGuideAction createGuideAction, Ref.ObjectRef animatorRef) {
                    this.this$2 = createGuideAction;
                    this.$animatorRef = animatorRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    Ref.ObjectRef animatorRef = this.$animatorRef;
                    ShowGuideAction showGuideAction = this.this$2.this$1;
                    View view = showGuideAction.$view;
                    Lifecycle lifecycle = showGuideAction.$owner.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(new byte[]{}, 82));
                    animatorRef.element = Animators.createJitter(view, lifecycle);
                    GuideReporter.INSTANCE.reportShow();
                }
            }

            /**
             * Cancels the animator left in the shared Ref; if the show callback never ran, the Ref
             * still holds null and nothing happens.
             */
            public static final class DismissCallback implements Callback2<Boolean> {
                final Ref.ObjectRef $animatorRef;

                public DismissCallback(Ref.ObjectRef animatorRef) {
                    this.$animatorRef = animatorRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    BaseAnimator baseAnimator = (BaseAnimator)this.$animatorRef.element;
                    if (baseAnimator != null) {
                        baseAnimator.cancel();
                    }
                }
            }

            public CreateGuideAction(ShowGuideAction showGuideAction) {
                super(0);
                this.this$1 = showGuideAction;
            }

            @Override
            public Unit invoke() {
                createGuide();
                return Unit.INSTANCE;
            }

            /**
             * The Ref is created fresh for each guide, so one guide's show and dismiss callbacks
             * never touch another guide's animator.
             */
            public final void createGuide() {
                Ref.ObjectRef animatorRef = new Ref.ObjectRef();
                animatorRef.element = null;
                // 重置之前的引导，重新添加引导
                Guide guide = this.this$1.this$0.guide;
                // Dismissing first avoids stacking a second guide over one still showing.
                if (guide != null) {
                    guide.dismiss();
                }
                ShowGuideAction showGuideAction = this.this$1;
                // Passes the five listeners in order (target, mask, close, show, dismiss); both
                // callbacks receive the same animatorRef.
                showGuideAction.this$0.guide = com.app.feature.dazibao.util.GuideHelper.INSTANCE.createGuideWithListeners(showGuideAction.$owner, showGuideAction.$view, new TargetClickListener(this), MaskClickListener.INSTANCE, new CloseClickListener(this), new ShowCallback(this, animatorRef), new DismissCallback(animatorRef));
            }
        }

        public ShowGuideAction(QuavilorGuideFragment quavilorGuideFragment, View view, FragmentActivity owner) {
            super(0);
            this.this$0 = quavilorGuideFragment;
            this.$view = view;
            this.$owner = owner;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(runShowGuide());
        }

        /**
         * Always returns true after handing the creator to GuideHelper.showGuide, whatever that
         * call decides.
         */
        public final boolean runShowGuide() {
            GuideHelper.INSTANCE.showGuide(ViewModelKt.getViewModelScope(this.this$0), this.$view, new CreateGuideAction(this));
            return true;
        }
    }

    /**
     * Returns false when the online config or its message config is null; otherwise it returns the
     * negation of matchesAltSdkType.
     */
    public final boolean hasActiveAccount() {
        AppConfig messageConfig;
        OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
        if (!(config == null || (messageConfig = config.getMessageConfig()) == null)) {
            return !messageConfig.matchesAltSdkType();
        }
        return false;
    }

    /**
     * Registered under type 5 by attachShowGuideClick; unlike ShowGuideAction, its guide has no
     * close or mask listener and dismisses itself on a timer.
     */
    public static final class ShowGuideLambda extends Lambda<Boolean> implements Function0<Boolean> {
        final QuavilorGuideFragment this$0;
        final View $view;
        final FragmentActivity $owner;

        /**
         * Creates the timed guide; invoked by GuideHelper.showGuide through runDelayedShowGuide.
         */
        public static final class DelayedDismissAction extends Lambda<Unit> implements Function0<Unit> {
            final ShowGuideLambda this$1;

            /**
             * Cancels the jitter animator and the pending dismiss job, each only if set.
             * Cancelling the job keeps a later five-second timer from dismissing a guide that
             * replaced this one.
             */
            public static final class AnimatorCancelCallback implements Callback2<Boolean> {
                final Ref.ObjectRef $animatorRef$inlined;
                final Ref.ObjectRef $jobRef$inlined;

                public AnimatorCancelCallback(Ref.ObjectRef animatorRef, Ref.ObjectRef jobRef) {
                    this.$animatorRef$inlined = animatorRef;
                    this.$jobRef$inlined = jobRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    BaseAnimator baseAnimator = (BaseAnimator)this.$animatorRef$inlined.element;
                    if (baseAnimator != null) {
                        baseAnimator.cancel();
                    }
                    // A null cause is passed, so the job is cancelled without a custom exception.
                    Job job = (Job)this.$jobRef$inlined.element;
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                }
            }

            /**
             * Coroutine body launched by ScopeCancelCallback. With label 0 it sets label 1 and
             * suspends in delay; on resumption with label 1 it rechecks the result for failure and
             * then dismisses. Any other label throws IllegalStateException.
             */
            @DebugMetadata(c = "", f = "NewsScaleViewModel.kt", l = 95, m = "invokeSuspend")
            public static final class DelayedGuideDismissJob extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Resume point: 0 before the delay, 1 after it.
                 */
                int label;
                final ScopeCancelCallback this$3;

                public DelayedGuideDismissJob(ScopeCancelCallback scopeCancelCallback, Continuation continuation) {
                    super(2, continuation);
                    this.this$3 = scopeCancelCallback;
                }

                // Waits five seconds, then dismisses the guide.
                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int i = this.label;
                    if (i != 0) {
                        if (i == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 57));
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        // 5000L milliseconds is five seconds. If delay suspends, the marker is
                        // returned, and the body later re-enters with label 1.
                        if (DelayKt.delay(5000L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }

                    // Reads the field at expiry time, so it dismisses whichever guide is current
                    // then.
                    Guide guide = this.this$3.this$2.this$1.this$0.guide;
                    if (guide != null) {
                        guide.dismiss();
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * Builds a fresh instance per launch so each run starts with label 0.
                 */
                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    Intrinsics.checkNotNullParameter(continuation, ByteStringDecoder.decode(new byte[]{}, 110));
                    return (Continuation<Unit>) (Continuation) new DelayedGuideDismissJob(this.this$3, continuation);
                }

                /**
                 * Called by the coroutine machinery to start the body with Unit as the first
                 * result.
                 */
                @Override
                public final Object invoke(Object obj, Object continuation) {
                    return ((DelayedGuideDismissJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }

            /**
             * Forwards the tap to the real view, then reports it with the QuavilorGuide's guide
             * type as a string.
             */
            public static final class ViewClickListener implements View.OnClickListener {
                final DelayedDismissAction this$2;

                public ViewClickListener(DelayedDismissAction delayedDismissAction) {
                    this.this$2 = delayedDismissAction;
                }

                @Override
                public final void onClick(View view) {
                    this.this$2.this$1.$view.performClick();
                    GuideReporter.INSTANCE.reportScaleTargetClick(String.valueOf(this.this$2.this$1.this$0.getQuavilorGuide().getGuideType()));
                }
            }

            /**
             * Show callback for the timed guide. It stores the jitter animator in animatorRef,
             * then stores the launched dismiss job in jobRef; AnimatorCancelCallback reads both
             * Refs.
             */
            public static final class ScopeCancelCallback implements Callback2<Boolean> {
                final Ref.ObjectRef $animatorRef$inlined;
                final Ref.ObjectRef $jobRef$inlined;
                final DelayedDismissAction this$2;

                public ScopeCancelCallback(DelayedDismissAction delayedDismissAction, Ref.ObjectRef animatorRef, Ref.ObjectRef jobRef) {
                    this.this$2 = delayedDismissAction;
                    this.$animatorRef$inlined = animatorRef;
                    this.$jobRef$inlined = jobRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    Ref.ObjectRef p = this.$animatorRef$inlined;
                    View view = this.this$2.this$1.$view;
                    Lifecycle lifecycle = this.this$2.this$1.$owner.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, ByteStringDecoder.decode(new byte[]{}, 33));
                    p.element = Animators.createJitter(view, lifecycle);
                    // Launched in the view-model scope with default start, so clearing the
                    // view-model also cancels the pending dismissal.
                    this.$jobRef$inlined.element = BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$2.this$1.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedGuideDismissJob(this, null));
                }
            }

            public DelayedDismissAction(ShowGuideLambda showGuideLambda) {
                super(0);
                this.this$1 = showGuideLambda;
            }

            @Override
            public Unit invoke() {
                runDelayedDismiss();
                return Unit.INSTANCE;
            }

            /**
             * Both Refs start null and are shared by the show and dismiss callbacks of this one
             * guide.
             */
            public final void runDelayedDismiss() {
                Ref.ObjectRef jobRef = new Ref.ObjectRef();
                jobRef.element = null;
                Ref.ObjectRef animatorRef = new Ref.ObjectRef();
                animatorRef.element = null;
                // 重置之前的引导，重新添加引导
                Guide guide = this.this$1.this$0.guide;
                if (guide != null) {
                    guide.dismiss();
                }
                ShowGuideLambda showGuideLambda = this.this$1;
                // The callbacks are passed in order: view click listener, show callback, dismiss
                // callback.
                showGuideLambda.this$0.guide = com.app.feature.dazibao.util.GuideHelper.INSTANCE.createGuide(showGuideLambda.$owner, showGuideLambda.$view, new ViewClickListener(this), new ScopeCancelCallback(this, animatorRef, jobRef), new AnimatorCancelCallback(animatorRef, jobRef));
            }
        }

        public ShowGuideLambda(QuavilorGuideFragment quavilorGuideFragment, View view, FragmentActivity activity) {
            super(0);
            this.this$0 = quavilorGuideFragment;
            this.$view = view;
            this.$owner = activity;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(runDelayedShowGuide());
        }

        /**
         * Always returns true after handing the creator to GuideHelper.showGuide.
         */
        public final boolean runDelayedShowGuide() {
            GuideHelper.INSTANCE.showGuide(ViewModelKt.getViewModelScope(this.this$0), this.$view, new DelayedDismissAction(this));
            return true;
        }
    }

    /**
     * Adds the timed guide entry under type 5 to the shared TypeCache; both arguments must be
     * non-null or checkNotNullParameter throws.
     */
    public final void attachShowGuideClick(FragmentActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 65));
        Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, 222));
        TypeCache.Companion.getInstance().add(new TypedEntry(5, new ShowGuideLambda(this, view, activity)));
    }

    /**
     * Adds the closable guide entry under type 4 to the shared TypeCache; each call adds a new
     * entry.
     */
    public final void attachDismissGuideClick(FragmentActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 144));
        Intrinsics.checkNotNullParameter(view, ByteStringDecoder.decode(new byte[]{}, 95));
        TypeCache.Companion.getInstance().add(new TypedEntry(4, new ShowGuideAction(this, view, activity)));
    }

    /**
     * The str argument is checked for null but not otherwise read; the provider is asked for
     * fragment type 0.
     */
    public final void fetchFragmentCallback(FragmentActivity activity, String str, Callback2<Resource<Fragment>> callback2) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 162));
        Intrinsics.checkNotNullParameter(str, ByteStringDecoder.decode(new byte[]{}, 55));
        Intrinsics.checkNotNullParameter(callback2, StringDecoder.decode(new byte[]{}, 157));
        // A null fragment from the provider leads to the error branch, so the callback gets
        // exactly one result either way.
        Fragment createFragment = DefaultFragmentProvider.Companion.getInstance().createFragment(0, ByteStringDecoder.decode(new byte[]{}, 177));
        if (createFragment != null) {
            callback2.onResult(Resource.Companion.success(createFragment));
        } else {
            // error$default fills the parameters left to their defaults; here the code is 0 with
            // the given message.
            callback2.onResult(Resource.Companion.error$default(Resource.Companion, 0, ByteStringDecoder.decode(new byte[]{}, 215), 1, null));
        }
    }

    /**
     * Dismisses any remaining guide so it does not outlive the view-model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        Guide guide2 = this.guide;
        if (guide2 != null) {
            guide2.dismiss();
        }
    }

    public static final class Companion {}
}
