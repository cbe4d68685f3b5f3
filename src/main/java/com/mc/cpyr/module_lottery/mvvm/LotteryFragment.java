/*
 * Drives a prize-wheel screen: when the view model's result state emits a weighted item, the dial
 * image is rotated to the sector for its weight, and when the rotation ends that weight picks a
 * success, countdown or fail dialog. Two AnimationControllers, one rotating the dial and one
 * animating a coin value, report events through LiveData watched by inner binder classes. The
 * rotation binder counts spins in drawCount, and at a count of five it shows a bind dialog before
 * the prize dialog. Dialog close handlers fly a coin toward the Ralnotix icon and re-run the
 * coin-value animation; in auto mode they click start again, so spins chain until auto mode is
 * switched off.
 */
package com.mc.cpyr.module_lottery.mvvm;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import analytics.throttle.WeightedRandomPicker.WeightedItem;
import com.jakewharton.rxbinding4.view.RxView;
import app.actions.ActionRunner;
import com.mc.cpyr.common.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.data.rule.ZoomController;
import app.ralnotix.view.RalnotixHolder;
import app.ralnotix.view.RalnotixView;
import app.award.ui.dialog.CountdownDialogFragment;
import app.award.ui.dialog.DialogHelper;
import app.award.ui.dialog.AwardDialog;
import app.award.ui.dialog.GoldDialogFragment;
import app.ui.config.UpdateManager;
import app.launcher.IntentLauncher;
import app.loader.PageLoader;
import app.cache.table.entry.CacheAction;
import com.mc.cpyr.common.util.AdPageTracker;
import com.mc.cpyr.common.util.PageType;
import app.zenderen.anim.EventTracker;
import app.zenderen.anim.GoldSoundPlayer;
import app.zenderen.anim.SharedElementTransition;
import app.zenderen.anim.ZendeRenAnimator;
import app.ui.zoom.anim.ZoomAnimator;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimationController;
import app.animation.lifecycle.AnimationEvent;
import app.animation.lifecycle.AnimatorKind;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.databinding.LotteryBinding;
import app.lottery.model.LotteryInfo;
import app.lottery.adapter.LotteryAwardAdapter;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import app.reward.viewmodel.RewardViewModel;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.entry.ui.EntryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

/**
 * 大转盘
 */
