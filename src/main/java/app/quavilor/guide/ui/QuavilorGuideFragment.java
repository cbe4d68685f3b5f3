package app.quavilor.guide.ui;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import O0OO00.oO00ooo0.oo_2;
import O0OO00.oO00ooo0.oooOoOO0;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.AppConfig;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.module.common.result.Callback2;
import app.module.common.result.Resource;
import app.module.feature.quavilor.helper.GuideAndPopupHelper;
import app.module.feature.quavilor.report.GuideReporter;
import app.module.feature.quavilor.report.store.GuideTimeStore;
import app.cache.entry.TypedEntry;
import app.module.task.guide.GuideHelper;
import app.cache.type.TypeCache;
import app.ui.anim.Animators;
import app.ui.base.binding.BaseViewModel;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import com.mc.cpyr.guide.Guide;
import com.vellafen.baselib.view.anim.BaseAnimator;
import com.vellafen.module.quavilor.manager.QuavilorGuide;

import o0oOOOoo.oO0O0ooO.oO000o0o;
import o0oOOOoo.oO0O0ooO.oO0OO00;

import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0o000O;
import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.oOO0oo0.O0OO.oO00ooo0_2;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.ooOOoO00;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;
import oOO0o0OO.ooOOo0OO.oOo000oO.O0OO;

/**
 * @description 大字报引导
 */
public final class QuavilorGuideFragment extends BaseViewModel {

    public final oO0oOOo0_2 quavilorGuideLazy = o0o0000o_2.o000o000(QuavilorGuideFactory.INSTANCE);

    public Guide guide;

    static {
        // The decoded value is not used.
        ByteStringDecoder.decode(new byte[]{}, 177);
    }

    public static final class QuavilorGuideFactory extends oOO0o0OO_2<QuavilorGuide> implements oO0O0ooO<QuavilorGuide> {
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

    public final QuavilorGuide getQuavilorGuide() {
        return (QuavilorGuide)quavilorGuideLazy.getValue();
    }

    public static final class ShowGuideAction extends oOO0o0OO_2 implements oO0O0ooO<Boolean> {
        final QuavilorGuideFragment this$0;
        final View $view;
        final O0OO00_2 $owner;

        public static final class CreateGuideAction extends oOO0o0OO_2 implements oO0O0ooO<oO0o000O> {
            final ShowGuideAction this$1;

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

            public static final class MaskClickListener implements View.OnClickListener {
                public static final MaskClickListener INSTANCE = new MaskClickListener();

                @Override
                public final void onClick(View view) {
                    GuideReporter.INSTANCE.reportMaskClick();
                }
            }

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

            public static final class ShowCallback implements Callback2<Boolean> {
                final CreateGuideAction this$2;
                final ooOOoO00 $animatorRef;

                public ShowCallback(CreateGuideAction createGuideAction, ooOOoO00 animatorRef) {
                    this.this$2 = createGuideAction;
                    this.$animatorRef = animatorRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    ooOOoO00 animatorRef = this.$animatorRef;
                    ShowGuideAction showGuideAction = this.this$2.this$1;
                    View view = showGuideAction.$view;
                    oo_2 lifecycle = showGuideAction.$owner.getLifecycle();
                    o00O0oo0_2.oO0oOOo0(lifecycle, StringDecoder.decode(new byte[]{}, 82));
                    animatorRef.O0OO00 = Animators.createJitter(view, lifecycle);
                    GuideReporter.INSTANCE.reportShow();
                }
            }

            public static final class DismissCallback implements Callback2<Boolean> {
                final ooOOoO00 $animatorRef;

                public DismissCallback(ooOOoO00 animatorRef) {
                    this.$animatorRef = animatorRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    BaseAnimator baseAnimator = (BaseAnimator)this.$animatorRef.O0OO00;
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
            public oO0o000O invoke() {
                createGuide();
                return oO0o000O.oO0O0ooO;
            }

            public final void createGuide() {
                ooOOoO00 animatorRef = new ooOOoO00();
                animatorRef.O0OO00 = null;
                // 重置之前的引导，重新添加引导
                Guide guide = this.this$1.this$0.guide;
                if (guide != null) {
                    guide.dismiss();
                }
                ShowGuideAction showGuideAction = this.this$1;
                showGuideAction.this$0.guide = GuideAndPopupHelper.INSTANCE.createClosableGuide(showGuideAction.$owner, showGuideAction.$view, new TargetClickListener(this), MaskClickListener.INSTANCE, new CloseClickListener(this), new ShowCallback(this, animatorRef), new DismissCallback(animatorRef));
            }
        }

