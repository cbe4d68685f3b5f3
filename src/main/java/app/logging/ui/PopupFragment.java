/*
 * Shows a page with a clock, a progress percentage with a matching Lottie frame, and a settings
 * icon that toggles a popup. onActivityCreated wires the page once the view exists. It binds and
 * refreshes the activity-scoped TimeDisplay view model, observes ProgressStore, ties a
 * ClockUpdater to the view lifecycle and adds a child fragment. The popup's close-news item opens
 * a confirmation dialog. That dialog's positive button turns the lock screen setting off and
 * finishes the host activity.
 */
package app.logging.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.util.HashMap;

import app.base.lib.animation.loader.AnimationLoader;
import app.base.lib.animation.loader.AnimationSource;
import app.base.lib.config.constants.Strings;
import app.base.lib.ui.mvvm.screen.BaseActivity;
import app.base.lib.ui.mvvm.screen.BaseFragment;
import app.base.lib.ui.mvvm.screen.ext.FragmentToasts;
import app.feature.cleaner.data.progress.Progress;
import app.feature.cleaner.data.progress.ProgressStore;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.lifecycle.observer.LifecycleObservers;
import app.lifecycle.observer.SimpleLifecycleObserver;
import app.main.core.ui.res.ContentBinding;
import app.ads.request.FeedLayouts;
import app.ads.request.ViewIds;
import app.main.core.ui.res.databinding.PopupBinding;
import app.main.core.ui.screens.Analytics;
import app.main.core.ui.screens.lockscreen.popup.SimplePopup;
import app.main.core.ui.screens.settings.LockScreenSettings;
import app.core.time.TimeDisplay;
import app.strings.StringDecoder;
import app.core.security.strings.codec.StringDecryptor;
import app.widget.clock.ClockUpdater;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PopupFragment
    extends BaseFragment<PopupBinding> {
  /**
   * Companion with newInstance for a fresh fragment and getTag for the class-wide tag.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Resolved once when the class loads, so every instance shares it.
   */
  public static final String tag = Strings.INSTANCE.fragmentTag();
  public HashMap viewCache;
  /**
   * The TimeDisplay view model is created on the first getViewModel call.
   */
  public final Lazy viewModelLazy;

  public PopupFragment() {
    viewModelLazy = LazyKt.lazy(new TimeDisplayInitializer());
  }

  /**
   * Builds the popup and hands its toggling to the icon's click listener; the popup opens only
   * when the icon is clicked.
   */
  public final void showPopup(final ImageView view) {
    // Without a context the method returns and the icon gets no popup listener.
    if (getContext() != null) {
      final SimplePopup popupWindow = (SimplePopup) SimplePopup.create();
      popupWindow.setFocusable(false);
      popupWindow.setContentView(requireContext(), FeedLayouts.lsc__popupwindow_settings);
      popupWindow.setBackgroundDimEnabled(true);
      popupWindow.setOnViewListener(new SimplePopup.OnViewListener() {
        @Override
        public final void initViews(View core, final SimplePopup popUpWindow) {
          View view2 = core.findViewById(ViewIds.pw_item_close_news);
          TextView textView = (TextView) view2;
          textView.setText(StringDecryptor.decode(new byte[]{}, 31));
          textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view4) {
              {
                // Logs the click, closes the popup, then asks the user to confirm via
                // showExitDialog.
                Analytics.Companion.getInstance().log(Strings.INSTANCE.closeNewsClickEvent());
                popUpWindow.dismiss();
                PopupFragment.showExitDialogFor(PopupFragment.this);
              }
            }
          });
        }
      });
      // Re-enables the icon 200 ms after dismissal, undoing the disable done by
      // PopupClickListener.
      popupWindow.setOnDismissListener(new PopupDismissListener(view));
      popupWindow.apply();
      view.setOnClickListener(new PopupClickListener(popupWindow, view));
    }
  }

  public static final void showExitDialogFor(PopupFragment receiver) {
    receiver.showExitDialog();
  }

  public static final void showPopupFor(PopupFragment receiver, ImageView imageView) {
    receiver.showPopup(imageView);
  }

  public static final String getTagValue() {
    return tag;
  }

  public static final TimeDisplay viewModelOf(PopupFragment receiver) {
    return receiver.getViewModel();
  }

  @Override
  public PopupBinding createContentView(LayoutInflater inflater, ViewGroup container) {
    PopupBinding binding = PopupBinding.inflate(inflater, container, false);
    return binding;
  }

  /**
   * Must run after the view exists, since the observer uses the view lifecycle owner and stops
   * with the view.
   */
  public final void observeProgress() {
    ProgressStore.progress().observe(getViewLifecycleOwner(), new Observer<Progress>() {

      @Override
      public final void onChanged(Progress progress) {
        int value = progress.getPercent();
        // Zero or negative percentages leave both views unchanged.
        if (value > 0) {
          TextView percentText = PopupFragment.this.getBinding().progressText;
          percentText.setText(value + "%");
          percentText.setVisibility(0);
          LottieAnimationView animation = PopupFragment.this.getBinding().animationView;
          // Maps the percentage onto frames 1 to 58: 50% gives 50*58/100 = 29, 100% gives 58, and
          // 1% gives 0, which max lifts to 1.
          animation.setFrame(Math.max(value * 58 / 100, 1));
          animation.setVisibility(0);
        }
      }
    });
  }

  @Override
  public void clearViewCache() {
    // Only an existing map is cleared; a null cache is left as it is.
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * The first call runs TimeDisplayInitializer through the lazy; later calls return the same
   * instance.
   */
  public final TimeDisplay getViewModel() {
    return (TimeDisplay) viewModelLazy.getValue();

  }

  public static final class Companion {
    public final PopupFragment newInstance() {
      return new PopupFragment();
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final String getTag() {
      return PopupFragment.getTagValue();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final ImageView imageView = getBinding().settingsIcon;
    // Posting defers popup setup to the icon's message queue, after this callback finishes.
    imageView.post(new Runnable() {

      @Override
      public final void run() {
        {
          ImageView view = imageView;
          if (view != null) {
            PopupFragment.showPopupFor(PopupFragment.this, view);

          }
        }
      }
    });
    // Gives the layout binding the same view model that the coroutine below refreshes.
    getBinding().setViewModel(getViewModel());

    // Coroutine body that refreshes the view model once.
    final class RefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {

      /**
       * Coroutine state label. This body has no suspension point, so it only ever runs at label 0.
       */
      public int label;

      public RefreshBlock(Continuation completion) {
        super(2, completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshBlock(completion);
      }

      @Override
      public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A non-zero label means the block is being resumed after it already ran, which throws
        // IllegalStateException.
        if (label != 0) {
          throw new IllegalStateException(StringDecryptor.decode(new byte[]{}, 120));
        }
        // Rethrows if resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        PopupFragment.viewModelOf(PopupFragment.this).refreshTime();
        return Unit.INSTANCE;
      }

      @Override
      public final Object invoke(Object value, Object value1) {
        return ((RefreshBlock) (Object) create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
      }
    }
    // Launched in getScope() with the default start, so cancelling that scope also cancels a
    // refresh that has not yet run.
    BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlock(null));
    Analytics.Companion.getInstance().logPage(Strings.INSTANCE.pageShowEvent());
    observeProgress();
    final ClockUpdater timer = new ClockUpdater();
    // A new timer is made for each view, and its interval is set before the observer below starts
    // it.
    timer.setInterval(2800L);
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
    // Starts the timer on the time text when the view lifecycle is created and stops it when that
    // lifecycle is destroyed.
    LifecycleObservers.add(lifecycle, new SimpleLifecycleObserver() {

      @Override
      public void onCreate(LifecycleOwner owner) {
        timer.start(PopupFragment.this.getBinding().timeText);
      }

      @Override
      public void onDestroy(LifecycleOwner owner) {
        timer.stop();
      }

      @Override
      public void onPause(LifecycleOwner owner) {
        SimpleLifecycleObserver.DefaultImpls.onPause(this, owner);
      }

      @Override
      public void onResume(LifecycleOwner owner) {
        SimpleLifecycleObserver.DefaultImpls.onResume(this, owner);
      }

      @Override
      public void onStart(LifecycleOwner owner) {
        SimpleLifecycleObserver.DefaultImpls.onStart(this, owner);
      }

      @Override
      public void onStop(LifecycleOwner owner) {
        SimpleLifecycleObserver.DefaultImpls.onStop(this, owner);
      }
    });
    // The provider may return null here, in which case the child container stays empty.
    Fragment fragment = DefaultFragmentProvider.Companion.getInstance().createFragment(0, StringDecoder.decode(new byte[]{}, 53));
    if (fragment != null) {
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // replace removes any child already in the container, so running this again does not stack
      // fragments.
      transaction.replace(ViewIds.container, fragment, StringDecoder.decode(new byte[]{}, 167));
      transaction.commit();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops cached view references together with the view.
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView titleView = getBinding().timeText;
    // Sets initial text on the time view; onActivityCreated runs later, and its ClockUpdater then
    // drives the same view.
    titleView.setText(StringDecoder.decode(new byte[]{}, 96));
  }

  @Override
  public void loadNews() {
    super.loadNews();
    AnimationSource source = new AnimationSource(Strings.INSTANCE.animationPath(), "");
    // bindToLifecycle ties the load to the fragment lifecycle, so the subscription ends with it.
    io.reactivex.rxjava3.core.Observable<LottieComposition> animation = new AnimationLoader(source).load(bindToLifecycle());

    // Puts the loaded composition into the animation view.
    final class CompositionSetter extends Lambda implements Function1 {

      public CompositionSetter() {
        super(1);
      }

      @Override
      public Object invoke(Object value) {
        applyComposition((LottieComposition) value);
        return Unit.INSTANCE;
      }

      public final void applyComposition(LottieComposition composition) {
        PopupFragment.this.getBinding().animationView.setComposition(composition);
      }
    }
    // Each loaded composition is set on the animation view, which the progress observer then
    // scrubs. Completion does nothing. Errors are wrapped in OnErrorNotImplementedException and
    // passed to RxJavaPlugins.onError.
    SubscribersKt.subscribeBy(animation, e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CompositionSetter());
  }

  public final void showExitDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), ContentBinding.Theme_AppCompat_Light_Dialog_Alert);
    builder.setTitle(StringDecoder.decode(new byte[]{}, 100));
    builder.setMessage(StringDecryptor.decode(new byte[]{}, 220));
    builder.setPositiveButton(StringDecoder.decode(new byte[]{}, 30), new DialogInterface.OnClickListener() {

      @Override
      public final void onClick(DialogInterface dialog, int which) {
        // Disables the lock screen setting first, then shows a toast and closes the host.
        LockScreenSettings.setEnabled(false);
        FragmentToasts.show(PopupFragment.this, StringDecoder.decode(new byte[]{}, 132));
        FragmentActivity host = PopupFragment.this.getActivity();
        // Only a BaseActivity host is finished; any other host, or none, is left open.
        Activity activity = (BaseActivity) (!(host instanceof BaseActivity)
            ? null
            : host);
        if (activity != null) {
          activity.finish();
          // Zero resources turn off the exit transition animation.
          activity.overridePendingTransition(0, 0);
        }
      }
    });
    builder.setNegativeButton(StringDecoder.decode(new byte[]{}, 10), (DialogInterface.OnClickListener) NoopDialogClickListener.INSTANCE);
    AlertDialog dialog = builder.create();
    dialog.show();
    // getButton returns null before show(), so recoloring must follow it. Here -1 and -2 are the
    // positive and negative buttons, and -16777216 is opaque black.
    dialog.getButton(-1).setTextColor(-16777216);
    dialog.getButton(-2).setTextColor(-16777216);
  }

  /**
   * Lazy initializer that gets TimeDisplay from a ViewModelProvider keyed to the host activity.
   * Fragments of that activity share the instance, and requireActivity throws if the fragment is
   * detached at first access.
   */
  private final class TimeDisplayInitializer
      extends Lambda<TimeDisplay>
      implements Function0<TimeDisplay>{

    @Override
    public final TimeDisplay invoke() {
      ViewModel viewModel = new ViewModelProvider(PopupFragment.this.requireActivity()).get(TimeDisplay.class);
      return (TimeDisplay) viewModel;
    }

    public TimeDisplayInitializer() {
      super(0);
    }
  }
}
