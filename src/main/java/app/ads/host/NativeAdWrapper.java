/*
 * Wraps one SDK native ad (an AdItem plus its config Pair) as a ViewLoader that produces an
 * ItemModel for display. createLoader fetches NativeData from AdSdk and builds the model once
 * through buildNativeAd. It caches the result in cachedAd until clearView drops it. isReady runs a
 * one-time start (load request, show report, removal from AdCacheManager) guarded by the started
 * flag, and clearView later branches on that same flag. requestAd picks between the inherited
 * loadView and the SDK's loadAd depending on ActionDispatcher.canHandle.
 */
package app.ads.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.logging.TaggedLogger;
import androidx.lifecycle.LifecycleOwner;
import ads.banner.BannerConfig;
import app.ui.container.model.ItemModel;
import app.cache.table.entry.Pair;
import app.ui.item.view.ViewFactory;
import app.ui.util.ResourcesHelper;
import app.ads.cache.store.AdCacheManager;
import app.ad.callback.LifecycleLogger;
import app.view.loader.base.ViewLoader;
import app.config.helper.ActionDispatcher;
import app.ad.model.AdItem;
import app.ad.model.AdSdk;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import media.view.MediaViewFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class NativeAdWrapper extends ViewLoader {
  
  /**
   * Its type is what getType reports, and its value is the key under which isReady removes this
   * wrapper from AdCacheManager.
   */
  public final Pair adConfig;
  
  public final AdItem adInfo;
  
  public final int placement;
  
  /**
   * Flipped to true at most once, by isReady through compareAndSet, and never reset here;
   * clearView reads it to decide between onRemoved and clearing the lock status.
   */
  public final AtomicBoolean started;
  
  /**
   * Returned as-is by createLoader while non-null; clearView sets it back to null so the next
   * createLoader builds a fresh model from new SDK data.
   */
  public ItemModel cachedAd;
  
  // decodes a string once when the class is loaded
  static {
    StringDecoder.decode(new byte[] {}, 115);
  }
  
  public NativeAdWrapper(Pair paramPair, AdItem paramAdItem) {
    Intrinsics.checkNotNullParameter(paramPair, ByteStringDecoder.decode(new byte[] {}, 111));
    Intrinsics.checkNotNullParameter(paramAdItem, ByteStringDecoder.decode(new byte[] {}, 192));
    this.adConfig = paramPair;
    this.adInfo = paramAdItem;
    // Read once at construction, so later eCPM changes on the AdItem are not reflected in
    // placement.
    this.placement = paramAdItem.getEcpm();
    this.started = new AtomicBoolean(false);
  }
  
  public final ItemModel buildNativeAd(Context paramContext, NativeData paramNativeData, LifecycleOwner paramHost, LifecycleLogger paramLifecycleLogger) {
    String str1 = paramNativeData.getTitle();
    String source = "";
    // Null title, description and icon URL become empty strings, while a null button text falls
    // back to a decoded default label instead.
    String str2 = (str1 == null) ? "" : str1;
    str1 = paramNativeData.getDesc();
    String str3 = (str1 == null) ? "" : str1;
    String str4 = paramNativeData.getButtonText();
    String str5 = (str4 == null) ? ByteStringDecoder.decode(new byte[] {}, 91) : str4;
    str4 = paramNativeData.getIconUrl();
    String str6 = (str4 == null) ? "" : str4;
    Bitmap bitmap = paramNativeData.getAdLogo();
    String adType = paramNativeData.getAdType();
    View view;
    // For the two ad types matched here the SDK supplies its own media view. Any other type shows
    // one image picked at random from the image list, or an empty source when the list or the
    // picked entry is null.
    if (Intrinsics.areEqual(adType, ByteStringDecoder.decode(new byte[] {}, 62))
        || Intrinsics.areEqual(adType, ByteStringDecoder.decode(new byte[] {}, 217))) {
      view = paramNativeData.getMediaView();
    } else {
      List<String> sourceList = paramNativeData.getImageList();
      if (sourceList != null) {
        String str7 = (String) CollectionsKt.random(sourceList, Random.Default);
        if (str7 != null)
          source = str7; 
      } 
      view = new MediaViewFactory().createView(paramContext, source, 1, paramHost);
    } 
    // An Android view that already has a parent cannot be added to another container, so it is
    // detached first; skipping this makes the later addView throw IllegalStateException.
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof ViewGroup)
      ((ViewGroup)viewParent).removeView(view); 
    String type = paramNativeData.getAdType();
    int i;
    // resolve the ad type to the item model's type code
    if (type != null) {
      // The hash codes only narrow the candidates and equals confirms the match, so the three
      // recognised strings map to 1, 3 and 2. A null type, an unknown type, or a hash collision
      // whose string differs all fall through to 4.
      int hashCode = type.hashCode();
      if (hashCode != -1207745587) {
        if (hashCode != 112202875) {
          if (hashCode == 520655887 && type.equals(StringDecoder.decode(new byte[] {}, 86))) {
            i = 2;
          } else {
            i = 4;
          } 
        } else if (type.equals(ByteStringDecoder.decode(new byte[] {}, 42))) {
          i = 3;
        } else {
          i = 4;
        } 
      } else if (type.equals(StringDecoder.decode(new byte[] {}, 125))) {
        i = 1;
      } else {
        i = 4;
      } 
    } else {
      i = 4;
    } 
    Intrinsics.checkNotNullExpressionValue(view, ByteStringDecoder.decode(new byte[] {}, 148));
    List<String> list = paramNativeData.getImageList();
    ItemModel itemModel = new ItemModel(str2, str3, view, i, list, str5, str6, bitmap);
    // Two entries of the ad's params map are read as dp floats; a missing key or non-numeric text
    // such as "abc" leaves 0, and dpToPx converts the values before they are stored as index and
    // depth.
    String str8 = (String)getAdInfo().getParams().get(ByteStringDecoder.decode(new byte[] {}, 75));
    float f2 = 0.0F;
    float f1;
    Float float1;
    if (str8 != null && (float1 = StringsKt.toFloatOrNull(str8)) != null) {
      f1 = float1.floatValue();
    } else {
      f1 = 0.0F;
    } 
    String str9 = (String)getAdInfo().getParams().get(ByteStringDecoder.decode(new byte[] {}, 184));
    if (str9 != null) {
      Float float2 = StringsKt.toFloatOrNull(str9);
      if (float2 != null)
        f2 = float2.floatValue(); 
    } 
    ResourcesHelper densityHelper = ResourcesHelper.INSTANCE;
    itemModel.setIndex(densityHelper.dpToPx(f1));
    itemModel.setDepth(densityHelper.dpToPx(f2));
    // The pages callback hands the container and binder list to the SDK when the model is bound,
    // and a click on the ad runs dismissOnClick with the logger captured here.
    itemModel.setPages((group, binderList) -> bindNativeView(paramNativeData, group, binderList));
    itemModel.setClickListener(clickedView -> dismissOnClick(paramLifecycleLogger, clickedView));
    return itemModel;
  }
  
  @Override
  public ItemModel createLoader(Context paramContext, String paramString, ViewGroup paramViewGroup, LifecycleOwner paramHost, LifecycleLogger paramLifecycleLogger) {
    try {
      Intrinsics.checkNotNullParameter(paramContext, ByteStringDecoder.decode(new byte[] {}, 9));
      Intrinsics.checkNotNullParameter(paramString, ByteStringDecoder.decode(new byte[] {}, 95));
      Intrinsics.checkNotNullParameter(paramViewGroup, ByteStringDecoder.decode(new byte[] {}, 195));
      // A cached model is returned without querying the SDK again, and the new position name is
      // not applied to it.
      ItemModel itemModel = this.cachedAd;
      if (itemModel != null)
        return itemModel; 
      NativeData nativeData = AdSdk.getInstance().getNativeData(this.adInfo);
      // Missing SDK data is turned into an exception; the catch passes every throwable through
      // rethrow unchanged, so checked exceptions reach the caller undeclared.
      if (nativeData == null)
        throw new Exception(StringDecoder.decode(new byte[] {}, 178)); 
      // The position name is stored on the AdItem before the model is built and cached.
      this.adInfo.setPositionName(paramString);
      return this.cachedAd = buildNativeAd(paramContext, nativeData, paramHost, paramLifecycleLogger);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  @Override
  public void clearView() {
    super.clearView();
    TaggedLogger.log$default(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[] {}, 27), Intrinsics.stringPlus(ByteStringDecoder.decode(new byte[] {}, 38), this.started.get()), null, 4, null);
    this.cachedAd = null;
    // A started ad is reported as removed; an ad never started only has its lock status cleared to
    // 0.
    if (this.started.get()) {
      this.adInfo.onRemoved();
      return;
    } 
    setDismissible(false);
  }
  
  @Override
  public String getType() {
    return this.adConfig.getType();
  }
  
  @Override
  public boolean isReady() {
    // compareAndSet makes the load, show and cache removal run once even under concurrent calls;
    // the method reports ready whether or not this call did the work.
    if (this.started.compareAndSet(false, true)) {
      TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 169), StringDecoder.decode(new byte[] {}, 20), null, 4, null);
      this.adInfo.requestLoad();
      this.adInfo.onShow();
      AdCacheManager adCacheManager = AdCacheManager.Companion.get();
      Pair pair = this.adConfig;
      adCacheManager.removeEntry(pair.getValue(), this);
    } 
    return true;
  }
  
  public boolean requestAd(String paramString, ActivityHost paramActivityHost, ViewFactory paramViewFactory, LifecycleLogger paramLifecycleLogger) {
    Intrinsics.checkNotNullParameter(paramString, StringDecoder.decode(new byte[] {}, 204));
    Intrinsics.checkNotNullParameter(paramActivityHost, StringDecoder.decode(new byte[] {}, 245));
    Intrinsics.checkNotNullParameter(paramLifecycleLogger, ByteStringDecoder.decode(new byte[] {}, 103));
    // When the dispatcher can handle the config, the logger is registered under the position name
    // and the result comes from loadView. Otherwise the SDK loads the ad itself and true is
    // returned at once.
    boolean bool = ActionDispatcher.INSTANCE.canHandle(this.adConfig);
    TaggedLogger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 74), ByteStringDecoder.decode(new byte[] {}, 204) + bool + ByteStringDecoder.decode(new byte[] {}, 78) + paramString, null, 4, null);
    boolean result;
    if (bool) {
      AdSdk.getInstance().registerListener(paramString, paramLifecycleLogger);
      result = loadView(paramString, paramActivityHost, paramViewFactory, paramLifecycleLogger);
    } else {
      AdSdk.getInstance().loadAd(paramString, this.adInfo, paramActivityHost, paramLifecycleLogger);
      result = true;
    } 
    return result;
  }
  
  public final void setDismissible(boolean paramBoolean) {
    // true is stored as lock status 1 and false as 0.
    this.adInfo.setLockStatus(paramBoolean ? 1 : 0);
  }
  
  public final AdItem getAdInfo() {
    return this.adInfo;
  }
  
  public final int getPlacement() {
    return this.placement;
  }
  
  public final boolean isExpired() {
    return this.adInfo.isPaused();
  }
  
  public final boolean isCustomLayout() {
    // Only sub-style 1 counts as a custom layout; every other value returns false.
    return (this.adInfo.getSubStyle() == 1);
  }
  
  public static final void bindNativeView(NativeData paramNativeData, ViewGroup paramViewGroup, List paramList) {
    Intrinsics.checkNotNullParameter(paramNativeData, ByteStringDecoder.decode(new byte[] {}, 58));
    // The -1 and -2 values are MATCH_PARENT width and WRAP_CONTENT height for the registered
    // views.
    paramNativeData.registerView(paramViewGroup, paramList, new FrameLayout.LayoutParams(-1, -2));
  }
  
  public static final void dismissOnClick(LifecycleLogger paramLifecycleLogger, View paramView) {
    // With no logger the click does nothing; otherwise the Kotlin default-argument helper runs
    // animateProgress with its first parameter defaulted (mask 1).
    if (paramLifecycleLogger != null)
      LifecycleLogger.animateProgress$default(paramLifecycleLogger, null, 1, null); 
  }
  
  // throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
    // original throwable propagates as-is; the declared return type only lets callers write throw
    // rethrow(t), since this line always throws.
    throw (T) thrown;
  }
  
  public static final class Holder {}
}
