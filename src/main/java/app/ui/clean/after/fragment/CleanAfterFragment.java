/*
 * Shows the screen that follows a clean. When the view is created it reports a page-show event,
 * binds layout data from an activity-scoped view model, places a banner ad and wires two clickable
 * views to one shared result callback. That callback receives true on a click, or after a number
 * of seconds taken from the view model's retry count when that count is positive; a coroutine
 * handles the wait. Banner show and click results are sent as analytics events with the same
 * extras, and a page-destroy event is sent when the view is torn down. The host must set the
 * callback through setResultCallback; while it is null, clicks and the timer report nothing.
 */
package app.ui.clean.after.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import com.common.lib.text.strings.StringDecoder;
import app.base.lib.ui.mvvm.screen.BaseFragment;
import app.core.module.callback.Callback2;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.nav.callback.ValueCallback2;
import com.example.openlib.databinding.CleanAfterBinding;
import app.logging.Logger;
import app.ui.clean.after.util.CleanFragment;
import app.ui.clean.after.util.ViewModelFactory;
import app.nav.routing.ViewClickHelper;
import analytics.throttle.EventDispatcher;
import com.textcodec.runtime.decode.bytes.AltByteStringDecoder;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

public final class CleanAfterFragment extends BaseFragment<CleanAfterBinding> {
   public static final CleanAfterFragment.Companion companion;
   public static final String TAG;
   public HashMap viewCache;
   /**
    * Receives true when this screen is done. It may stay null, and then every path that would
    * report skips the call.
    */
   public ValueCallback2<Boolean> resultCallback;
   /**
    * Built on first access rather than at construction, because requireActivity throws until the
    * fragment is attached to an activity.
    */
   public final Lazy<CleanFragment> viewModelLazy;
   public final View.OnClickListener clickListener;

