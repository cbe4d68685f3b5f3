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

import app.base.lib.core.view.fragment.BaseBindingFragment;
import app.base.lib.core.view.fragment.ext.StepRunnerExt;
import app.base.lib.core.view.helper.StepRunner;
import app.base.lib.stat.event.key.EventKeys;
import app.client.main.databinding.FragmentLottieStepBinding;
import app.client.main.ext.ViewExt;
import app.client.main.ui.countdown.CountdownViewModel;
import app.client.main.ui.countdown.CountdownViewModelFactory;
import app.client.main.ui.countdown.LottieConfig;
import app.client.main.ui.countdown.StepText;
import app.stats.report.core.EventReporter;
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

public final class LottieStepFragment extends BaseBindingFragment<FragmentLottieStepBinding> {
   
   public final Lazy viewModel;
   public final Function2<Fragment, Boolean, Unit> onResult;
   public HashMap _$_findViewCache;
   
   static {
      EventKeys.ensureLoaded();
   }
   
   public LottieStepFragment(Function2<? super Fragment, ? super Boolean, Unit> onResult) {
      super();
      Intrinsics.O0OO00(onResult, StringDecoder.decode(new byte[]{}, 168));
      this.onResult = (Function2<Fragment, Boolean, Unit>) onResult;
      final class ViewModelProducer extends Lambda<CountdownViewModel>
            implements Function0<CountdownViewModel> {
         public ViewModelProducer() {
            super(0);
         }
         
         @Override
         public final CountdownViewModel invoke() {
            ViewModel model = new ViewModelProvider(LottieStepFragment.this.requireActivity(), new CountdownViewModelFactory())
                  .get(CountdownViewModel.class);
            Intrinsics.oO0oOOo0(model, TextDecoder.decode(new byte[]{}, 16));
            return (CountdownViewModel) model;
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
   
   public final void updateLogoVisibility() {
      ImageView logoView = getBinding().ivLogo;
      Intrinsics.oO0oOOo0(logoView, TextDecoder.decode(new byte[]{}, 184));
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
            Intrinsics.O0OO00(it, StringDecoder.decode(new byte[]{}, 122));
            LottieStepFragment.access$getOnResult$p(LottieStepFragment.this).invoke(LottieStepFragment.this, Boolean.TRUE);
         }
      }
      ViewExt.setOnClick(logoView, new LogoClickAction());
      View result;
      int visibility;
      if (!getViewModel().getStepConfig().isLogoVisible()) {
         result = getBinding().ivLogo;
         Intrinsics.oO0oOOo0(result, StringDecoder.decode(new byte[]{}, 189));
         visibility = 8;
      } else {
         result = getBinding().ivLogo;
         Intrinsics.oO0oOOo0(result, StringDecoder.decode(new byte[]{}, 235));
         visibility = 0;
      }
      result.setVisibility(visibility);
   }
   
   @Override
   public void onViewCreated() {
      super.onViewCreated();
      startSteps();
      updateLogoVisibility();
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      EventReporter.report(EventKeys.viewDestroyedEvent(), getViewModel().getSource());
      clearCache();
   }
   
   @Override
   public void clearCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
      
   }
   
