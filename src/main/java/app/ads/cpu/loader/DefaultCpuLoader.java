/*
 * Concrete loader that uses a ChannelProvider for cached pages and the inherited ad loading for
 * ranges.
 */
package app.ads.cpu.loader;

import android.content.Context;

import app.ads.request.PageSync;

public final class DefaultCpuLoader extends AbstractCpuLoader {
   /**
    * Created with the instance and returned by every createProvider call, so repeated loadCached
    * calls use the same provider.
    */
   public final PageSync.PageLoader provider = new ChannelProvider();

   public DefaultCpuLoader(String adSlotId, Context context, String appId) {
      super(adSlotId, context, appId);
   }

   @Override
   public PageSync.PageLoader createProvider() {
      return this.provider;
   }
}
