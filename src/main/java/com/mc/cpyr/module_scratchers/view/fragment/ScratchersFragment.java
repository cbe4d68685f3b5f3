/*
 * Runs a scratch-card home screen. initView binds the CounterViewModel's LiveData streams to a
 * marquee, a PageLoader dialog, three progress-driven dialogs and a money display, and turns
 * throttled clicks on the scratch button into a Lottie animation downloaded from a URL. When that
 * animation ends, animatorListener re-enables the button and calls the view model's onRetryClick.
 * Dialog results lead to flyReward and refreshMoney, which animate the reward image toward the
 * holder's icon and the balance toward the current value. When soundEnabled is set (from the
 * cbAuto checkbox), a finished reward presses the scratch button again, so scratches chain. Rx
 * subscriptions live in viewDisposables and are cleared in onDestroyView.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.cache.table.entry.CacheAction;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.loader.PageLoader;
import com.mc.cpyr.common.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ralnotix.view.RalnotixHolder;
import app.ralnotix.view.RalnotixView;
import app.award.ui.dialog.AwardDialog;
import app.award.ui.dialog.Mode;
import app.award.ui.dialog.CountdownDialogFragment;
import app.award.ui.dialog.DialogHelper;
import app.award.ui.dialog.GoldDialogFragment;
import app.ui.zoom.anim.ZoomAnimator;
import app.ui.config.UpdateManager;
import com.game.app.common.sound.player.SoundManager;
import com.game.app.common.user.data.UserData;
import app.zenderen.anim.GoldSoundPlayer;
import app.actions.ActionRunner;
import app.zenderen.anim.LottieOverlay;
import com.game.app.common.utils.ReportEvent;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.SharedElementTransition;
import app.zenderen.anim.ZendeRenAnimator;
import app.data.rule.ZoomController;
import app.animation.lifecycle.AnimationController;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimationEvent;
import app.animation.lifecycle.AnimatorKind;
import app.cache.internal.CounterViewModel;
import com.game.app.scratchersui.R;
import com.game.app.scratchersui.databinding.ScratchersBinding;
import com.game.app.scratchersui.databinding.ScratchersContentBinding;
import com.lottie.rx.loader.url.LottieUrlObservable;
import com.lottie.rx.loader.url.LottieUrlRequest;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.toast.DpUtil;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * ARouter registers this fragment under this path, so other screens can build it by route instead
 * of by class.
 */
@Route(path = "/scratchers/pages/home")
public final class ScratchersFragment extends BaseFragment<ScratchersBinding> {
    /**
     * Created and attached to the container in initView; it is null before then, so every use
     * checks it for null first.
     */
    public RalnotixHolder ralnotixHolder;
    /**
     * Built in initView by AnimatorFactory; animateMoney skips the animation while this is still
     * null.
     */
    public AnimationController moneyAnimation;
    public HashMap viewCache;
    /**
     * Holds the click subscription and every composition download subscription. clear() disposes
     * them but keeps the container usable, so a recreated view can add new ones.
     */
    public final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * The last target passed to animateMoney. refreshMoney uses it as the start value of the next
     * animation, so the balance animates from its previous value instead of from zero.
     */
    public float currentScale;
    /**
     * Mirrors the cbAuto checkbox; when true, a finished reward or a skipped award triggers
     * another scratch click.
     */
    public boolean soundEnabled;
    /**
     * Created on the first getLottieOverlay call from the factory instance, then reused for the
     * fragment's lifetime.
     */
    public final Lazy lottieOverlayLazy = LazyKt.lazy(DefaultScratchStateFactory.instance);
    /**
     * Resolved on first access against requireActivity(), so the view model is scoped to the host
     * activity and outlives this fragment's view; it must not be read before the fragment is
     * attached.
     */
    public final Lazy viewModelLazy;
    public final Lazy dialogHelperLazy;
    /**
     * Attached to lottieScratch in initView; it brackets each scratch animation by disabling and
     * then re-enabling the button.
     */
    public final Animator.AnimatorListener animatorListener;

