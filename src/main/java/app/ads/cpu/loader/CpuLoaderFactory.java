/*
 * Builds DefaultCpuLoader instances for dependency injection from three providers. Each get call
 * reads a fresh value from every provider and constructs a new loader, so no instance is shared
 * between calls.
 */
package app.ads.cpu.loader;

import android.content.Context;

import javax.inject.Provider;

public final class CpuLoaderFactory implements Provider<DefaultCpuLoader> {
   public final Provider<String> adSlotIdProvider;
   public final Provider<Context> contextProvider;
   public final Provider<String> appIdProvider;

   public CpuLoaderFactory(Provider<String> adSlotIdProvider, Provider<Context> contextProvider, Provider<String> appIdProvider) {
      this.adSlotIdProvider = adSlotIdProvider;
      this.contextProvider = contextProvider;
      this.appIdProvider = appIdProvider;
   }

   /**
    * The argument order matches the DefaultCpuLoader constructor: slot id, context, then app id.
    */
   public static DefaultCpuLoader newInstance(String adSlotId, Context context, String appId) {
      return new DefaultCpuLoader(adSlotId, context, appId);
   }

   public static CpuLoaderFactory create(Provider<String> adSlotIdProvider, Provider<Context> contextProvider, Provider<String> appIdProvider) {
      return new CpuLoaderFactory(adSlotIdProvider, contextProvider, appIdProvider);
   }

   @Override
   public DefaultCpuLoader get() {
      return newInstance(this.adSlotIdProvider.get(), this.contextProvider.get(), this.appIdProvider.get());
   }
}
