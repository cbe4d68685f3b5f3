package app.ads.cpu.loader;

import android.content.Context;

public final class CpuLoaderFactory implements o00O0oo0.oO0O0ooO.oO0O0ooO {
   public final o00O0oo0.oO0O0ooO.oO0O0ooO<String> adSlotIdProvider;
   public final o00O0oo0.oO0O0ooO.oO0O0ooO<Context> contextProvider;
   public final o00O0oo0.oO0O0ooO.oO0O0ooO<String> appIdProvider;

   public CpuLoaderFactory(o00O0oo0.oO0O0ooO.oO0O0ooO<String> adSlotIdProvider, o00O0oo0.oO0O0ooO.oO0O0ooO<Context> contextProvider, o00O0oo0.oO0O0ooO.oO0O0ooO<String> appIdProvider) {
      this.adSlotIdProvider = adSlotIdProvider;
      this.contextProvider = contextProvider;
      this.appIdProvider = appIdProvider;
   }

   public static DefaultCpuLoader newInstance(String adSlotId, Context context, String appId) {
      return new DefaultCpuLoader(adSlotId, context, appId);
   }

   public static CpuLoaderFactory create(o00O0oo0.oO0O0ooO.oO0O0ooO<String> adSlotIdProvider, o00O0oo0.oO0O0ooO.oO0O0ooO<Context> contextProvider, o00O0oo0.oO0O0ooO.oO0O0ooO<String> appIdProvider) {
      return new CpuLoaderFactory(adSlotIdProvider, contextProvider, appIdProvider);
   }

   @Override
   public DefaultCpuLoader get() {
      return newInstance(this.adSlotIdProvider.get(), this.contextProvider.get(), this.appIdProvider.get());
   }
}