@Route(path = "/lottery/dial")
public final class LotteryFragment extends BaseFragment<LotteryBinding> {
    /**
     * Rotates the dial image. It is built in initView and set to null in onDestroyView; while it
     * is null, animateRotation does nothing.
     */
    public AnimationController rotationAnimator;
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    public HashMap cachedViews;
    /**
     * Holds the end value of the last coin-value animation, not a dial angle. animateCoinTo stores
     * it before starting, so the next resetDialRotation animates on from this value.
     */
    public float currentAngle;
    /**
     * Latest item from the view model's result state. Its weight picks the dial sector in
     * spinDialToPrize and later, in the rotation binder or the bind-dialog handler, which dialog
     * follows the spin.
     */
    public WeightedItem<IntRange> selectedPrize;
    /**
     * Resting angle of the dial after the last spin, kept within 0 to 360 (315, 180 or 270). The
     * next rotation starts here, so the dial moves on from where it stopped instead of jumping
     * back to zero.
     */
    public float lastAngle;
    /**
     * Goes up by one on each running event of the rotation animator. It goes back to 0 when a
     * terminal event finds it equal to 5.
     */
    public int drawCount;
    /**
     * Rebuilt each time setupPrizeList runs, which is once per LotteryInfo emission. It is null
     * until the first emission, so the entries observer skips its refresh until then.
     */
    public LotteryAwardAdapter prizeAdapter;
    /**
     * Animates the coin value. Its events reach MoneyEventsBinder, which writes the value as money
     * text on the Ralnotix view.
     */
    public AnimationController scaleAnimator;
    /**
     * Created and attached in initData. initView wires its click listeners and zoom animation only
     * if it already exists, and flyToBox falls back to a null target view without it.
     */
    public RalnotixHolder adManager;
    /**
     * Indexed by the adapter's click positions. Replacing this list without rebuilding the adapter
     * means clicks look up items in the new list.
     */
    public List<LotteryInfo.LotteryItem> prizes = new ArrayList<>();
    /**
     * A DialogHelper bound to this fragment, created on first use and reused for every prize and
     * countdown dialog.
     */
    public final Lazy dialControllerLazy = LazyKt.lazy(() -> new DialogHelper(LotteryFragment.this));
    /**
     * RewardViewModel taken from the activity's store rather than the fragment's, so it outlives
     * this fragment's view and is shared with anything else in the activity that asks the same
     * provider for it.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> {
        ViewModel viewModel = new ViewModelProvider(LotteryFragment.this.requireActivity(),
                new ViewModelProvider.NewInstanceFactory()).get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder2.decode(new byte[]{}, 235));
        return (RewardViewModel) viewModel;
    });

    /**
     * The static methods from here on let the inner handler classes read and write the fragment's
     * fields and call its methods. Each one only forwards, with no logic of its own.
     */
    public static final DialogHelper dialControllerOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.getDialController();
    }

    public static final LotteryAwardAdapter adapterOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.prizeAdapter;
    }

    public static final void resetDialOf(LotteryFragment lotteryFragment) {
        lotteryFragment.resetDialRotation();
    }

    public static final void spinToPrizeOf(LotteryFragment lotteryFragment, int i, View view) {
        lotteryFragment.spinDialToPrize(i, view);
    }

    public static final void goBackHomeOf(LotteryFragment lotteryFragment) {
        lotteryFragment.goBackHome();
    }

    public static final void setPrizesOf(LotteryFragment lotteryFragment, List list) {
        lotteryFragment.prizes = list;
    }

    public static final Logger.Tagged logOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.getLog();
    }

    public static final boolean isAutoLotteryOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.isAutoLottery();
    }

    public static final void setSelectedPrizeOf(LotteryFragment lotteryFragment, WeightedItem value) {
        lotteryFragment.selectedPrize = value;
    }

    public static final RalnotixHolder adManagerOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.adManager;
    }

    public static final void setDrawCount(LotteryFragment lotteryFragment, int i) {
        lotteryFragment.drawCount = i;
    }

    public static final RewardViewModel viewModelOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.getLotteryViewModel();
    }

    public static final boolean isNetworkOnlineOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.isNetworkOnline();
    }

    public static final void animateDialOf(LotteryFragment lotteryFragment, int amount, float rotation) {
        lotteryFragment.startSpinWithDelay(amount, rotation);
    }

    public static final int drawCountOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.drawCount;
    }

    public static final WeightedItem selectedPrizeOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.selectedPrize;
    }

    public static final void setAwardCallbackOf(LotteryFragment lotteryFragment, Function1 callback) {
        lotteryFragment.showBindDialog(callback);
    }

    public static final void flyToBoxOf(LotteryFragment lotteryFragment) {
        lotteryFragment.flyToBox();
    }

    /**
     * Builds a logger tagged with the simple class name on every call instead of caching it.
     */
    private final Logger.Tagged getLog() {
        Logger.Tagged printer = Logger.forTag(LotteryFragment.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(printer, StringDecoder.decode(new byte[]{}, 48));
        return printer;
    }

    public static final List prizesOf(LotteryFragment lotteryFragment) {
        return lotteryFragment.prizes;
    }

    /**
     * Applies the default for delaySeconds. When bit 4 of mask is set, the passed value is
     * replaced by 5; for example, mask 4 with delaySeconds 0 gives a five-second countdown. The
     * last argument is ignored.
     */
    public static void dispatchSpinAngleDefault(LotteryFragment lotteryFragment, Integer num, float rotationAngle,
            int delaySeconds, int mask, Object unused) {
        lotteryFragment.dispatchSpinAngle(num, rotationAngle, (mask & 4) != 0 ? 5 : delaySeconds);
    }

    public static final void setupPrizeListOf(LotteryFragment lotteryFragment, List list) {
        lotteryFragment.setupPrizeList(list);
    }

    /**
     * Picks the dialog after a finished spin from the prize weight: 60 shows the success dialog,
     * 15 starts a countdown of delaySeconds, and 25 shows the fail dialog. Only the 15 branch uses
     * delaySeconds. A null or any other weight shows nothing, which leaves the chain of spins
     * stopped.
     */
    public final void dispatchSpinAngle(Integer valueOf, float rotationAngle, int delaySeconds) {
        if (valueOf != null && valueOf == 60) {
            showRotateSuccessDialog(rotationAngle);
        } else if (valueOf != null && valueOf == 15) {
            startSpinWithDelay(delaySeconds, rotationAngle);
        } else if (valueOf != null && valueOf == 25) {
            showRotateFailDialog(rotationAngle);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Asks the view model to load its state before the observers below are registered. Values
        // it has already posted still reach them, because LiveData replays its latest value to a
        // new observer.
        getLotteryViewModel().loadState();
        showTipDialog();
        // Each binder receives the controller's event LiveData and observes it for as long as the
        // fragment lives. The rotation binder drives what follows a spin; the money binder updates
        // the shown amount.
        this.rotationAnimator = new AnimatorFactory().createAnimator(this, AnimatorKind.OBJECT_ANIMATOR, new RotationEventsBinder());
        this.scaleAnimator = new AnimatorFactory().createAnimator(this, AnimatorKind.VALUE_ANIMATOR, new MoneyEventsBinder());
        RalnotixHolder ralnotixHolder = this.adManager;
        if (ralnotixHolder != null) {
            RalnotixView ralnotixView = ralnotixHolder.getRalnotixView();
            if (ralnotixView != null) {
                // On the Ralnotix go action, inside EntryActivity the fragment navigates home and
                // finishes the activity; in any other host it hands off to IntentLauncher.
                ralnotixView.setGo2RalnotixClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ActionRunner.INSTANCE.onRalnotixClick();
                        if (LotteryFragment.this.requireActivity() instanceof EntryActivity) {
                            LotteryFragment.goBackHomeOf(LotteryFragment.this);
                        } else {
                            IntentLauncher.INSTANCE.launch();
                        }
                    }
                });
            }
        }
        RalnotixHolder ralnotixHolder2 = this.adManager;
        if (ralnotixHolder2 != null) {
            RalnotixView ralnotixView2 = ralnotixHolder2.getRalnotixView();
            if (ralnotixView2 != null) {
                ralnotixView2.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The withdraw action resolves a route through ARouter. Only a
                        // DialogFragment result is shown; any other result, or null, is ignored.
                        Object navigation = ARouter.getInstance()
                                .build(StringDecoder.decode(new byte[]{}, 205)).navigation();
                        if (navigation != null && navigation instanceof DialogFragment) {
                            Bundle bundle = new Bundle();
                            // Passes the ZoomController's current value and a fixed 100 as float
                            // arguments to the dialog before it is shown.
                            bundle.putFloat(StringDecoder.decode(new byte[]{}, 142),
                                    ZoomController.COMPANION.getInstance().currentValue());
                            bundle.putFloat(StringDecoder.decode(new byte[]{}, 233), 100.0F);
                            DialogFragment dialog = (DialogFragment) navigation;
                            dialog.setArguments(bundle);
                            dialog.show(LotteryFragment.this.getParentFragmentManager(),
                                    StringDecoder.decode(new byte[]{}, 213));
                        }
                    }
                });
            }
        }
        RalnotixHolder ralnotixHolder3 = this.adManager;
        if (ralnotixHolder3 != null) {
            RalnotixView ralnotixView3 = ralnotixHolder3.getRalnotixView();
            // The zoom animation needs a real View, so a RalnotixView that is not a View subclass
            // is skipped.
            if (ralnotixView3 != null && ralnotixView3 instanceof View) {
                View view = (View) ralnotixView3;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, StringDecoder.decode(new byte[]{}, 103));
                // Starts the Ralnotix view's zoom animation tied to the view lifecycle.
                // animate$default fills in the arguments that its mask marks as defaulted.
                ZoomAnimator.animate$default(view, viewLifecycleOwner, 0.0F, 0.0F, 0L, 14, null);
            }
        }
        // Each LotteryInfo emission sets the remaining-draw count and the auto switch on the
        // residue view, stores the items, and builds a fresh adapter and layout manager for them.
        getLotteryViewModel().getState3().observe(getViewLifecycleOwner(), new Observer<LotteryInfo>() {
            @Override
            public final void onChanged(LotteryInfo lotteryInfo) {
                ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.residueView.setAutoNum(lotteryInfo.getPageNum());
                ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.residueView.setAutoLottery(lotteryInfo.isEnabled());
                LotteryFragment.setPrizesOf(LotteryFragment.this, lotteryInfo.getItems());
                LotteryFragment.setupPrizeListOf(LotteryFragment.this, lotteryInfo.getItems());
            }
        });
        // A bare count emission updates only the residue view's number and leaves the prize list
        // alone.
        getLotteryViewModel().getState2().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                ResidueDegreeView residueDegreeView = ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.residueView;
                Intrinsics.checkNotNullExpressionValue(num, StringDecoder2.decode(new byte[]{}, 107));
                residueDegreeView.setAutoNum(num);
            }
        });
        // Replaces the stored prize list and refreshes the current adapter if there is one,
        // without rebuilding it.
        getLotteryViewModel().getEntries().observe(getViewLifecycleOwner(), new Observer<List<LotteryInfo.LotteryItem>>() {
            @Override
            public final void onChanged(List<LotteryInfo.LotteryItem> list) {
                LotteryFragment lotteryFragment = LotteryFragment.this;
                Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(new byte[]{}, 163));
                LotteryFragment.setPrizesOf(lotteryFragment, list);
                RecyclerView.Adapter adapter = LotteryFragment.adapterOf(LotteryFragment.this);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // A new result is logged, stored as selectedPrize and used at once to spin the dial image.
        // The follow-up dialog waits until the rotation animator reports a terminal event.
        getLotteryViewModel().getResultState().observe(getViewLifecycleOwner(), new Observer<WeightedItem<IntRange>>() {
            @Override
            public final void onChanged(WeightedItem<IntRange> weightedItem) {
                LotteryFragment.logOf(LotteryFragment.this)
                        .debug(StringDecoder.decode(new byte[]{}, 211) + weightedItem.getWeight());
                LotteryFragment.setSelectedPrizeOf(LotteryFragment.this, weightedItem);
                LotteryFragment lotteryFragment = LotteryFragment.this;
                int weight = weightedItem.getWeight();
                AppCompatImageView ivLottery = ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.ivLottery;
                Intrinsics.checkNotNullExpressionValue(ivLottery, StringDecoder2.decode(new byte[]{}, 184));
                LotteryFragment.spinToPrizeOf(lotteryFragment, weight, ivLottery);
            }
        });
        ((LotteryBinding) getBinding()).contentBinding.residueView.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Flipping the switch writes the new auto flag straight into the current
                // LotteryInfo object, then asks the view model to resume. If no LotteryInfo exists
                // yet, it only resumes.
                LotteryInfo lotteryInfo = (LotteryInfo) LotteryFragment.viewModelOf(LotteryFragment.this).getState3().getValue();
                if (lotteryInfo != null) {
                    lotteryInfo.setEnabled(z);
                }
                LotteryFragment.viewModelOf(LotteryFragment.this).resumeState();
            }
        });
        AppCompatImageView appCompatImageView = ((LotteryBinding) getBinding()).contentBinding.ivStart;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder.decode(new byte[]{}, 72));
        // throttleFirst drops any click that comes within one second after an accepted one. That
        // includes the programmatic performClick calls used in auto mode, because RxView.clicks
        // listens to the same click listener.
        Observable<Unit> clicks = RxView.clicks(appCompatImageView).throttleFirst(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(clicks, StringDecoder.decode(new byte[]{}, 52));
        clicks.subscribe(new StartClickHandler()::invoke);
        // Every ZoomController value change re-animates the coin value toward the new value and
        // plays the gold sound.
        ZoomController.COMPANION.getInstance().getState().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public final void onChanged(Float f) {
                LotteryFragment.resetDialOf(LotteryFragment.this);
            }
        });
    }

    /**
     * Reads the auto flag from the current LotteryInfo. Intrinsics.checkNotNull throws a
     * NullPointerException if no LotteryInfo has been posted yet, so callers must only run after
     * the first state3 emission.
     */
    public final boolean isAutoLottery() {
        LotteryInfo lotteryInfo = (LotteryInfo) getLotteryViewModel().getState3().getValue();
        Boolean autoLottery;
        if (lotteryInfo != null) {
            autoLottery = lotteryInfo.isEnabled();
        } else {
            autoLottery = null;
        }
        Intrinsics.checkNotNull(autoLottery);
        return autoLottery;
    }

    /**
     * Shows a GoldDialogFragment for the given amount through the DialogHelper. When it closes,
     * SuccessDialogCloseHandler flies the coin and re-animates the value.
     */
    public final void showRotateSuccessDialog(float reward) {
        DialogHelper controller = getDialController();
        GoldDialogFragment newInstance = GoldDialogFragment.Companion.newInstance(reward);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringDecoder.decode(new byte[]{}, 23));
        controller.runWhenNetworkAvailable(newInstance, parentFragmentManager, StringDecoder.decode(new byte[]{}, 111),
                new SuccessDialogCloseHandler());
    }

    @Override
    public void clearCache() {
        // The null check covers a map that has never been created.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Animates the coin image's value from f to f2 over one second. f2 is stored first so the next
     * call can start from it, even when the scale animator is null and nothing runs.
     */
    public final void animateCoinTo(float f, float f2) {
        this.currentAngle = f2;
        AnimationController animationController = this.scaleAnimator;
        if (animationController != null) {
            AppCompatImageView appCompatImageView = ((LotteryBinding) getBinding()).coinView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, StringDecoder2.decode(new byte[]{}, 225));
            animationController.start(appCompatImageView, 1000L, f, f2);
        }
    }

    public final void flyToBox() {
        View coinView = ((LotteryBinding) getBinding()).coinView;
        Intrinsics.checkNotNullExpressionValue(coinView, StringDecoder2.decode(new byte[]{}, 112));
        // Visibility 0 is View.VISIBLE; the coin is made visible only if it is not already.
        if (coinView.getVisibility() != 0) {
            View coinView2 = ((LotteryBinding) getBinding()).coinView;
            Intrinsics.checkNotNullExpressionValue(coinView2, StringDecoder.decode(new byte[]{}, 194));
            coinView2.setVisibility(0);
        }
        ZendeRenAnimator zoomAnimator = ZendeRenAnimator.INSTANCE;
        RelativeLayout relativeLayout = ((LotteryBinding) getBinding()).rootLayout;
        AppCompatImageView appCompatImageView = ((LotteryBinding) getBinding()).coinView;
        RalnotixHolder ralnotixHolder = this.adManager;
        RalnotixView ralnotixView;
        View view;
        if (ralnotixHolder != null && (ralnotixView = ralnotixHolder.getRalnotixView()) != null) {
            view = ralnotixView.getIconView();
        } else {
            view = null;
        }
        // Plays a burst of 4 from the coin image toward the Ralnotix icon inside the root layout.
        // The target view is null when there is no ad manager or view.
        zoomAnimator.playBurst(relativeLayout, appCompatImageView, view, 4, new SharedElementTransition.TransitionCallback() {
            @Override
            public void onStart(Animator animation) {
            }

            @Override
            public void onSuccess(Animator animation) {
                // Once the burst succeeds the coin is hidden again (4 is View.INVISIBLE). In auto
                // mode, clicking start then begins the next spin. The other callbacks do nothing.
                ImageView coinView = ((LotteryBinding) LotteryFragment.this.getBinding()).coinView;
                Intrinsics.checkNotNullExpressionValue(coinView, StringDecoder.decode(new byte[]{}, 32));
                coinView.setVisibility(4);
                if (LotteryFragment.isAutoLotteryOf(LotteryFragment.this)) {
                    ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.ivStart.performClick();
                }
            }

            @Override
            public void onFailure(Animator animation) {
            }

            @Override
            public void update(float f) {
            }
        });
    }

    /**
     * Navigates to the home route, then finishes the host activity so this screen does not stay on
     * the back stack.
     */
    public final void goBackHome() {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 248)).navigation();
        requireActivity().finish();
    }

    /**
     * Loads the tip page into the tip container through PageLoader. The action callback ignores
     * its argument and returns Unit, and loadIntoWithDefaults fills in the arguments its mask of 8
     * marks as defaulted.
     */
    public final void showTipDialog() {
        PageLoader tipController = PageLoader.instance;
        String tag = StringDecoder.decode(new byte[]{}, 180);
        FrameLayout frameLayout = ((LotteryBinding) getBinding()).contentBinding.tipLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder2.decode(new byte[]{}, 98));
        PageLoader.loadIntoWithDefaults(tipController, tag, frameLayout, this, null, action -> Unit.INSTANCE, 8, null);
    }

    /**
     * Exposes the shared RewardViewModel as this fragment's BaseViewModel.
     */
    @Override
    public BaseViewModel getViewModel() {
        return getLotteryViewModel();
    }

    /**
     * Same dialog type as the success path but with its own tag and close handler. Both close
     * handlers do the same thing, fly the coin and re-animate the value.
     */
    public final void showRotateFailDialog(float reward) {
        DialogHelper controller = getDialController();
        GoldDialogFragment newInstance = GoldDialogFragment.Companion.newInstance(reward);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringDecoder.decode(new byte[]{}, 31));
        controller.runWhenNetworkAvailable(newInstance, parentFragmentManager, StringDecoder2.decode(new byte[]{}, 7),
                new FailDialogCloseHandler());
    }

    /**
     * Shows the bind dialog through PageLoader on the child fragment manager. The callback gets a
     * CacheAction describing how the dialog ended.
     */
    public final void showBindDialog(Function1<? super CacheAction, Unit> callback) {
        PageLoader tipController = PageLoader.instance;
        String tag = StringDecoder.decode(new byte[]{}, 248);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder2.decode(new byte[]{}, 12));
        tipController.showDialog(tag, childFragmentManager, callback);
    }

    /**
     * Spins the dial so that it stops on the sector of the won prize.
     */
    public final void spinDialToPrize(int i, View view) {
        float f;
        // Each target is four full turns (1440 degrees) plus the sector angle: 1755 = 1440 + 315
        // for weight 15, 1620 = 1440 + 180 for weight 25, and 1710 = 1440 + 270 for weight 60. The
        // rotation runs from lastAngle to that target.
        if (i == 15) {
            getLog().debug(StringDecoder.decode(new byte[]{}, 230));
            animateRotation(view, this.lastAngle, 1755.0F);
            f = 315.0F;
        } else if (i == 25) {
            getLog().debug(StringDecoder2.decode(new byte[]{}, 112));
            animateRotation(view, this.lastAngle, 1620.0F);
            f = 180.0F;
        } else if (i == 60) {
            getLog().debug(StringDecoder2.decode(new byte[]{}, 80));
            animateRotation(view, this.lastAngle, 1710.0F);
            f = 270.0F;
        } else {
            // Any other weight leaves the dial and lastAngle untouched and starts no animation, so
            // no terminal event follows and no dialog is shown.
            return;
        }
        // Only the sector angle within 0 to 360 is kept, so the next rotation starts from the same
        // visible position the dial stopped at.
        this.lastAngle = f;
    }

    @Override
    public void onDestroyView() {
        // The animators are dropped after the superclass tears down the view, so later
        // animateRotation and animateCoinTo calls do nothing. The gold sound player is released,
        // and the cached map is emptied.
        super.onDestroyView();
        this.scaleAnimator = null;
        this.rotationAnimator = null;
        GoldSoundPlayer.INSTANCE.release();
        clearCache();
    }

    public final RewardViewModel getLotteryViewModel() {
        // The first call creates the activity-scoped view model; later calls return the same
        // instance.
        return (RewardViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {
        // Records the page show and page entry, then binds the view model into the layout before
        // the Ralnotix holder is attached to its container.
        ActionRunner.INSTANCE.onLotteryPageShow();
        AdPageTracker.Companion.onPageEnter(PageType.LOTTERY_PAGE);
        getBinding().setViewModel(getLotteryViewModel());
        RalnotixHolder ralnotixHolder = new RalnotixHolder();
        this.adManager = ralnotixHolder;
        if (ralnotixHolder != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder2.decode(new byte[]{}, 80));
            FrameLayout frameLayout = ((LotteryBinding) getBinding()).ralnotixContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder2.decode(new byte[]{}, 29));
            ralnotixHolder.attachTo(requireContext, frameLayout);
        }
    }

    public final boolean isNetworkOnline() {
        // Asks UpdateManager whether the network is available. StartClickHandler checks this
        // before any spin is started.
        return UpdateManager.instance.isNetworkAvailable();
    }

    public final void setupPrizeList(List<LotteryInfo.LotteryItem> prizeList) {
        // Called on every LotteryInfo emission; it replaces the adapter, the layout manager and
        // the click listener each time.
        this.prizeAdapter = new LotteryAwardAdapter(prizeList);
        // A horizontal grid (orientation 0) with 3 rows, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, 0, false);
        RecyclerView recyclerView = ((LotteryBinding) getBinding()).contentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, StringDecoder.decode(new byte[]{}, 128));
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = ((LotteryBinding) getBinding()).contentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, StringDecoder.decode(new byte[]{}, 44));
        recyclerView2.setAdapter(this.prizeAdapter);
        BaseQuickAdapter lotteryAwardAdapter = this.prizeAdapter;
        if (lotteryAwardAdapter != null) {
            lotteryAwardAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intrinsics.checkNotNullParameter(adapter, StringDecoder2.decode(new byte[]{}, 36));
                    Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[]{}, 71));
                    // Only the small red-packet button inside an item reacts. Positions 0, 1 and 2
                    // each send their own action; other positions send none but are still claimed.
                    if (view.getId() == R.id.lottery_small_red_packet_btn) {
                        if (position == 0) {
                            ActionRunner.INSTANCE.onFirstRedPacketClick();
                        } else if (position == 1) {
                            ActionRunner.INSTANCE.onSecondRedPacketClick();
                        } else if (position == 2) {
                            ActionRunner.INSTANCE.onThirdRedPacketClick();
                        }
                        ((LotteryInfo.LotteryItem) LotteryFragment.prizesOf(LotteryFragment.this).get(position)).setClaimable(false);
                        adapter.notifyItemChanged(position);
                        LotteryFragment lotteryFragment = LotteryFragment.this;
                        // The item's type is passed as the countdown length in seconds, and the
                        // ZoomController step as the reward amount. computeStep$default applies
                        // the defaults its mask of 1 marks.
                        LotteryFragment.animateDialOf(lotteryFragment,
                                ((LotteryInfo.LotteryItem) LotteryFragment.prizesOf(lotteryFragment).get(position)).getType(),
                                ZoomController.computeStep$default(ZoomController.COMPANION.getInstance(), false, 1, null));
                        // The same position is also marked as not claimable in the view model's
                        // current LotteryInfo items, and the view model is then asked to resume.
                        LotteryInfo lotteryInfo = (LotteryInfo) LotteryFragment.viewModelOf(LotteryFragment.this).getState3().getValue();
                        if (lotteryInfo != null) {
                            List<LotteryInfo.LotteryItem> prizes = lotteryInfo.getItems();
                            if (prizes != null) {
                                prizes.get(position).setClaimable(false);
                            }
                        }
                        LotteryFragment.viewModelOf(LotteryFragment.this).resumeState();
                    }
                }
            });
        }
    }

    public final DialogHelper getDialController() {
        // Returns the lazily built helper that every dialog here goes through.
        return (DialogHelper) this.dialControllerLazy.getValue();
    }

    /**
     * Shows a countdown of delaySeconds through the DialogHelper. CountdownResultHandler keeps
     * amount so it can show the reward dialog once the countdown finishes.
     */
    public final void startSpinWithDelay(int delaySeconds, float amount) {
        DialogHelper controller = getDialController();
        CountdownDialogFragment countdownDialog = CountdownDialogFragment.instance.newInstance(delaySeconds);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringDecoder2.decode(new byte[]{}, 236));
        controller.runWhenNetworkAvailable(countdownDialog, parentFragmentManager, StringDecoder.decode(new byte[]{}, 194),
                new CountdownResultHandler(amount));
    }

    /**
     * Runs the rotation over two seconds through the given keyframe values, for example from
     * lastAngle to 1755. The varargs array is copied before it is handed on.
     */
    public final void animateRotation(View view, float... fArr) {
        AnimationController animationController = this.rotationAnimator;
        if (animationController != null) {
            animationController.start(view, 2000L, Arrays.copyOf(fArr, fArr.length));
        }
    }

    @Override
    public LotteryBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without attaching it to container; the base fragment adds it.
        Intrinsics.checkNotNullParameter(inflater, StringDecoder2.decode(new byte[]{}, 62));
        LotteryBinding inflate = LotteryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 227));
        return inflate;
    }

    public final void resetDialRotation() {
        // Despite its name, this does not rotate the dial. It animates the coin value from the
        // last end value to the ZoomController's current value and plays the gold sound.
        animateCoinTo(this.currentAngle, ZoomController.COMPANION.getInstance().currentValue());
        GoldSoundPlayer soundPlayer = GoldSoundPlayer.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 157));
        soundPlayer.play(requireContext);
    }

    /**
     * Reacts to dial rotation events. A running event adds one to drawCount; a terminal event
     * either opens the bind dialog or dispatches the prize dialog for the stored weight.
     */
    final class RotationEventsBinder extends Lambda implements Function1 {
        RotationEventsBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            bind((LiveData) o);
            return Unit.INSTANCE;
        }

        public final void bind(LiveData<AnimationEvent> events) {
            Intrinsics.checkNotNullParameter(events, StringDecoder.decode(new byte[]{}, 193));
            events.observe(LotteryFragment.this, new Observer<AnimationEvent>() {
                @Override
                public final void onChanged(AnimationEvent event) {
                    if (event.isRunning()) {
                        LotteryFragment.logOf(LotteryFragment.this).debug(StringDecoder.decode(new byte[]{}, 147));
                        LotteryFragment lotteryFragment = LotteryFragment.this;
                        LotteryFragment.setDrawCount(lotteryFragment, LotteryFragment.drawCountOf(lotteryFragment) + 1);
                    } else if (event.isTerminal()) {
                        LotteryFragment.logOf(LotteryFragment.this).debug(StringDecoder2.decode(new byte[]{}, 14));
                        // Every fifth spin goes through the bind dialog first
                        if (LotteryFragment.drawCountOf(LotteryFragment.this) == 5) {
                            // The count restarts at zero, and the prize dialog is deferred until
                            // RedPacketStateHandler gets a COMPLETED action.
                            LotteryFragment.setDrawCount(LotteryFragment.this, 0);
                            LotteryFragment.setAwardCallbackOf(LotteryFragment.this, new RedPacketStateHandler());
                        } else {
                            // On any other count the dialog follows at once. Through mask 4 a
                            // weight-15 result gets a five-second countdown. With no stored
                            // result, nothing follows.
                            WeightedItem selectedPrize = LotteryFragment.selectedPrizeOf(LotteryFragment.this);
                            if (selectedPrize != null) {
                                LotteryFragment.dispatchSpinAngleDefault(LotteryFragment.this, selectedPrize.getWeight(),
                                        ZoomController.computeStep$default(ZoomController.COMPANION.getInstance(), false, 1, null), 0, 4, null);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles how the bind dialog ended. CLOSED only records an ad shown. COMPLETED dispatches the
     * stored prize the same way a normal spin does. ERROR reports the award error message. Any
     * other action does nothing, which leaves the chain of spins stopped.
     */
    final class RedPacketStateHandler extends Lambda implements Function1 {
        RedPacketStateHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            handle((CacheAction) o);
            return Unit.INSTANCE;
        }

        public final void handle(CacheAction state) {
            Intrinsics.checkNotNullParameter(state, StringDecoder2.decode(new byte[]{}, 222));
            switch (state) {
                case CLOSED:
                    AdPageTracker.Companion.onAdShown();
                    break;
                case COMPLETED: {
                    WeightedItem selectedPrize = LotteryFragment.selectedPrizeOf(LotteryFragment.this);
                    if (selectedPrize != null) {
                        LotteryFragment.dispatchSpinAngleDefault(LotteryFragment.this, selectedPrize.getWeight(),
                                ZoomController.computeStep$default(ZoomController.COMPANION.getInstance(), false, 1, null), 0, 4, null);
                    }
                    break;
                }
                case ERROR: {
                    EventTracker toast = EventTracker.INSTANCE;
                    String string = LotteryFragment.this.getString(R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, 250));
                    EventTracker.track$default(toast, string, null, false, 6, null);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Turns coin-value animation events into money text on the Ralnotix view. Only persistent
     * events update it; others are ignored.
     */
    final class MoneyEventsBinder extends Lambda implements Function1 {
        MoneyEventsBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            bind((LiveData) o);
            return Unit.INSTANCE;
        }

        public final void bind(LiveData<AnimationEvent> events) {
            Intrinsics.checkNotNullParameter(events, StringDecoder.decode(new byte[]{}, 165));
            events.observe(LotteryFragment.this, new Observer<AnimationEvent>() {
                @Override
                public final void onChanged(AnimationEvent event) {
                    if (event.isPersistent()) {
                        RalnotixHolder ralnotixHolder = LotteryFragment.adManagerOf(LotteryFragment.this);
                        if (ralnotixHolder != null) {
                            RalnotixView ralnotixView = ralnotixHolder.getRalnotixView();
                            if (ralnotixView != null) {
                                StringBuilder builder = new StringBuilder();
                                String name = event.getName();
                                // The event name is the shown value, with a fixed fallback when it
                                // is null, followed by a fixed suffix character.
                                ralnotixView.setMoney(builder.append(name == null
                                        ? StringDecoder2.decode(new byte[]{}, 165) : name).append('\u5143').toString());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs for each start click that passes the throttle. Offline, it reports the network error
     * and stops. Online, it hides the guide overlay if shown and asks the view model to start its
     * countdown. The spin itself begins when the result state emits.
     */
    final class StartClickHandler extends Lambda implements Function1 {
        StartClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClick((Unit) o);
            return Unit.INSTANCE;
        }

        public final void onClick(Unit unit) {
            if (!LotteryFragment.isNetworkOnlineOf(LotteryFragment.this)) {
                Context requireContext = LotteryFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 165));
                String string = LotteryFragment.this.getString(R.string.network_cnn_err);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, 156));
                EventTracker.track$default(EventTracker.INSTANCE, string, null, false, 6, null);
                return;
            }
            View view = ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.guideView;
            Intrinsics.checkNotNullExpressionValue(view, StringDecoder2.decode(new byte[]{}, 56));
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the guide overlay is removed
            // from layout after the first accepted click.
            if (view.getVisibility() == 0) {
                View view2 = ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.guideView;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(new byte[]{}, 251));
                view2.setVisibility(8);
            }
            LotteryFragment.viewModelOf(LotteryFragment.this).startCountdown();
        }
    }

    /**
     * Runs when the success dialog closes, whatever the int result is: it flies the coin to the
     * icon, then re-animates the coin value.
     */
    final class SuccessDialogCloseHandler extends Lambda implements Function1 {
        SuccessDialogCloseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClose(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void onClose(int i) {
            LotteryFragment.flyToBoxOf(LotteryFragment.this);
            LotteryFragment.resetDialOf(LotteryFragment.this);
        }
    }

    /**
     * Runs when the fail dialog closes. It ignores the result and does the same as the success
     * path.
     */
    final class FailDialogCloseHandler extends Lambda implements Function1 {
        FailDialogCloseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClose(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void onClose(int i) {
            LotteryFragment.flyToBoxOf(LotteryFragment.this);
            LotteryFragment.resetDialOf(LotteryFragment.this);
        }
    }

    /**
     * Handles the end of the countdown dialog and carries the reward amount chosen when the
     * countdown began.
     */
    final class CountdownResultHandler extends Lambda implements Function1 {
        private final float amount;

        CountdownResultHandler(float amount) {
            super(1);
            this.amount = amount;
        }

        @Override
        public Object invoke(Object o) {
            onResult(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void onResult(int result) {
            // A result of -1 opens the reward dialog for the stored amount. Any other result skips
            // the reward: in auto mode it clicks start again (subject to the one-second throttle),
            // then it re-animates the coin value.
            if (result == -1) {
                DialogHelper dialogHelper = LotteryFragment.dialControllerOf(LotteryFragment.this);
                AwardDialog rewardDialog = AwardDialog.Companion.newInstance(amount);
                FragmentManager parentFragmentManager = LotteryFragment.this.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringDecoder2.decode(new byte[]{}, 90));
                dialogHelper.runWhenNetworkAvailable(rewardDialog, parentFragmentManager, StringDecoder2.decode(new byte[]{}, 8),
                        new RewardDialogCloseHandler());
            } else {
                if (LotteryFragment.isAutoLotteryOf(LotteryFragment.this)) {
                    ((LotteryBinding) LotteryFragment.this.getBinding()).contentBinding.ivStart.performClick();
                }
                LotteryFragment.resetDialOf(LotteryFragment.this);
            }
        }
    }

    /**
     * Runs when the reward dialog closes. It ignores the result, flies the coin and re-animates
     * the coin value, and in auto mode the burst's success callback starts the next spin.
     */
    final class RewardDialogCloseHandler extends Lambda implements Function1 {
        RewardDialogCloseHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onClose(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void onClose(int i) {
            LotteryFragment.flyToBoxOf(LotteryFragment.this);
            LotteryFragment.resetDialOf(LotteryFragment.this);
        }
    }

    /**
     * Empty nested holder with no members.
     */
    public static final class Companion {}
}
