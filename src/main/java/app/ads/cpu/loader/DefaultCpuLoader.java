package app.ads.cpu.loader;

import android.content.Context;

import app.ads.content.feed.cpu.FeedRepository;

public final class DefaultCpuLoader extends AbstractCpuLoader {
   public final FeedRepository.DataSource provider = new DefaultChannelSource();

   public DefaultCpuLoader(String adSlotId, Context context, String appId) {
      super(adSlotId, context, appId);
   }

   @Override
   public FeedRepository.DataSource createProvider() {
      return this.provider;
   }
}
