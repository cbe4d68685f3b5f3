package app.ui.clean.after.util;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;
import O0OO00.oO00ooo0.oo0O0;
import O0OO00.oO00ooo0.oo_2;

import androidx.fragment.app.Fragment;

import analytics.throttle.EventDispatcher;
import app.network.values.RouteTable;
import app.common.base.util.convert.Converters;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.support.kit.base.log.core.Logs;
import app.support.kit.clean.values.CleanTexts;
import ads.banner.BannerAdManager;
import app.cache.table.entry.CacheAction;
import app.ui.base.ads.manager.cache.entry.ConfigEntry;
import ads.banner.RequestConfig;
import app.ui.base.callback.Callback2;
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

import o0oOOOoo.oO0O0ooO.ooooO000;

public final class CleanFragment extends oo0O0 {
   public SessionSettings viewModel;
   public RouteTable cleanRequest;

   static {
      StringDecoder.decode(new byte[]{}, 2);
   }

   public final void logCleanRequest() {
      Logs.Logger logger = getLogger();
      StringBuilder builder = new StringBuilder()
              .append(ByteStringDecoder.decode(new byte[]{}, 14));
      logger.dispatch(builder.append(this.cleanRequest.summary()).toString());
   }

   public final Logs.Logger getLogger() {
      Logs.Logger logger = Logs.tagged(StringDecoder.decode(new byte[]{}, 207));
      return logger;
   }

   public final SessionSettings getViewModel() {
      return this.viewModel;
   }

   public final void setViewModel(SessionSettings viewModel) {
      this.viewModel = viewModel;
   }

   public final boolean isCleanAllowed(O0OO00_2 host, String key) {
      boolean allowed = BannerAdManager.Companion.getInstance().isAvailable(key);
      String source = (String) this.cleanRequest.toMap()
              .get(StringDecoder.decode(new byte[]{}, 33));
      String eventSource = source == null
              ? StringDecoder.decode(new byte[]{}, 11) : source;
      ConfigEntry entry = RequestConfig.getInstance().findCallback(key);
      String type;
      if (entry == null || (type = entry.getType()) == null) {
         type = ByteStringDecoder.decode(new byte[]{}, 131);
      }

      String state = allowed
              ? StringDecoder.decode(new byte[]{}, 233)
              : StringDecoder.decode(new byte[]{}, 180);
      oo_2 lifecycle = host.getLifecycle();
      String resumed = lifecycle.o000o000() == oo_2.O0OO.RESUMED
              ? StringDecoder.decode(new byte[]{}, 12)
              : ByteStringDecoder.decode(new byte[]{}, 118);
      EventLogger.logEvent(eventSource, state, key, type, resumed);
      return allowed;
   }

   public final void showPermissionDialog(oOOO000O_2 fragmentManager2,
                                          int id,
                                          Function2<? super Fragment, ? super Boolean, Unit> coroutineBlock) {
      Logs.Logger logger = getLogger();
      logger.dispatch(CleanTexts.INSTANCE.showCleaningText());
      CleaningFragment cleaningFragment = new CleaningFragment();
      cleaningFragment.setCallback(new PermissionCallback(cleaningFragment, coroutineBlock));
      FragmentHelper.commitFragment(FragmentHelper.INSTANCE, fragmentManager2, cleaningFragment, id, null, 8, null);
   }

   public final void openCleanTargetFromRequest() {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(4));
      String adKey = key == null ? CleanTexts.INSTANCE.fallbackText() : key;
      BannerAdManager.Companion.getInstance().loadWithFallback(adKey);
   }

   public final void openAlternateCleanTargetFromRequest() {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(2));
      String adKey = key == null ? CleanTexts.INSTANCE.defaultText() : key;
      BannerAdManager.Companion.getInstance().loadWithFallback(adKey);
   }

   public final void showSettingsDialog(oOOO000O_2 fragmentManager2,
                                        int id,
                                        Function2<? super Fragment, ? super Boolean, Unit> coroutineBlock) {
      Logs.Logger logger = getLogger();
      logger.dispatch(CleanTexts.INSTANCE.showCleanAfterText());
      CleanAfterFragment cleanAfterFragment = new CleanAfterFragment();
      cleanAfterFragment.setResultCallback(new SettingsCallback(cleanAfterFragment, coroutineBlock));
      FragmentHelper.commitFragment(FragmentHelper.INSTANCE, fragmentManager2, cleanAfterFragment, id, null, 8, null);
   }

   public final void navigateTo(String event) {
      EventDispatcher.dispatch(event, this.viewModel.getExtras());
   }

   public final void setCleanRequest(RouteTable cleanRequest) {
      this.cleanRequest = cleanRequest;
   }

   public final void checkAndClean(O0OO00_2 host, oOOO000O_2 fragmentManager2, final Function1<? super Boolean, Unit> onStartCallback) {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(4));
      if (key == null) {
         key = CleanTexts.INSTANCE.fallbackText();
      }

      Logs.Logger logger = getLogger();
      CleanTexts texts = CleanTexts.INSTANCE;
      logger.dispatch(texts.checkStartText());
      if (!isCleanAllowed(host, key)) {
         getLogger().dispatch(texts.skipText());
         onStartCallback.invoke(Boolean.TRUE);
         return;
      }

      SimpleDialogFragment.Companion.create(SimpleDialogFragment.COMPANION, key, false, new Callback2<CacheAction>() {
         @Override
         public final void onResult(CacheAction result) {
            Logs.Logger logger = CleanFragment.this.getLogger();
            CleanTexts texts = CleanTexts.INSTANCE;
            logger.dispatch(texts.resultPrefix() + result);
            if (result != null) {
               String event;
               switch (result) {
                  case SHOW:
                     event = texts.firstResultEvent();
                     break;
                  case CLICK:
                     event = texts.secondResultEvent();
                     break;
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
      }, 2, null).show(fragmentManager2, texts.tagPrefix() + "#" + key).commit();
   }

   public final Object runCleaning(Continuation<? super Boolean> continuation) {
      return o0oOOOoo.oO0O0ooO.oO0oOOo0_2.oO0oOOo0(ooooO000.o000o000(), new CleaningCoroutine(null), continuation);
   }

   public final void checkAndCleanWithLog(O0OO00_2 host, oOOO000O_2 fragmentManager2, final Function1<? super Boolean, Unit> onStartCallback) {
      String key = Converters.toStringOrNull(this.cleanRequest.valueAt(2));
      if (key == null) {
         key = CleanTexts.INSTANCE.defaultText();
      }

      getLogger().dispatch(ByteStringDecoder.decode(new byte[]{}, 191) + key);
      if (!isCleanAllowed(host, key)) {
         getLogger().dispatch(ByteStringDecoder.decode(new byte[]{}, 97));
         onStartCallback.invoke(Boolean.TRUE);
         return;
      }

      SimpleDialogFragment.Companion.create(SimpleDialogFragment.COMPANION, key, false, new Callback2<CacheAction>() {
         @Override
         public final void onResult(CacheAction result) {
            Logs.Logger logger = CleanFragment.this.getLogger();
            CleanTexts texts = CleanTexts.INSTANCE;
            logger.dispatch(texts.resultLogPrefix() + ":" + result);
            if (result != null) {
               String event;
               switch (result) {
                  case SHOW:
                     event = texts.firstAltResultEvent();
                     break;
                  case CLICK:
                     event = texts.secondAltResultEvent();
                     break;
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
      }, 2, null).show(fragmentManager2, CleanTexts.INSTANCE.tagPrefix() + "#" + key).commit();
   }

   public CleanFragment() {
   }

   public static final class Companion {
   }
}
