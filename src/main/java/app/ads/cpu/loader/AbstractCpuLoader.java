/*
 * Serves content feed pages from the ad SDK through the PageLoader interface. loadCached goes to
 * whatever loader the subclass returns from createProvider. loadRange asks a lazily built
 * CpuAdLoader for ads of the product type parsed from the slot id. It filters the returned SDK
 * entries by type, wraps each one as a CpuAdItem story, and gives it a click listener that pushes
 * the current scale mode to the same shared loader as a font size. The loader and the parsed
 * product type are both cached per instance, so each instance builds at most one CpuAdLoader.
 */
package app.ads.cpu.loader;

import app.strings.TextDecoder;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.request.ItemStatus;
import app.ads.request.PageSync;
import app.ads.request.Story;
import app.cpu.ads.cache.CpuAdLoader;
import app.scale.ScaleSettings;

import androidx.core.util.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class AbstractCpuLoader implements PageSync.PageLoader {
   public final String adSlotId;
   public final Context context;
   public final String appId;
   /**
    * Holds the CpuAdLoader. Because it is lazy, the context and app id are read only when
    * loadRange or a click first needs the loader.
    */
   public final Lazy delegateLazy;
   /**
    * -1 means the slot id has not been parsed yet, and getProductType fills it in.
    */
   public int productType;

   public AbstractCpuLoader(String adSlotId, Context context, String appId) {
      this.adSlotId = adSlotId;
      this.context = context;
      this.appId = appId;
      // Creates the ad loader on first use.
      final class DelegateInit extends Lambda<CpuAdLoader> implements Function0<CpuAdLoader> {
         DelegateInit() {
            super(0);
         }

         @Override
         public final CpuAdLoader invoke() {
            return new CpuAdLoader(AbstractCpuLoader.contextOf(AbstractCpuLoader.this), AbstractCpuLoader.this.getAppId());
         }
      }
      this.delegateLazy = LazyKt.lazy(new DelegateInit());
      this.productType = -1;
   }

   /**
    * These static accessors let the inner classes reach the context and the shared loader.
    */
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
   public Observable<List<ItemStatus>> loadCached() {
      return this.createProvider().loadCached();
   }

   // Parses the slot id once; falls back to 1022 when it is not a number.
   public final int getProductType() {
      // Example: slot id "1057" gives 1057 and "abc" gives 1022. A null or empty slot id leaves
      // the field at -1, so the check runs again on every call and -1 is returned.
      if(this.productType == -1) {
         CharSequence slotId = (CharSequence)this.adSlotId;
         if((slotId == null || slotId.length() == 0) ^ true) {
            Integer parsed = StringsKt.toIntOrNull(this.adSlotId);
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

   public abstract PageSync.PageLoader createProvider();

   @Override
   public Observable<List<Story>> loadRange(int start, int count) {
      // Each call issues a new request through the shared loader, and the mapping below runs on
      // every list that request emits.
      Observable result = this.getCpuDelegate().loadAds(this.getProductType())
            .map(new Function<List<? extends IBasicCPUData>, List<? extends Story>>() {
         @Override
         public final List<Story> apply(List<? extends IBasicCPUData> list) {
            ArrayList<IBasicCPUData> filtered = new ArrayList<>();
            Iterator<? extends IBasicCPUData> iterator = list.iterator();
            while(iterator.hasNext()) {
               IBasicCPUData data = iterator.next();
               // Skips entries of the excluded type.
               if(!Intrinsics.areEqual(data.getType(), TextDecoder.decode(new byte[]{}, 173))) {
                  filtered.add(data);
               }
            }

            // The filtered list is a collection, so its own size sets the capacity; the 10 applies
            // only to non-collections.
            ArrayList<Story> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            for(IBasicCPUData data : filtered) {
               CpuAdItem item = CpuAdItem.Companion.create(data);
               // A listener is attached to each item, but every one targets the single shared
               // loader. The font size it sets follows the scale mode read at click time.
               item.setClickListener(new Consumer<View>() {
                  @Override
                  public final void accept(View view) {
                     AbstractCpuLoader.delegateOf(AbstractCpuLoader.this).setFontSize(ScaleSettings.Companion.getInstance().loadScaleMode());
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