    /**
     * Only lazy holders are created here, so building the fragment does not touch the activity;
     * requireActivity runs only when the view model is first read.
     */
    public ScratchersFragment() {
        final class ViewModelInitializer extends Lambda<CounterViewModel> implements Function0<CounterViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final CounterViewModel invoke() {
                // NewInstanceFactory builds CounterViewModel through its no-argument constructor
                // the first time this activity asks for it, and returns the same instance
                // afterwards.
                return new ViewModelProvider(ScratchersFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                        .get(CounterViewModel.class);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        final class DialogHelperInitializer extends Lambda<DialogHelper> implements Function0<DialogHelper> {
            public DialogHelperInitializer() {
                super(0);
            }

            @Override
            public final DialogHelper invoke() {
                return new DialogHelper(ScratchersFragment.this);
            }
        }
        dialogHelperLazy = LazyKt.lazy(new DialogHelperInitializer());
        animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                ImageButton scratchButton = ScratchersFragment.this.getBinding().content.btnScratch;
                scratchButton.setEnabled(true);
                CounterViewModel viewModel = ScratchersFragment.accessViewModel(ScratchersFragment.this);
                AppCompatImageButton button = ScratchersFragment.this.getBinding().content.btnScratch;
                viewModel.onRetryClick(button);
                ScratchersFragment.this.getBinding().content.lottieScratch.cancelAnimation();
                LottieAnimationView lottie = ScratchersFragment.this.getBinding().content.lottieScratch;
                // Progress 0 puts the view back on its first frame, so it does not stay on the
                // last scratched frame.
                lottie.setProgress(0.0F);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {
                ImageButton scratchButton = ScratchersFragment.this.getBinding().content.btnScratch;
                scratchButton.setEnabled(false);
            }
        };
    }

    /**
     * Static forwarders used by the local callback classes below; each one only reads, writes or
     * calls the matching member of the given fragment.
     */
    public static final CounterViewModel accessViewModel(ScratchersFragment fragment) {
        return fragment.getCounterViewModel();
    }

    public static final LottieOverlay accessLottieOverlay(ScratchersFragment fragment) {
        return fragment.getLottieOverlay();
    }

    public static final DialogHelper accessDialogHelper(ScratchersFragment fragment) {
        return fragment.getDialogHelper();
    }

    public static final boolean accessNetworkAvailable(ScratchersFragment fragment) {
        return fragment.isNetworkAvailable();
    }

    public static final void accessShowAwardDialog(ScratchersFragment fragment, float value) {
        fragment.showAwardDialog(value);
    }

    public static final boolean accessSoundEnabled(ScratchersFragment fragment) {
        return fragment.soundEnabled;
    }

    public static final void accessSetSoundEnabled(ScratchersFragment fragment, boolean soundEnabled) {
        fragment.soundEnabled = soundEnabled;
    }

    public static final void accessRefreshMoney(ScratchersFragment fragment) {
        fragment.refreshMoney();
    }

    public static final void accessShowGoldDialog(ScratchersFragment fragment, float value) {
        fragment.showGoldDialog(value);
    }

    public static final void accessFlyReward(ScratchersFragment fragment) {
        fragment.flyReward();
    }

    public static final RalnotixHolder accessRalnotixHolder(ScratchersFragment fragment) {
        return fragment.ralnotixHolder;
    }

    public static final void accessShowLotteryDialog(ScratchersFragment fragment, float value) {
        fragment.showLotteryDialog(value);
    }

    /**
     * Shows a GoldDialogFragment for value through DialogHelper.runWhenNetworkAvailable on the
     * parent fragment manager with a decoded tag. Whatever int the dialog reports, the callback
     * flies the reward and refreshes the money.
     */
    public final void showGoldDialog(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        GoldDialogFragment dialog = GoldDialogFragment.Companion.newInstance(value);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        final class GoldDialogCallback extends Lambda implements Function1 {
            public GoldDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The result arrives boxed as an Object through the raw Function1, so it is cast
                // to Number before being unboxed.
                onResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int result) {
                ScratchersFragment.accessFlyReward(ScratchersFragment.this);
                ScratchersFragment.accessRefreshMoney(ScratchersFragment.this);
            }
        }
        dialogHelper.runWhenNetworkAvailable(dialog, parentFragmentManager,
                StringDecoder.decode(new byte[]{}, 157), new GoldDialogCallback());
    }