        public ShowGuideAction(QuavilorGuideFragment quavilorGuideFragment, View view, O0OO00_2 owner) {
            super(0);
            this.this$0 = quavilorGuideFragment;
            this.$view = view;
            this.$owner = owner;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(runShowGuide());
        }

        public final boolean runShowGuide() {
            GuideHelper.INSTANCE.showGuide(oooOoOO0.oO0O0ooO(this.this$0), this.$view, new CreateGuideAction(this));
            return true;
        }
    }

    public final boolean hasActiveAccount() {
        AppConfig messageConfig;
        OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
        if (!(config == null || (messageConfig = config.getMessageConfig()) == null)) {
            return !messageConfig.matchesAltSdkType();
        }
        return false;
    }

    public static final class ShowGuideLambda extends oOO0o0OO_2 implements oO0O0ooO<Boolean> {
        final QuavilorGuideFragment this$0;
        final View $view;
        final O0OO00_2 $owner;

        public static final class DelayedDismissAction extends oOO0o0OO_2 implements oO0O0ooO<oO0o000O> {
            final ShowGuideLambda this$1;

            public static final class AnimatorCancelCallback implements Callback2<Boolean> {
                final ooOOoO00 $animatorRef$inlined;
                final ooOOoO00 $jobRef$inlined;

                public AnimatorCancelCallback(ooOOoO00 animatorRef, ooOOoO00 jobRef) {
                    this.$animatorRef$inlined = animatorRef;
                    this.$jobRef$inlined = jobRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    BaseAnimator baseAnimator = (BaseAnimator)this.$animatorRef$inlined.O0OO00;
                    if (baseAnimator != null) {
                        baseAnimator.cancel();
                    }
                    oO000o0o job = (oO000o0o)this.$jobRef$inlined.O0OO00;
                    if (job != null) {
                        oO000o0o.oO0O0ooO.oO0O0ooO(job, null, 1, null);
                    }
                }
            }

            @oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.O0OO00_2(c = "", f = "NewsScaleViewModel.kt", l = 95, m = "invokeSuspend")
            public static final class DelayedGuideDismissJob extends oOO0o0OO.ooOOo0OO.oo.oO0O0ooO.oo_2 implements oO00ooo0_2 {
                int label;
                final ScopeCancelCallback this$3;

                public DelayedGuideDismissJob(ScopeCancelCallback scopeCancelCallback, oO0OOooO_2 continuation) {
                    super(2, continuation);
                    this.this$3 = scopeCancelCallback;
                }

                // Waits five seconds, then dismisses the guide.
                @Override
                public final Object invokeSuspend(Object obj) {
                    Object coroutine_suspended = O0OO.O0OO();
                    int i = this.label;
                    if (i != 0) {
                        if (i == 1) {
                            oOO0o0OO.o00O0oo0_2.o000o000(obj);
                        } else {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 57));
                        }
                    } else {
                        oOO0o0OO.o00O0oo0_2.o000o000(obj);
                        this.label = 1;
                        if (oO0OO00.oO0O0ooO(5000L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }

                    Guide guide = this.this$3.this$2.this$1.this$0.guide;
                    if (guide != null) {
                        guide.dismiss();
                    }
                    return oO0o000O.oO0O0ooO;
                }

                @Override
                public final oO0OOooO_2<oO0o000O> create(Object obj, oO0OOooO_2<?> continuation) {
                    o00O0oo0_2.O0OO00(continuation, ByteStringDecoder.decode(new byte[]{}, 110));
                    return (oO0OOooO_2<oO0o000O>) (oO0OOooO_2) new DelayedGuideDismissJob(this.this$3, continuation);
                }

                @Override
                public final Object oOo000oO(Object obj, Object continuation) {
                    return ((DelayedGuideDismissJob) (Object) create(obj, (oO0OOooO_2) continuation)).invokeSuspend(oO0o000O.oO0O0ooO);
                }
            }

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

            public static final class ScopeCancelCallback implements Callback2<Boolean> {
                final ooOOoO00 $animatorRef$inlined;
                final ooOOoO00 $jobRef$inlined;
                final DelayedDismissAction this$2;

