/*
 * Plays a three-part Lottie sequence. Each step puts a title and description from the
 * activity-scoped PageFragment settings into the binding and plays a frame range on one shared
 * LottieAnimationView. startSteps registers one task per step with a StepRunner. Each task wraps
 * its coroutine Continuation in a resumer and passes it to a play method, and the animation-end
 * listener or the no-frames branch then resumes it with true. When the runner finishes, and also
 * when the logo is clicked, onResult receives this fragment and true; analytics events go out when
 * the steps start and when the view is destroyed.
 */
package app.ui.countdown;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import analytics.throttle.EventDispatcher;
import app.base.ui.BaseFragment;
import platform.base.kit.core.lib.ext.lifecycle.StepExtensions;
import com.kit.core.app.base.helper.StepRunner;
import app.base.lib.stat.event.key.EventKeys;
import app.client.main.databinding.FragmentLottieStepBinding;
import app.data.info.LayoutInfo;
import app.data.info.PageFragment;
import app.data.info.TextPair;
import app.data.info.ViewModelFactory;
import app.nav.routing.ViewClickHelper;
import app.strings.StringDecoder;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 文件 LottieStepFragment
 * 描述: 基础 lottie 动画
 */

public final class LottieStepFragment extends BaseFragment<FragmentLottieStepBinding> {
   
   /**
    * Lazy so that requireActivity runs only on first use, after the fragment is attached; a
    * provider scoped to the activity returns the same PageFragment to anyone else asking in that
    * activity.
    */
   public final Lazy viewModel;
   /**
    * Receives (this fragment, true) from both the runner's finish callback and the logo click.
    */
   public final Function2<Fragment, Boolean, Unit> onResult;
   /**
    * clearCache leaves it alone while it is null.
    */
   public HashMap _$_findViewCache;
   
   static {
      // Runs once when the class is initialized, before the first instance exists.
      EventKeys.ensureLoaded();
   }
   
   public LottieStepFragment(Function2<? super Fragment, ? super Boolean, Unit> onResult) {
      super();
      // Throws at construction if onResult is null, so the callbacks below invoke it without
      // checking.
      Intrinsics.checkNotNullParameter(onResult, StringDecoder.decode(new byte[]{}, 168));
      this.onResult = (Function2<Fragment, Boolean, Unit>) onResult;
      // Factory for the lazy above; ViewModelProvider returns the activity's existing PageFragment
      // or builds one with ViewModelFactory.
      final class ViewModelProducer extends Lambda<PageFragment>
            implements Function0<PageFragment> {
         public ViewModelProducer() {
            super(0);
         }
         
         @Override
         public final PageFragment invoke() {
            ViewModel model = new ViewModelProvider(LottieStepFragment.this.requireActivity(), new ViewModelFactory())
                  .get(PageFragment.class);
            Intrinsics.checkNotNullExpressionValue(model, TextDecoder.decode(new byte[]{}, 16));
            return (PageFragment) model;
         }
      }
      viewModel = LazyKt.lazy(new ViewModelProducer());
   }
   
   // Accessors used by the step lambdas.
   public static final void access$playFirstStep(LottieStepFragment fragment, Function1 onComplete) {
      fragment.playFirstStep(onComplete);
   }
   
   public static final void access$playSecondStep(LottieStepFragment fragment, Function1 onComplete) {
      fragment.playSecondStep(onComplete);
   }
   
   public static final void access$playThirdStep(LottieStepFragment fragment, Function1 onComplete) {
      fragment.playThirdStep(onComplete);
   }
   
   public static final Function2 access$getOnResult$p(LottieStepFragment fragment) {
      return fragment.onResult;
   }
   
