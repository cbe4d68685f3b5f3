/*
 * A ViewModel that decides whether to show an ad dialog for a key taken from the current
 * RouteTable request, and turns the dialog's outcomes into analytics events. checkAndClean and
 * checkAndCleanWithLog share one flow. They resolve a key, call isCleanAllowed, which logs an
 * event and reports whether BannerAdManager knows the key, and then either skip or show a
 * SimpleDialogFragment. In every path they finish by calling onStartCallback with TRUE.
 * setCleanRequest and setViewModel must run before these methods, because the request and the
 * settings are read without null checks.
 */
package app.ui.clean.after.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import analytics.throttle.EventDispatcher;
import app.network.values.RouteTable;
import app.common.base.util.convert.Converters;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.logging.Logger;
import app.support.kit.clean.values.CleanTexts;
import ads.banner.BannerAdManager;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Pair;
import ads.banner.RequestConfig;
import app.core.module.callback.Callback2;
import app.step.ui.SimpleDialogFragment;
import app.data.info.SessionSettings;
import app.clean.ui.cleaning.CleaningFragment;
import app.ui.clean.after.fragment.CleanAfterFragment;
import app.log2.FragmentHelper;
import app.prefs.EventLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class CleanFragment extends ViewModel {
   /**
    * Supplies the extras attached to every event sent through EventDispatcher, including the
    * events sent from dialog results after the dialog is shown.
    */
   public SessionSettings viewModel;
   /**
    * Index 4 holds the key for the primary flow and index 2 the key for the alternate flow, and
    * toMap() supplies the event source.
    */
   public RouteTable cleanRequest;

   static {
      StringDecoder.decode(new byte[]{}, 2);
   }

   /**
    * Writes the request's signature after a fixed prefix, which helps tell apart which request
    * drove a flow.
    */
   public final void logCleanRequest() {
      Logger.Tagged logger = getLogger();
      StringBuilder builder = new StringBuilder()
              .append(ByteStringDecoder.decode(new byte[]{}, 14));
      logger.log(builder.append(this.cleanRequest.getSignature()).toString());
   }

   public final Logger.Tagged getLogger() {
      Logger.Tagged logger = Logger.tagged(StringDecoder.decode(new byte[]{}, 207));
      return logger;
   }

   public final SessionSettings getViewModel() {
      return this.viewModel;
   }

   public final void setViewModel(SessionSettings viewModel) {
      this.viewModel = viewModel;
   }

   /**
    * Every call logs one event, whatever the outcome, so calling it twice for one key records the
    * check twice.
    */
   public final boolean isCleanAllowed(FragmentActivity host, String key) {
      boolean allowed = BannerAdManager.COMPANION.get().containsTag(key);
      String source = (String) this.cleanRequest.toMap()
              .get(StringDecoder.decode(new byte[]{}, 250));
      // A request with no source entry still logs, under a fixed fallback source.
      String eventSource = source == null
              ? StringDecoder.decode(new byte[]{}, 11) : source;
      Pair entry = RequestConfig.Companion.getInstance().getEntry(key);
      String type;
      // The fallback type covers both a key with no config entry and an entry whose type is null.
      if (entry == null || (type = entry.getType()) == null) {
         type = ByteStringDecoder.decode(new byte[]{}, 131);
      }

      String state = allowed
              ? StringDecoder.decode(new byte[]{}, 233)
              : StringDecoder.decode(new byte[]{}, 180);
      Lifecycle lifecycle = host.getLifecycle();
      // Records whether the host was in the foreground at check time; STARTED or any other state
      // takes the second value.
      String resumed = lifecycle.getCurrentState() == Lifecycle.State.RESUMED
              ? StringDecoder.decode(new byte[]{}, 12)
              : ByteStringDecoder.decode(new byte[]{}, 118);
      EventLogger.INSTANCE.logEvent(eventSource, state, key, type, resumed);
      return allowed;
   }

   /**
    * Adds a CleaningFragment into container id and reports its boolean result, together with the
    * fragment itself, to coroutineBlock through PermissionCallback.
    */
   public final void showPermissionDialog(FragmentManager fragmentManager2,
                                          int id,
                                          Function2<? super Fragment, ? super Boolean, Unit> coroutineBlock) {
      Logger.Tagged logger = getLogger();
      logger.log(CleanTexts.INSTANCE.showCleaningText());
      CleaningFragment cleaningFragment = new CleaningFragment();
      cleaningFragment.setCallback(new PermissionCallback(cleaningFragment, coroutineBlock));
      FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, fragmentManager2, cleaningFragment, id, null, 8, null);
   }

   /**
    * Preloads the same index-4 key, with the same fallback, that checkAndClean later checks, so
    * the ad can be ready before the dialog is requested.
    */
   public final void openCleanTargetFromRequest() {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(4));
      String adKey = key == null ? CleanTexts.INSTANCE.fallbackText() : key;
      BannerAdManager.COMPANION.get().loadWithFallback(adKey);
   }

   /**
    * Counterpart for the index-2 key and defaultText fallback used by checkAndCleanWithLog.
    */
   public final void openAlternateCleanTargetFromRequest() {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(2));
      String adKey = key == null ? CleanTexts.INSTANCE.defaultText() : key;
      BannerAdManager.COMPANION.get().loadWithFallback(adKey);
   }

   /**
    * Same pattern as showPermissionDialog, but with a CleanAfterFragment and SettingsCallback.
    */
   public final void showSettingsDialog(FragmentManager fragmentManager2,
                                        int id,
                                        Function2<? super Fragment, ? super Boolean, Unit> coroutineBlock) {
      Logger.Tagged logger = getLogger();
      logger.log(CleanTexts.INSTANCE.showCleanAfterText());
      CleanAfterFragment cleanAfterFragment = new CleanAfterFragment();
      cleanAfterFragment.setResultCallback(new SettingsCallback(cleanAfterFragment, coroutineBlock));
      FragmentHelper.addFragment$default(FragmentHelper.INSTANCE, fragmentManager2, cleanAfterFragment, id, null, 8, null);
   }

   public final void navigateTo(String event) {
      EventDispatcher.dispatch(event, this.viewModel.getExtras());
   }

   public final void setCleanRequest(RouteTable cleanRequest) {
      this.cleanRequest = cleanRequest;
   }

   /**
    * For example, with no value at index 4, key becomes fallbackText(), and the dialog tag becomes
    * tagPrefix() + "#" + that text, giving each key its own fragment tag.
    */
   public final void checkAndClean(FragmentActivity host, FragmentManager fragmentManager2, final Function1<? super Boolean, Unit> onStartCallback) {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(4));
      if (key == null) {
         key = CleanTexts.INSTANCE.fallbackText();
      }

      Logger.Tagged logger = getLogger();
      CleanTexts texts = CleanTexts.INSTANCE;
      logger.log(texts.checkStartText());
      // When the key is not allowed, no dialog appears, but the caller still gets TRUE, so it
      // continues exactly as after a closed dialog.
      if (!isCleanAllowed(host, key)) {
         getLogger().log(texts.skipText());
         onStartCallback.invoke(Boolean.TRUE);
         return;
      }

      SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.factory, key, false, new Callback2<CacheAction>() {
         @Override
         public final void onResult(CacheAction result) {
            Logger.Tagged logger = CleanFragment.this.getLogger();
            CleanTexts texts = CleanTexts.INSTANCE;
            logger.log(texts.resultPrefix() + result);
            // A null result and any constant not listed below are logged and otherwise ignored.
            if (result != null) {
               String event;
               switch (result) {
                  // SHOW and CLICK only record an event and leave the callback for a later CLOSE
                  // or ERROR.
                  case SHOW:
                     event = texts.firstResultEvent();
                     break;
                  case CLICK:
                     event = texts.secondResultEvent();
                     break;
                  // CLOSE and ERROR both end the flow, first sending the finished event and then
                  // resuming the caller.
                  case CLOSE:
                  case ERROR:
                     EventDispatcher.dispatch(texts.finishedResultEvent(), CleanFragment.this.getViewModel().getExtras());
                     onStartCallback.invoke(Boolean.TRUE);
                     return;
                  default:
                     return;
               }

               EventDispatcher.dispatch(event, CleanFragment.this.getViewModel().getExtras());
            }
         }
      }, 2, null).showDialog(fragmentManager2, texts.tagPrefix() + "#" + key).subscribe();
   }

   /**
    * Suspends the caller while CleaningCoroutine runs on the Default dispatcher, and resumes it
    * with the lambda's Boolean result.
    */
   public final Object runCleaning(Continuation<? super Boolean> continuation) {
      return BuildersKt.withContext(Dispatchers.getDefault(), new CleaningCoroutine(null), continuation);
   }

   /**
    * Mirrors checkAndClean with the index-2 key, its own log texts and its own result events.
    */
   public final void checkAndCleanWithLog(FragmentActivity host, FragmentManager fragmentManager2, final Function1<? super Boolean, Unit> onStartCallback) {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(2));
      if (key == null) {
         key = CleanTexts.INSTANCE.defaultText();
      }

      getLogger().log(ByteStringDecoder.decode(new byte[]{}, 191) + key);
      if (!isCleanAllowed(host, key)) {
         getLogger().log(ByteStringDecoder.decode(new byte[]{}, 97));
         onStartCallback.invoke(Boolean.TRUE);
         return;
      }

      SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.factory, key, false, new Callback2<CacheAction>() {
         @Override
         public final void onResult(CacheAction result) {
            Logger.Tagged logger = CleanFragment.this.getLogger();
            CleanTexts texts = CleanTexts.INSTANCE;
            logger.log(texts.resultLogPrefix() + ":" + result);
            if (result != null) {
               String event;
               switch (result) {
                  case SHOW:
                     event = texts.firstAltResultEvent();
                     break;
                  case CLICK:
                     event = texts.secondAltResultEvent();
                     break;
                  // Unlike checkAndClean, closing or failing here sends no finished event and only
                  // resumes the caller.
                  case CLOSE:
                  case ERROR:
                     onStartCallback.invoke(Boolean.TRUE);
                     return;
                  default:
                     return;
               }

               EventDispatcher.dispatch(event, CleanFragment.this.getViewModel().getExtras());
            }
         }
      }, 2, null).showDialog(fragmentManager2, CleanTexts.INSTANCE.tagPrefix() + "#" + key).subscribe();
   }

   public CleanFragment() {
   }

   public static final class Companion {
   }
}
