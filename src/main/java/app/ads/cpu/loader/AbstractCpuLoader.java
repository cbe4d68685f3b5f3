package app.ads.cpu.loader;

import app.strings.TextDecoder;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.content.account.session.state.UserSession;
import app.ads.content.feed.cpu.Channel;
import app.ads.content.feed.cpu.FeedEntry;
import app.ads.content.feed.cpu.FeedRepository;
import app.cpu.ads.cache.CpuAdLoader;

import oOO0o0OO.OO0Oo.oo_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.ooooO00o.o0oOOOoo_2;

import ui.common.callback.ItemCallback;

public abstract class AbstractCpuLoader implements FeedRepository.DataSource {
   public final String adSlotId;
   public final Context context;
   public final String appId;
   public final oOO0o0OO.oO0oOOo0_2 delegateLazy;
   public int productType;

   public AbstractCpuLoader(String adSlotId, Context context, String appId) {
      this.adSlotId = adSlotId;
      this.context = context;
      this.appId = appId;
      // Creates the ad loader on first use.
      final class DelegateInit extends oOO0o0OO_2<CpuAdLoader> implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<CpuAdLoader> {
         DelegateInit() {
            super(0);
         }

         @Override
         public final CpuAdLoader invoke() {
            return new CpuAdLoader(AbstractCpuLoader.contextOf(AbstractCpuLoader.this), AbstractCpuLoader.this.getAppId());
         }
      }
      this.delegateLazy = oOO0o0OO.o0o0000o_2.o000o000(new DelegateInit());
      this.productType = -1;
   }

   public static final Context contextOf(AbstractCpuLoader loader) {
      return loader.context;
   }

   public static final CpuAdLoader delegateOf(AbstractCpuLoader loader) {
      return loader.getCpuDelegate();
   }

   public final CpuAdLoader getCpuDelegate() {
      return (CpuAdLoader)this.delegateLazy.getValue();
   }

   @Override
   public oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2<List<Channel>> loadCached() {
      return this.createProvider().loadCached();
   }

   // Parses the slot id once; falls back to 1022 when it is not a number.
   public final int getProductType() {
      if(this.productType == -1) {
         CharSequence slotId = (CharSequence)this.adSlotId;
         if((slotId == null || slotId.length() == 0) ^ true) {
            Integer parsed = o0oOOOoo_2.oOo000oO(this.adSlotId);
            int type;
            if(parsed != null) {
               type = parsed.intValue();
            } else {
               type = 1022;
            }

            this.productType = type;
         }
      }

      return this.productType;
   }

   public abstract FeedRepository.DataSource createProvider();

   @Override
   public oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2<List<FeedEntry>> loadRange(int start, int count) {
      oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2 result = this.getCpuDelegate().loadAds(this.getProductType())
            .oOO00oOo(new oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.O0OO00_2<List<? extends IBasicCPUData>, List<? extends FeedEntry>>() {
         @Override
         public final List<FeedEntry> apply(List<? extends IBasicCPUData> list) {
            ArrayList<IBasicCPUData> filtered = new ArrayList<>();
            Iterator<? extends IBasicCPUData> iterator = list.iterator();
            while(iterator.hasNext()) {
               IBasicCPUData data = iterator.next();
               // Skips entries of the excluded type.
               if(!o00O0oo0_2.o000o000(data.getType(), app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 173))) {
                  filtered.add(data);
               }
            }

            ArrayList<FeedEntry> entries = new ArrayList<>(oo_2.ooO000oo(filtered, 10));
            for(IBasicCPUData data : filtered) {
               CpuAdItem item = CpuAdItem.Companion.from(data);
               item.setOnClickListener(new ItemCallback<View>() {
                  @Override
                  public final void call(View view) {
                     AbstractCpuLoader.delegateOf(AbstractCpuLoader.this).reportClick(UserSession.getInstance().getId());
                  }
               });
               entries.add(item);
            }

            return entries;
         }
      });
      return result;
   }

   public final String getAppId() {
      return this.appId;
   }
}