   /**
    * The click listener is attached whether or not the logo is shown. A GONE view takes no clicks,
    * so only verbose settings let the user report true through onResult before the steps finish.
    */
   public final void updateLogoVisibility() {
      ImageView logoView = getBinding().ivLogo;
      Intrinsics.checkNotNullExpressionValue(logoView, TextDecoder.decode(new byte[]{}, 184));
      final class LogoClickAction extends Lambda implements Function1 {
         public LogoClickAction() {
            super(1);
         }
         
         @Override
         public Object invoke(Object o) {
            onClick((View) o);
            return Unit.INSTANCE;
         }
         
         public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 122));
            LottieStepFragment.access$getOnResult$p(LottieStepFragment.this).invoke(LottieStepFragment.this, Boolean.TRUE);
         }
      }
      ViewClickHelper.setThrottledClickListener(logoView, new LogoClickAction());
      View result;
      int visibility;
      // Verbose settings show the logo (0, VISIBLE); any other setting removes it from layout (8,
      // GONE).
      if (!getViewModel().getSettings().isVerbose()) {
         result = getBinding().ivLogo;
         Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 189));
         visibility = 8;
      } else {
         result = getBinding().ivLogo;
         Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 235));
         visibility = 0;
      }
      result.setVisibility(visibility);
   }
   
   @Override
   public void onViewReady() {
      super.onViewReady();
      // Both calls read the binding and the view model, so they run here once the view exists
      // rather than in the constructor.
      startSteps();
      updateLogoVisibility();
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Sent after super.onDestroyView; getViewModel still works because the PageFragment belongs
      // to the activity scope, not to the view.
      EventDispatcher.dispatch(EventKeys.viewDestroyedEvent(), getViewModel().getExtras());
      clearCache();
   }
   
   public void clearCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
      
   }
   
   @Override
   public FragmentLottieStepBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, TextDecoder.decode(new byte[]{}, 199));
      // attachToParent is false: container only supplies layout parameters, and the fragment
      // machinery adds the view itself.
      FragmentLottieStepBinding view = FragmentLottieStepBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(view, TextDecoder.decode(new byte[]{}, 85));
      return view;
   }
   
   public final PageFragment getViewModel() {
      return (PageFragment) viewModel.getValue();
   }
   
   /**
    * Unlike the other two steps, this one sets the view up itself: normal speed, a single play
    * (repeat count 0), the images folder and animation file from getMode(), and the badge texts.
    * It does not cancel a running animation first.
    */
   public final void playThirdStep(Function1<? super Boolean, Unit> onComplete) {
      TextPair item = getViewModel().getSettings().getLayout().getBadge();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, TextDecoder.decode(new byte[]{}, 34));
      titleView.setText(item.getFirst());
      TextView descView = getBinding().tvDesc;
      Intrinsics.checkNotNullExpressionValue(descView, TextDecoder.decode(new byte[]{}, 243));
      descView.setText(item.getSecond());
      LottieAnimationView lottieView = getBinding().lottieView;
      Intrinsics.checkNotNullExpressionValue(lottieView, StringDecoder.decode(new byte[]{}, 248));
      lottieView.setSpeed(1.0F);
      lottieView.setRepeatCount(0);
      lottieView.setRepeatMode(2);
      LayoutInfo config = getViewModel().getSettings().getMode();
      lottieView.setImageAssetsFolder(config.getName());
      lottieView.setAnimation(config.getTitle());
      int[] frames = config.getOffsets();
      // Needs at least two entries. For example, offsets {10, 90} plays frames 10 to 90 and
      // resumes when playback ends; a null, empty or one-entry array skips playback and reports
      // true at once, so the step never waits.
      if (frames != null && frames.length > 1) {
         lottieView.setMinAndMaxFrame(frames[0], frames[1]);
         // The listener is added before playAnimation so the end event cannot be missed; it clears
         // the view's listeners when it fires.
         lottieView.addAnimatorListener(new AnimationEndListener(lottieView, this, onComplete));
         lottieView.playAnimation();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
   }
   
   /**
    * Shows the footer texts and plays the getHeights() range of whatever composition the view
    * already holds; no animation file is loaded here.
    */
   public final void playSecondStep(Function1<? super Boolean, Unit> onComplete) {
      TextPair item = getViewModel().getSettings().getLayout().getFooter();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 140));
      titleView.setText(item.getFirst());
      TextView descView = getBinding().tvDesc;
      Intrinsics.checkNotNullExpressionValue(descView, TextDecoder.decode(new byte[]{}, 146));
      descView.setText(item.getSecond());
      LottieAnimationView lottieView = getBinding().lottieView;
      // Stops any running playback before the new range is set. It happens before this step's
      // listener is added, so the cancel cannot reach that listener.
      lottieView.cancelAnimation();
      int[] frames = getViewModel().getSettings().getMode().getHeights();
      if (frames != null && frames.length > 1) {
         lottieView.setMinAndMaxFrame(frames[0], frames[1]);
         lottieView.addAnimatorListener(new ResultAnimationListener(lottieView, this, onComplete));
         lottieView.playAnimation();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
      
   }
   
   /**
    * Same flow as playSecondStep, with the header texts, the getWidths() range and a
    * ResumeAnimationListener.
    */
   public final void playFirstStep(Function1<? super Boolean, Unit> onComplete) {
      TextPair item = getViewModel().getSettings().getLayout().getHeader();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.checkNotNullExpressionValue(titleView, StringDecoder.decode(new byte[]{}, 144));
      titleView.setText(item.getFirst());
      TextView descView = getBinding().tvDesc;
      Intrinsics.checkNotNullExpressionValue(descView, TextDecoder.decode(new byte[]{}, 169));
      descView.setText(item.getSecond());
      LottieAnimationView lottieView = getBinding().lottieView;
      lottieView.cancelAnimation();
      int[] frames = getViewModel().getSettings().getMode().getWidths();
      if (frames != null && frames.length > 1) {
         lottieView.setMinAndMaxFrame(frames[0], frames[1]);
         lottieView.addAnimatorListener(new ResumeAnimationListener(lottieView, this, onComplete));
         lottieView.playAnimation();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
      
   }
   
   /**
    * Registers everything before the launch at the end, so the runner already has its finish
    * callback and all three tasks when run starts.
    */
   public final void startSteps() {
      EventDispatcher.dispatch(EventKeys.stepsStartedEvent(), getViewModel().getExtras());
      StepRunner.Companion companion = StepRunner.Companion;
      CoroutineScope scope = getCoroutineScope();
      StepRunner runner = companion.create();
      
      // The whole sequence ends by handing (this, true) to onResult once the runner reports
      // completion.
      runner.setOnFinish(new Runnable() {
         @Override
         public final void run() {
            LottieStepFragment.access$getOnResult$p(LottieStepFragment.this).invoke(LottieStepFragment.this, Boolean.TRUE);
         }
      });
      runner.applyMode(runner.getMode());
      // Each step suspends until its animation reports completion.
      final class ThirdStepTask extends Lambda implements Function1 {
         public ThirdStepTask() {
            super(1);
         }
         
         @Override
         public Object invoke(Object o) {
            run((Continuation) o);
            return Unit.INSTANCE;
         }
         
         public final void run(Continuation<? super Boolean> it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 41));
            LottieStepFragment.access$playThirdStep(LottieStepFragment.this, new BooleanResumer(it));
         }
      }
      StepExtensions.addStep(this, runner, new ThirdStepTask());
      final class SecondStepTask extends Lambda implements Function1 {
         public SecondStepTask() {
            super(1);
         }
         
         @Override
         public Object invoke(Object o) {
            run((Continuation) o);
            return Unit.INSTANCE;
         }
         
         public final void run(Continuation<? super Boolean> it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 126));
            LottieStepFragment.access$playSecondStep(LottieStepFragment.this, new SecondStepResumer(it));
         }
      }
      StepExtensions.addStep(this, runner, new SecondStepTask());
      final class FirstStepTask extends Lambda implements Function1 {
         public FirstStepTask() {
            super(1);
         }
         
         @Override
         public Object invoke(Object o) {
            run((Continuation) o);
            return Unit.INSTANCE;
         }
         
         public final void run(Continuation<? super Boolean> it) {
            Intrinsics.checkNotNullParameter(it, TextDecoder.decode(new byte[]{}, 61));
            LottieStepFragment.access$playFirstStep(LottieStepFragment.this, new FirstStepResumer(it));
         }
      }
      StepExtensions.addStep(this, runner, new FirstStepTask());
      // The RunnerSuspendLambda built here has a null completion; launch calls its create to make
      // the instance that runs. EmptyCoroutineContext keeps the scope's context unchanged, and
      // DEFAULT start schedules it immediately.
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunnerSuspendLambda(runner, null));
   }
   
   public static final class Companion {
   }
}