    public final void setupScratchButton() {
        // The overlay offsets depend on the button's measured width, which is 0 before layout, so
        // they are computed in the first layout callback.
        View scratchButton = getBinding().content.btnScratch;
        // Attach the overlay once the button has been measured.
        scratchButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                // The listener removes itself on its first call, so the overlay is attached only
                // once even if the button is laid out again.
                view.removeOnLayoutChangeListener(this);
                ImageButton button = ScratchersFragment.this.getBinding().content.btnScratch;
                int halfWidth = button.getWidth() / 2;
                FragmentActivity activity = ScratchersFragment.this.requireActivity();
                // For example, a 300 px wide button gives halfWidth 150; if dip2px(40) returns 120
                // px at density 3, xOffset is 30 and yOffset is dip2px(10), which is 30 px.
                int xOffset = halfWidth - DpUtil.dip2px(activity, 40);
                FragmentActivity hostActivity = ScratchersFragment.this.requireActivity();
                int yOffset = DpUtil.dip2px(hostActivity, 10);
                LottieOverlay overlay = ScratchersFragment.accessLottieOverlay(ScratchersFragment.this);
                ConstraintLayout scratchLayout = ScratchersFragment.this.getBinding().content.clScratch;
                AppCompatImageButton anchor = ScratchersFragment.this.getBinding().content.btnScratch;
                LottieOverlay.attachAt$default(overlay, scratchLayout, anchor, xOffset, yOffset,
                        0.0F, 16, null);
            }
        });
        AppCompatImageButton button = getBinding().content.btnScratch;
        // The zoom animation is tied to this fragment as the lifecycle owner, not to the view
        // lifecycle.
        ZoomAnimator.animate$default(button, this, 0.0F, 0.0F, 0L, 14, null);
    }

    public final DialogHelper getDialogHelper() {
        // The first call creates a DialogHelper bound to this fragment; later calls return that
        // same helper.
        return (DialogHelper) dialogHelperLazy.getValue();
    }

    @Override
    public void clearCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final LottieOverlay getLottieOverlay() {
        return (LottieOverlay) lottieOverlayLazy.getValue();
    }

    /**
     * Same flow as showGoldDialog: it uses the same GoldDialogFragment and the same
     * fly-and-refresh callback, and differs only in the decoded tag it passes.
     */
    public final void showLotteryDialog(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        GoldDialogFragment dialog = GoldDialogFragment.Companion.newInstance(value);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        final class LotteryDialogCallback extends Lambda implements Function1 {
            public LotteryDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int result) {
                ScratchersFragment.accessFlyReward(ScratchersFragment.this);
                ScratchersFragment.accessRefreshMoney(ScratchersFragment.this);
            }
        }
        dialogHelper.runWhenNetworkAvailable(dialog, parentFragmentManager,
                ByteStringDecoder.decode(new byte[]{}, 61),
                new LotteryDialogCallback());
    }

    public final CounterViewModel getCounterViewModel() {
        return (CounterViewModel) viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getCounterViewModel();
    }

    @Override
    public ScratchersBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        ScratchersBinding binding = ScratchersBinding.inflate(inflater, group, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDisposables.clear();
        clearCache();
    }

    public final boolean isNetworkAvailable() {
        // Delegates to the UpdateManager singleton; each scratch click checks it before starting a
        // download.
        return UpdateManager.instance.isNetworkAvailable();
    }

    public final void animateMoney(float from, float to) {
        // The target is stored before the null check, so even a skipped animation moves the start
        // point of the next refresh. For example, with currentScale 2.0 and to 3.5, ivReward
        // animates from 2.0 to 3.5 over 1000 ms and currentScale becomes 3.5.
        this.currentScale = to;
        AnimationController controller = moneyAnimation;
        if (controller != null) {
            AppCompatImageView rewardImage = getBinding().content.ivReward;
            controller.start(rewardImage, 1000L, from, to);
        }
    }

    @Override
    public void initView() {
        ActionRunner.INSTANCE.report(ReportEvent.SCRATCHERS);
        // SoundManager is initialised here, before any click can reach playScratch.
        SoundManager.init();
        ScratchersContentBinding content = getBinding().content;
        content.setViewModel(getCounterViewModel());
        // Observers tied to the view lifecycle owner are removed when the view is destroyed, so
        // they never touch a stale binding.
        getCounterViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<ArrayList<String>>() {
            @Override
            public final void onChanged(ArrayList<String> list) {
                MarqueeView marqueeView = ScratchersFragment.this.getBinding().content.marqueeView;
                MarqueeView.startWithList(marqueeView, list, 0, 0, 6, null);
            }
        });
        RalnotixHolder holder = new RalnotixHolder();
        this.ralnotixHolder = holder;
        if (holder != null) {
            Context context = requireContext();
            FrameLayout container = getBinding().container;
            holder.attachTo(context, container);
        }
        // The observer ignores every value, but it still counts as an active observer of the
        // loading LiveData for the view's lifetime.
        getCounterViewModel().getLoading().observe(getViewLifecycleOwner(), NoOpBooleanConsumer.instance);
        // Each emitted Mode opens a PageLoader dialog under a decoded tag in the child fragment
        // manager. COMPLETED passes that same Mode to updateProgress, ERROR reports the localized
        // get_award_err text through EventTracker, and any other result is ignored.
        getCounterViewModel().getEntries().observe(getViewLifecycleOwner(), new Observer<Mode>() {
            @Override
            public final void onChanged(Mode award) {
                PageLoader adManager = PageLoader.instance;
                String tag = StringDecoder.decode(new byte[]{}, 66);
                FragmentManager childFragmentManager = ScratchersFragment.this.getChildFragmentManager();
                final class RewardResultCallback extends Lambda implements Function1 {
                    public RewardResultCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onResult((CacheAction) o);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(CacheAction result) {
                        switch (result) {
                            case COMPLETED:
                                {
                                    CounterViewModel viewModel = ScratchersFragment.accessViewModel(ScratchersFragment.this);
                                    Mode info = award;
                                    viewModel.updateProgress(info);
                                    break;
                                }
                            case ERROR:
                                {
                                    EventTracker toastUtils = EventTracker.INSTANCE;
                                    String string = ScratchersFragment.this.getString(R.string.get_award_err);
                                    EventTracker.track$default(toastUtils, string, null, false, 6, null);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }
                adManager.showDialog(tag, childFragmentManager, new RewardResultCallback());
            }
        });
        // progressOne leads to the countdown-then-award flow, progressTwo to the lottery dialog
        // and progressThree to the gold dialog; each one passes the emitted value on.
        getCounterViewModel().getProgressOne().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float value) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.accessShowAwardDialog(fragment, value);
            }
        });
        getCounterViewModel().getProgressTwo().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float value) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.accessShowLotteryDialog(fragment, value);
            }
        });
        getCounterViewModel().getProgressThree().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float value) {
                ScratchersFragment fragment = ScratchersFragment.this;
                ScratchersFragment.accessShowGoldDialog(fragment, value);
            }
        });
        // The checkbox state only sets soundEnabled, which is read later when a reward finishes.
        getBinding().content.cbAuto
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                ScratchersFragment.accessSetSoundEnabled(ScratchersFragment.this, isChecked);
            }
        });
        // AnimatorFactory passes this binder the LiveData of animation frames. It is observed with
        // the fragment itself as owner, so it follows the fragment's lifecycle rather than the
        // view's. Only persistent frames update the money text, and a null name is replaced by a
        // decoded fallback.
        final class MoneyFrameBinder extends Lambda implements Function1 {
            public MoneyFrameBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                bind((LiveData) o);
                return Unit.INSTANCE;
            }

            public final void bind(LiveData<AnimationEvent> frames) {
                frames.observe(ScratchersFragment.this, new Observer<AnimationEvent>() {
                    @Override
                    public final void onChanged(AnimationEvent frame) {
                        if (frame.isPersistent()) {
                            RalnotixHolder ralnotix = ScratchersFragment.accessRalnotixHolder(ScratchersFragment.this);
                            if (ralnotix != null) {
                                RalnotixView ralnotixView = ralnotix.getRalnotixView();
                                if (ralnotixView != null) {
                                    StringBuilder builder = new StringBuilder();
                                    String text = frame.getName();
                                    // Money text is shown with the yuan sign appended.
                                    ralnotixView.setMoney(builder.append(text == null
                                            ? StringDecoder.decode(new byte[]{}, 52) : text).append('\u5143').toString());
                                }
                            }
                        }
                    }
                });
            }
        }
        // Until this assignment animateMoney cannot animate; refreshMoney at the end of initView
        // runs after it, so the first balance animation plays.
        moneyAnimation = new AnimatorFactory()
                .createAnimator(this, AnimatorKind.VALUE_ANIMATOR, new MoneyFrameBinder());
        getBinding().content.lottieScratch.addAnimatorListener(animatorListener);
        AppCompatImageButton scratchButton = getBinding().content.btnScratch;
        // throttleFirst passes only the first click in each one-second window. For example, clicks
        // at 0.0 s, 0.4 s and 1.2 s let through 0.0 s and 1.2 s.
        Observable<Unit> clicks = RxView.clicks(scratchButton)
                .throttleFirst(1L, TimeUnit.SECONDS);
        final class ScratchClickHandler extends Lambda implements Function1 {
            public ScratchClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((Unit) o);
                return Unit.INSTANCE;
            }

            /**
             * Without a network connection the handler shows a short toast and returns before any
             * download starts. Otherwise it loads a composition from two decoded request strings
             * and delivers it on the main thread, because it is applied to a view.
             */
            public final void onClick(Unit unit) {
                if (!ScratchersFragment.accessNetworkAvailable(ScratchersFragment.this)) {
                    Context context = ScratchersFragment.this.requireContext();
                    String string = ScratchersFragment.this.getString(R.string.network_cnn_err);
                    Toast toast = Toast.makeText(context, string, 0);
                    toast.show();
                    return;
                }
                Observable<LottieComposition> compositionSource = new LottieUrlObservable(new LottieUrlRequest(ByteStringDecoder.decode(new byte[]{}, 50),
                        ByteStringDecoder.decode(new byte[]{}, 99)))
                        .observeOn(AndroidSchedulers.mainThread());
                final class CompositionHandler extends Lambda
                        implements Function1 {
                    public CompositionHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onComposition((LottieComposition) o);
                        return Unit.INSTANCE;
                    }

                    public final void onComposition(LottieComposition composition) {
                        // Plays the scratch sound, then picks an image assets folder from
                        // nextRandomInt. The values 0 to 4 each choose a folder, and any other
                        // value keeps the folder set by the previous scratch.
                        SoundManager.playScratch();
                        o0o0000o.o000o000.oO0O0ooO.oO0oOOo0_2.O0OO(ScratchersFragment.this.requireContext());
                        LottieAnimationView lottie = ScratchersFragment.this.getBinding().content.lottieScratch;
                        // Each scratch type loads its images from its own asset folder.
                        switch (ScratchersFragment.accessViewModel(ScratchersFragment.this).nextRandomInt()) {
                            case 0:
                                lottie.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 206));
                                break;
                            case 1:
                                lottie.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 18));
                                break;
                            case 2:
                                lottie.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 19));
                                break;
                            case 3:
                                lottie.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, 6));
                                break;
                            case 4:
                                lottie.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, 250));
                                break;
                            default:
                                break;
                        }
                        // The folder is set before setComposition, so the composition's images are
                        // resolved from the chosen folder; playAnimation then fires
                        // animatorListener's start and end callbacks.
                        ScratchersFragment.this.getBinding().content.lottieScratch.setComposition(composition);
                        ScratchersFragment.this.getBinding().content.lottieScratch.playAnimation();
                    }
                }
                // Each download's subscription joins viewDisposables. Errors are wrapped in
                // OnErrorNotImplementedException and sent to RxJavaPlugins.onError, and completion
                // does nothing.
                viewDisposables.add(SubscribersKt.subscribeBy(compositionSource, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CompositionHandler()));
            }
        }
        // Subscribes the throttled click stream; performClick calls elsewhere in this class also
        // pass through this stream and its throttle.
        viewDisposables.add(SubscribersKt.subscribeBy(clicks, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new ScratchClickHandler()));
        RalnotixHolder goHolder = this.ralnotixHolder;
        if (goHolder != null) {
            RalnotixView ralnotixView = goHolder.getRalnotixView();
            if (ralnotixView != null) {
                // Navigates to a decoded route and then finishes the host activity, so this screen
                // does not stay underneath the destination.
                ralnotixView.setGo2RalnotixClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ARouter.getInstance()
                                .build(StringDecoder.decode(new byte[]{}, 249)).navigation();
                        ScratchersFragment.this.requireActivity().finish();
                    }
                });
            }
        }
        RalnotixHolder withdrawHolder = this.ralnotixHolder;
        if (withdrawHolder != null) {
            RalnotixView ralnotixView = withdrawHolder.getRalnotixView();
            if (ralnotixView != null) {
                ralnotixView.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The route result is used only when it is a DialogFragment; any other
                        // result, including null, makes the click do nothing.
                        Object target = ARouter.getInstance()
                                .build(ByteStringDecoder.decode(new byte[]{}, 179)).navigation();
                        if (target != null && target instanceof DialogFragment) {
                            Bundle bundle = new Bundle();
                            String key = StringDecoder.decode(new byte[]{}, 90);
                            UserData.Companion userData = UserData.Companion;
                            // The user's current money and cash go into the dialog's arguments
                            // under decoded keys before it is shown on the parent fragment
                            // manager.
                            bundle.putFloat(key, userData.getInstance().getMoney());
                            bundle.putFloat(ByteStringDecoder.decode(new byte[]{}, 100),
                                    userData.getInstance().getCash());
                            DialogFragment dialog = (DialogFragment) target;
                            dialog.setArguments(bundle);
                            dialog.show(ScratchersFragment.this.getParentFragmentManager(),
                                    ByteStringDecoder.decode(new byte[]{}, 51));
                        }
                    }
                });
            }
        }
        RalnotixHolder animHolder = this.ralnotixHolder;
        if (animHolder != null) {
            RalnotixView ralnotixView = animHolder.getRalnotixView();
            // Only a holder view that really is a View gets the zoom animation, tied to the view
            // lifecycle owner.
            if (ralnotixView != null && ralnotixView instanceof View) {
                View view = (View) ralnotixView;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ZoomAnimator.animate$default(view, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
            }
        }
        setupScratchButton();
        refreshMoney();
    }

    /**
     * Makes ivReward visible (0 is VISIBLE), then plays a burst from it toward the holder's icon
     * view, or toward null when the holder or its view is missing. On success the image is hidden
     * again and, if soundEnabled, another scratch is started.
     */
    public final void flyReward() {
        View rewardImage = getBinding().content.ivReward;
        if (rewardImage.getVisibility() != 0) {
            View hiddenImage = getBinding().content.ivReward;
            hiddenImage.setVisibility(0);
        }
        ZendeRenAnimator zoomController = ZendeRenAnimator.INSTANCE;
        ConstraintLayout rootLayout = getBinding().rootLayout;
        AppCompatImageView reward = getBinding().content.ivReward;
        RalnotixHolder holder = this.ralnotixHolder;
        RalnotixView ralnotixView;
        View target;
        if (holder != null && (ralnotixView = holder.getRalnotixView()) != null) {
            target = ralnotixView.getIconView();
        } else {
            target = null;
        }
        zoomController.playBurst(rootLayout, reward, target, 4, new SharedElementTransition.TransitionCallback() {
            @Override
            public void onSuccess(Animator animator) {
                ImageView rewardView = ScratchersFragment.this.getBinding().content.ivReward;
                // INVISIBLE (4) hides the image but keeps its layout space, so later bursts start
                // from the same position.
                rewardView.setVisibility(4);
                if (ScratchersFragment.accessSoundEnabled(ScratchersFragment.this)) {
                    // This simulated click goes through the RxView click stream, so the one-second
                    // throttle and the network check still apply.
                    ScratchersFragment.this.getBinding().content.btnScratch
                            .performClick();
                }
            }

            @Override
            public void onFailure(Animator animator) {}

            @Override
            public void onStart(Animator animator) {}

            @Override
            public void update(float value) {}
        });
    }

    public final void refreshMoney() {
        // Animates from the previous target to ZoomController's current value, then plays the gold
        // sound; requireContext throws if the fragment is no longer attached.
        animateMoney(currentScale, ZoomController.COMPANION.getInstance().currentValue());
        GoldSoundPlayer balanceSync = GoldSoundPlayer.INSTANCE;
        Context context = requireContext();
        balanceSync.play(context);
    }

    /**
     * Opens a CountdownDialogFragment built with 5 first. A result of -1 then opens an AwardDialog
     * for value, whose result flies the reward and refreshes the money. Any other result skips the
     * award: it starts another scratch when soundEnabled is set, then refreshes the money without
     * a fly animation.
     */
    public final void showAwardDialog(float value) {
        DialogHelper dialogHelper = getDialogHelper();
        CountdownDialogFragment dialog = CountdownDialogFragment.instance.newInstance(5);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        final class AwardDialogCallback extends Lambda implements Function1 {
            public AwardDialogCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int result) {
                if (result == -1) {
                    DialogHelper helper = ScratchersFragment.accessDialogHelper(ScratchersFragment.this);
                    AwardDialog countdownDialog = AwardDialog.Companion.newInstance(value);
                    FragmentManager fragmentManager = ScratchersFragment.this.getParentFragmentManager();
                    final class CountdownDialogCallback extends Lambda
                            implements Function1 {
                        public CountdownDialogCallback() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o) {
                            onResult(((Number) o).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void onResult(int result) {
                            ScratchersFragment.accessFlyReward(ScratchersFragment.this);
                            ScratchersFragment.accessRefreshMoney(ScratchersFragment.this);
                        }
                    }
                    helper.runWhenNetworkAvailable(countdownDialog, fragmentManager,
                            ByteStringDecoder.decode(new byte[]{}, 97),
                            new CountdownDialogCallback());
                } else {
                    // In this branch no reward image is flown, so the money is refreshed right
                    // away.
                    if (ScratchersFragment.accessSoundEnabled(ScratchersFragment.this)) {
                        ScratchersFragment.this.getBinding().content.btnScratch
                                .performClick();
                    }
                    ScratchersFragment.accessRefreshMoney(ScratchersFragment.this);
                }
            }
        }
        // The countdown dialog goes through the same network-gated helper as the other dialogs,
        // under its own decoded tag.
        dialogHelper.runWhenNetworkAvailable(dialog, parentFragmentManager,
                ByteStringDecoder.decode(new byte[]{}, 103), new AwardDialogCallback());
    }
}