   @Override
   public FragmentLottieStepBinding createView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.O0OO00(inflater, TextDecoder.decode(new byte[]{}, 199));
      FragmentLottieStepBinding view = FragmentLottieStepBinding.inflate(inflater, container, false);
      Intrinsics.oO0oOOo0(view, TextDecoder.decode(new byte[]{}, 85));
      return view;
   }
   
   public final CountdownViewModel getViewModel() {
      return (CountdownViewModel) viewModel.getValue();
   }
   
   public final void playThirdStep(Function1<? super Boolean, Unit> onComplete) {
      StepText item = getViewModel().getStepConfig().getThirdStep();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.oO0oOOo0(titleView, TextDecoder.decode(new byte[]{}, 34));
      titleView.setText(item.getTitle());
      TextView descView = getBinding().tvDesc;
      Intrinsics.oO0oOOo0(descView, TextDecoder.decode(new byte[]{}, 243));
      descView.setText(item.getDesc());
      LottieAnimationView lottieView = getBinding().lottieView;
      Intrinsics.oO0oOOo0(lottieView, StringDecoder.decode(new byte[]{}, 248));
      lottieView.setSpeed(1.0F);
      lottieView.setRepeatCount(0);
      lottieView.setRepeatMode(2);
      LottieConfig config = getViewModel().getStepConfig().getLottie();
      lottieView.setImageAssetsFolder(config.getImageFolder());
      lottieView.setAnimation(config.getAnimationFile());
      int[] frames = config.getThirdStepFrames();
      if (frames != null && frames.length > 1) {
         lottieView.o0O0Oo0O(frames[0], frames[1]);
         lottieView.O0OO00(new AnimationEndListener(lottieView, this, onComplete));
         lottieView.oO00ooo0();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
   }
   
   public final void playSecondStep(Function1<? super Boolean, Unit> onComplete) {
      StepText item = getViewModel().getStepConfig().getSecondStep();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.oO0oOOo0(titleView, StringDecoder.decode(new byte[]{}, 140));
      titleView.setText(item.getTitle());
      TextView descView = getBinding().tvDesc;
      Intrinsics.oO0oOOo0(descView, TextDecoder.decode(new byte[]{}, 146));
      descView.setText(item.getDesc());
      LottieAnimationView lottieView = getBinding().lottieView;
      lottieView.o00oo0O0();
      int[] frames = getViewModel().getStepConfig().getLottie().getSecondStepFrames();
      if (frames != null && frames.length > 1) {
         lottieView.o0O0Oo0O(frames[0], frames[1]);
         lottieView.O0OO00(new ResultAnimationListener(lottieView, this, onComplete));
         lottieView.oO00ooo0();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
      
   }
   
   public final void playFirstStep(Function1<? super Boolean, Unit> onComplete) {
      StepText item = getViewModel().getStepConfig().getFirstStep();
      TextView titleView = getBinding().tvTitle;
      Intrinsics.oO0oOOo0(titleView, StringDecoder.decode(new byte[]{}, 144));
      titleView.setText(item.getTitle());
      TextView descView = getBinding().tvDesc;
      Intrinsics.oO0oOOo0(descView, TextDecoder.decode(new byte[]{}, 169));
      descView.setText(item.getDesc());
      LottieAnimationView lottieView = getBinding().lottieView;
      lottieView.o00oo0O0();
      int[] frames = getViewModel().getStepConfig().getLottie().getFirstStepFrames();
      if (frames != null && frames.length > 1) {
         lottieView.o0O0Oo0O(frames[0], frames[1]);
         lottieView.O0OO00(new ResumeAnimationListener(lottieView, this, onComplete));
         lottieView.oO00ooo0();
      } else {
         onComplete.invoke(Boolean.TRUE);
      }
      
   }
   
   public final void startSteps() {
      EventReporter.report(EventKeys.stepsStartedEvent(), getViewModel().getSource());
      StepRunner.Companion companion = StepRunner.Companion;
      CoroutineScope scope = getUiScope();
      StepRunner runner = companion.create();
      
      runner.setOnFinish(new Runnable() {
         @Override
         public final void run() {
            LottieStepFragment.access$getOnResult$p(LottieStepFragment.this).invoke(LottieStepFragment.this, Boolean.TRUE);
         }
      });
      runner.setConfig(runner.getConfig());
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
            Intrinsics.O0OO00(it, StringDecoder.decode(new byte[]{}, 41));
            LottieStepFragment.access$playThirdStep(LottieStepFragment.this, new BooleanResumer(it));
         }
      }
      StepRunnerExt.addStep(this, runner, new ThirdStepTask());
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
            Intrinsics.O0OO00(it, StringDecoder.decode(new byte[]{}, 126));
            LottieStepFragment.access$playSecondStep(LottieStepFragment.this, new SecondStepResumer(it));
         }
      }
      StepRunnerExt.addStep(this, runner, new SecondStepTask());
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
            Intrinsics.O0OO00(it, TextDecoder.decode(new byte[]{}, 61));
            LottieStepFragment.access$playFirstStep(LottieStepFragment.this, new FirstStepResumer(it));
         }
      }
      StepRunnerExt.addStep(this, runner, new FirstStepTask());
      BuildersKt.oO0OOooO(scope, null, null, new RunnerSuspendLambda(runner, null), 3, null);
   }
   
   public static final class Companion {
   }
}