                public ScopeCancelCallback(DelayedDismissAction delayedDismissAction, ooOOoO00 animatorRef, ooOOoO00 jobRef) {
                    this.this$2 = delayedDismissAction;
                    this.$animatorRef$inlined = animatorRef;
                    this.$jobRef$inlined = jobRef;
                }

                @Override
                public final void onResult(Boolean bool) {
                    ooOOoO00 p = this.$animatorRef$inlined;
                    View view = this.this$2.this$1.$view;
                    oo_2 lifecycle = this.this$2.this$1.$owner.getLifecycle();
                    o00O0oo0_2.oO0oOOo0(lifecycle, ByteStringDecoder.decode(new byte[]{}, 33));
                    p.O0OO00 = Animators.createJitter(view, lifecycle);
                    this.$jobRef$inlined.O0OO00 = o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0OOooO(oooOoOO0.oO0O0ooO(this.this$2.this$1.this$0), null, null, new DelayedGuideDismissJob(this, null), 3, null);
                }
            }

            public DelayedDismissAction(ShowGuideLambda showGuideLambda) {
                super(0);
                this.this$1 = showGuideLambda;
            }

            @Override
            public oO0o000O invoke() {
                runDelayedDismiss();
                return oO0o000O.oO0O0ooO;
            }

            public final void runDelayedDismiss() {
                ooOOoO00 jobRef = new ooOOoO00();
                jobRef.O0OO00 = null;
                ooOOoO00 animatorRef = new ooOOoO00();
                animatorRef.O0OO00 = null;
                // 重置之前的引导，重新添加引导
                Guide guide = this.this$1.this$0.guide;
                if (guide != null) {
                    guide.dismiss();
                }
                ShowGuideLambda showGuideLambda = this.this$1;
                showGuideLambda.this$0.guide = GuideAndPopupHelper.INSTANCE.createGuideWithListeners(showGuideLambda.$owner, showGuideLambda.$view, new ViewClickListener(this), new ScopeCancelCallback(this, animatorRef, jobRef), new AnimatorCancelCallback(animatorRef, jobRef));
            }
        }

        public ShowGuideLambda(QuavilorGuideFragment quavilorGuideFragment, View view, O0OO00_2 bannerAdLoader) {
            super(0);
            this.this$0 = quavilorGuideFragment;
            this.$view = view;
            this.$owner = bannerAdLoader;
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(runDelayedShowGuide());
        }

        public final boolean runDelayedShowGuide() {
            GuideHelper.INSTANCE.showGuide(oooOoOO0.oO0O0ooO(this.this$0), this.$view, new DelayedDismissAction(this));
            return true;
        }
    }

    public final void attachShowGuideClick(O0OO00_2 bannerAdLoader, View view) {
        o00O0oo0_2.O0OO00(bannerAdLoader, StringDecoder.decode(new byte[]{}, 65));
        o00O0oo0_2.O0OO00(view, ByteStringDecoder.decode(new byte[]{}, 222));
        TypeCache.getInstance().add(new TypedEntry(5, new ShowGuideLambda(this, view, bannerAdLoader)));
    }

    public final void attachDismissGuideClick(O0OO00_2 bannerAdLoader, View view) {
        o00O0oo0_2.O0OO00(bannerAdLoader, StringDecoder.decode(new byte[]{}, 144));
        o00O0oo0_2.O0OO00(view, ByteStringDecoder.decode(new byte[]{}, 95));
        TypeCache.getInstance().add(new TypedEntry(4, new ShowGuideAction(this, view, bannerAdLoader)));
    }

    public final void fetchFragmentCallback(O0OO00_2 bannerAdLoader, String str, Callback2<Resource<Fragment>> callback2) {
        o00O0oo0_2.O0OO00(bannerAdLoader, StringDecoder.decode(new byte[]{}, 162));
        o00O0oo0_2.O0OO00(str, ByteStringDecoder.decode(new byte[]{}, 55));
        o00O0oo0_2.O0OO00(callback2, StringDecoder.decode(new byte[]{}, 157));
        Fragment createFragment = DefaultFragmentProvider.Companion.getInstance().createFragment(0, ByteStringDecoder.decode(new byte[]{}, 177));
        if (createFragment != null) {
            callback2.onResult(Resource.Companion.success(createFragment));
        } else {
            callback2.onResult(Resource.Factory.error$default(Resource.Companion, 0, ByteStringDecoder.decode(new byte[]{}, 215), 1, null));
        }
    }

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
