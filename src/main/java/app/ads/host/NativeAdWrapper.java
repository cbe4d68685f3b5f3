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

import app.ads.common.ui.logging.Logger;
import ads.banner.BannerConfig;
import app.ui.container.model.ItemModel;
import app.cache.table.entry.Pair;
import app.ui.item.view.ViewFactory;
import app.storage.DensityHelper;
import app.ads.cache.store.AdCacheManager;
import app.ad.callback.LifecycleLogger;
import app.view.loader.base.ViewLoader;
import app.config.helper.ActionDispatcher;
import app.ad.model.AdItem;
import app.sdk.ad.model.AdManager;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import media.image.Host;
import media.view.MediaViewFactory;

import oOO0o0OO.OO0Oo.oo0ooo00_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.ooooO00o.oOO0o0OO_2;

public final class NativeAdWrapper extends ViewLoader {
  
  public final Pair adConfig;
  
  public final AdItem adInfo;
  
  public final int placement;
  
  public final AtomicBoolean started;
  
  public ItemModel cachedAd;
  
  // decodes a string once when the class is loaded
  static {
    StringDecoder.decode(new byte[] {}, 115);
  }
  
  public NativeAdWrapper(Pair paramPair, AdItem paramAdItem) {
    o00O0oo0_2.O0OO00(paramPair, ByteStringDecoder.decode(new byte[] {}, 111));
    o00O0oo0_2.O0OO00(paramAdItem, ByteStringDecoder.decode(new byte[] {}, 192));
    this.adConfig = paramPair;
    this.adInfo = paramAdItem;
    this.placement = paramAdItem.getEcpm();
    this.started = new AtomicBoolean(false);
  }
  
  public final ItemModel buildNativeAd(Context paramContext, NativeData paramNativeData, Host paramHost, LifecycleLogger paramLifecycleLogger) {
    String str1 = paramNativeData.oOo000oO();
    String source = "";
    String str2 = (str1 == null) ? "" : str1;
    str1 = paramNativeData.oO0oOOo0();
    String str3 = (str1 == null) ? "" : str1;
    String str4 = paramNativeData.oO0OOooO();
    String str5 = (str4 == null) ? ByteStringDecoder.decode(new byte[] {}, 91) : str4;
    str4 = paramNativeData.O0OO00();
    String str6 = (str4 == null) ? "" : str4;
    Bitmap bitmap = paramNativeData.o000o000();
    String adType = paramNativeData.o0o00o00();
    View view;
    if (o00O0oo0_2.o000o000(adType, ByteStringDecoder.decode(new byte[] {}, 62))
        || o00O0oo0_2.o000o000(adType, ByteStringDecoder.decode(new byte[] {}, 217))) {
      view = paramNativeData.o00oo0O0();
    } else {
      List<String> sourceList = paramNativeData.o0o0000o();
      if (sourceList != null) {
        String str7 = oo0ooo00_2.O0O0000(sourceList, oOO0o0OO.o0O0OO0o.O0OO.o0o0000o);
        if (str7 != null)
          source = str7; 
      } 
      view = new MediaViewFactory().createView(paramContext, source, 1, paramHost);
    } 
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof ViewGroup)
      ((ViewGroup)viewParent).removeView(view); 
    String type = paramNativeData.o0o00o00();
    int i;
    // resolve the ad type to the item model's type code
    if (type != null) {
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
    o00O0oo0_2.oO0oOOo0(view, ByteStringDecoder.decode(new byte[] {}, 148));
    List<String> list = paramNativeData.o0o0000o();
    ItemModel itemModel = new ItemModel(str2, str3, view, i, list, str5, str6, bitmap);
    String str8 = (String)getAdInfo().getParams().get(ByteStringDecoder.decode(new byte[] {}, 75));
    float f2 = 0.0F;
    float f1;
    Float float1;
    if (str8 != null && (float1 = oOO0o0OO_2.o0o00o00(str8)) != null) {
      f1 = float1.floatValue();
    } else {
      f1 = 0.0F;
    } 
    String str9 = (String)getAdInfo().getParams().get(ByteStringDecoder.decode(new byte[] {}, 184));
    if (str9 != null) {
      Float float2 = oOO0o0OO_2.o0o00o00(str9);
      if (float2 != null)
        f2 = float2.floatValue(); 
    } 
    DensityHelper densityHelper = DensityHelper.INSTANCE;
    itemModel.setIndex(densityHelper.dpToPx(f1));
    itemModel.setDepth(densityHelper.dpToPx(f2));
    itemModel.setBinder((group, binderList) -> bindNativeView(paramNativeData, group, binderList));
    itemModel.setClickListener(clickedView -> dismissOnClick(paramLifecycleLogger, clickedView));
    return itemModel;
  }
  