   public CleanAfterFragment() {
      final class ViewModelInitializer extends Lambda<CleanFragment> implements Function0<CleanFragment> {
         public ViewModelInitializer() {
            super(0);
         }

         @Override
         public final CleanFragment invoke() {
            // Scoped to the activity's store, so every fragment in the same activity that asks for
            // CleanFragment gets the same instance, which ViewModelFactory creates at most once.
            ViewModel viewModel = new ViewModelProvider(CleanAfterFragment.this.requireActivity(), new ViewModelFactory()).get(CleanFragment.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, AltByteStringDecoder.decodeBytes(new byte[]{},184));
            return (CleanFragment)viewModel;
         }
      }
      this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
      // One listener is shared by the clear button layout and the clear icon, so both report the
      // same result.
      this.clickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ValueCallback2<Boolean> callback = CleanAfterFragment.this.getResultCallback();
            if (callback != null) {
               callback.onValue(Boolean.TRUE);
            }

         }
      };
   }

   public final CleanFragment getViewModel() {
      return (CleanFragment)this.viewModelLazy.getValue();
   }

   public final void setResultCallback(ValueCallback2<Boolean> resultCallback) {
      this.resultCallback = resultCallback;
   }

   public final ValueCallback2<Boolean> getResultCallback() {
      return this.resultCallback;
   }

   /**
    * Static accessor that the inner banner callback and the coroutine class use to reach the
    * lazily built view model.
    */
   public static final CleanFragment fetchViewModel(CleanAfterFragment fragment) {
      return fragment.getViewModel();
   }

   public static final String getLogTag() {
      return TAG;
   }

   @Override
   public CleanAfterBinding createContentView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, AltByteStringDecoder.decodeBytes(new byte[]{},176));
      CleanAfterBinding binding = CleanAfterBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, AltByteStringDecoder.decodeBytes(new byte[]{},38));
      return binding;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, AltByteStringDecoder.decodeBytes(new byte[]{},4));
      super.onViewCreated(view, savedInstanceState);
      // Runs before setupViews, so the page-show event is dispatched and the binding filled before
      // the banner and timer start.
      this.observeViewModel();
      this.setupViews();
   }

   public final void observeViewModel() {
      // The inner view model supplies both the analytics extras and the layout model. This is the
      // first use of getViewModel after creation, so the lazy view model is built here if it does
      // not yet exist.
      EventDispatcher.dispatch(StringDecoder.INSTANCE.afterPageShowEvent(), this.getViewModel().getViewModel().getExtras());
      this.getBinding().bindInfo(this.getViewModel().getViewModel().getLayout());
   }

   public final void setupViews() {
      String adKey = StringDecoder.INSTANCE.decodedString48();
      BannerAdManager adManager = BannerAdManager.COMPANION.get();
      FrameLayout bannerContainer = ((CleanAfterBinding)this.getBinding()).bannerContainer;
      Intrinsics.checkNotNullExpressionValue(bannerContainer, ByteStringDecoder.decodeBytes(new byte[]{},8));
      // Passes the container and this fragment to the ad manager. Each result that comes back is
      // logged and then mapped to an analytics event.
      adManager.showInView(adKey, bannerContainer, this, new Callback2<TypedValue2<Descriptor>>() {
         @Override
         public final void onResult(TypedValue2<Descriptor> result) {
            Logger logger = Logger.INSTANCE;
            String tag = CleanAfterFragment.companion.getTag();
            StringDecoder decoder = StringDecoder.INSTANCE;
            logger.info(tag, decoder.decodeString28() + ':' + result);
            CacheAction type = result.getType();
            String eventName;
            // Only SHOW and CLICK produce an event. Any other action, such as CLOSE or ERROR, is
            // logged above and then dropped by the early return.
            switch(type) {
            case SHOW:
               eventName = decoder.bannerShowEvent();
               break;
            case CLICK:
               eventName = decoder.bannerClickEvent();
               break;
            default:
               return;
            }

            EventDispatcher.dispatch(eventName, CleanAfterFragment.fetchViewModel(CleanAfterFragment.this).getViewModel().getExtras());
         }
      });
      ConstraintLayout clearButtonLayout = ((CleanAfterBinding)this.getBinding()).clearButtonLayout;
      Intrinsics.checkNotNullExpressionValue(clearButtonLayout, ByteStringDecoder.decodeBytes(new byte[]{},178));
      // The layout and the icon both get the same listener through the helper, so either one
      // reports true.
      ViewClickHelper.setThrottledClickListener(clearButtonLayout, this.clickListener);
      ImageView clearIcon = ((CleanAfterBinding)this.getBinding()).clearIcon;
      Intrinsics.checkNotNullExpressionValue(clearIcon, ByteStringDecoder.decodeBytes(new byte[]{},249));
      ViewClickHelper.setThrottledClickListener(clearIcon, this.clickListener);
      // Started last, after the views are wired. With a zero or negative retry count no timer
      // starts, and only a click reports the result.
      this.startDelay();
   }

   public final void startDelay() {
      // A count of zero or less starts no timer. For example, a count of 3 waits 3000 ms and then
      // reports true.
      if (this.getViewModel().getViewModel().getRetryCount() > 0) {
         // Invokes the result callback once the configured delay (in seconds) has passed.
         @DebugMetadata(c = "com.example.openlib.ui.scenes.clean.after.CleanAfterFragment$startDelay$1", f = "CleanAfterFragment.kt", l = 95, m = "invokeSuspend")
         final class StartDelayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public StartDelayLambda(Continuation completion) {
               super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
               Intrinsics.checkNotNullParameter(completion, AltByteStringDecoder.decodeBytes(new byte[]{},195));
               return (Continuation<Unit>) (Continuation) new StartDelayLambda(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               // Resumable state machine: label 0 is the first run, label 1 is the resume after
               // the delay, and any other value throws.
               Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               int currentLabel = this.label;
               if (currentLabel != 0) {
                  if (currentLabel != 1) {
                     throw new IllegalStateException(AltByteStringDecoder.decodeBytes(new byte[]{},84));
                  }
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  // The count is read again when the coroutine runs rather than captured at
                  // launch. It is multiplied as a long, so a count of 2 gives 2000 ms.
                  long delayMillis = CleanAfterFragment.fetchViewModel(CleanAfterFragment.this).getViewModel().getRetryCount() * 1000L;
                  // The label is set before suspending, so the resume enters the label 1 branch
                  // and goes straight on to the callback.
                  this.label = 1;
                  // If delay completes without suspending, execution falls through to the callback
                  // within the same call.
                  if (DelayKt.delay(delayMillis, this) == suspended) {
                     return suspended;
                  }
               }
               // The callback is read when the delay ends, so whatever was set or cleared during
               // the wait is what gets used.
               ValueCallback2<Boolean> callback = CleanAfterFragment.this.getResultCallback();
               if (callback != null) {
                  callback.onValue(Boxing.boxBoolean(true));
               }
               return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
               // Builds a fresh instance for each invocation and starts it with Unit as the
               // initial result.
               return ((StartDelayLambda) (Object) create(scope, (Continuation) completion))
                       .invokeSuspend(Unit.INSTANCE);
            }
         }
         // Launched on the base fragment's scope with the default start mode, so it is scheduled
         // right away.
         BuildersKt.launch(this.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDelayLambda(null));
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Sent after super.onDestroyView. The activity-scoped view model is still reachable at this
      // point.
      EventDispatcher.dispatch(StringDecoder.INSTANCE.afterPageDestroyEvent(), this.getViewModel().getViewModel().getExtras());
      this.clearViewCache();
   }

   static {
      companion = new CleanAfterFragment.Companion((DefaultConstructorMarker)null);
      // Set once when the class loads, and returned by both getLogTag and Companion.getTag.
      TAG = StringDecoder.INSTANCE.decodeString26();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getTag() {
         return CleanAfterFragment.getLogTag();
      }
   }
}