  @Override
  public ItemModel createLoader(Context paramContext, String paramString, ViewGroup paramViewGroup, Host paramHost, LifecycleLogger paramLifecycleLogger) {
    try {
      o00O0oo0_2.O0OO00(paramContext, ByteStringDecoder.decode(new byte[] {}, 9));
      o00O0oo0_2.O0OO00(paramString, ByteStringDecoder.decode(new byte[] {}, 95));
      o00O0oo0_2.O0OO00(paramViewGroup, ByteStringDecoder.decode(new byte[] {}, 195));
      ItemModel itemModel = this.cachedAd;
      if (itemModel != null)
        return itemModel; 
      NativeData nativeData = AdManager.getInstance().getNativeData(this.adInfo);
      if (nativeData == null)
        throw new Exception(StringDecoder.decode(new byte[] {}, 178)); 
      this.adInfo.setPositionName(paramString);
      return this.cachedAd = buildNativeAd(paramContext, nativeData, paramHost, paramLifecycleLogger);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  @Override
  public void clearView() {
    super.clearView();
    Logger.log$default(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[] {}, 27), o00O0oo0_2.oOO0o0OO(ByteStringDecoder.decode(new byte[] {}, 38), this.started.get()), null, 4, null);
    this.cachedAd = null;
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
    if (this.started.compareAndSet(false, true)) {
      Logger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 169), StringDecoder.decode(new byte[] {}, 20), null, 4, null);
      this.adInfo.requestLoad();
      this.adInfo.onShow2();
      AdCacheManager adCacheManager = AdCacheManager.loadAllAds();
      Pair pair = this.adConfig;
      adCacheManager.removeEntry(pair.getValue(), this);
    } 
    return true;
  }
  
  public boolean requestAd(String paramString, ActivityHost paramActivityHost, ViewFactory paramViewFactory, LifecycleLogger paramLifecycleLogger) {
    o00O0oo0_2.O0OO00(paramString, StringDecoder.decode(new byte[] {}, 204));
    o00O0oo0_2.O0OO00(paramActivityHost, StringDecoder.decode(new byte[] {}, 245));
    o00O0oo0_2.O0OO00(paramLifecycleLogger, ByteStringDecoder.decode(new byte[] {}, 103));
    boolean bool = ActionDispatcher.canHandle(this.adConfig);
    Logger.log$default(BannerConfig.INSTANCE, StringDecoder.decode(new byte[] {}, 74), ByteStringDecoder.decode(new byte[] {}, 204) + bool + ByteStringDecoder.decode(new byte[] {}, 78) + paramString, null, 4, null);
    boolean result;
    if (bool) {
      AdManager.getInstance().registerListener(paramString, paramLifecycleLogger);
      result = loadView(paramString, paramActivityHost, paramViewFactory, paramLifecycleLogger);
    } else {
      AdManager.getInstance().loadAd(paramString, this.adInfo, paramActivityHost, paramLifecycleLogger);
      result = true;
    } 
    return result;
  }
  
  public final void setDismissible(boolean paramBoolean) {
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
    return (this.adInfo.getTemplateType() == 1);
  }
  
  public static final void bindNativeView(NativeData paramNativeData, ViewGroup paramViewGroup, List paramList) {
    o00O0oo0_2.O0OO00(paramNativeData, ByteStringDecoder.decode(new byte[] {}, 58));
    paramNativeData.o00O0oo0(paramViewGroup, paramList, new FrameLayout.LayoutParams(-1, -2));
  }
  
  public static final void dismissOnClick(LifecycleLogger paramLifecycleLogger, View paramView) {
    if (paramLifecycleLogger != null)
      LifecycleLogger.cancel$default(paramLifecycleLogger, null, 1, null); 
  }
  
  // throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  public static final class Holder {}
}
