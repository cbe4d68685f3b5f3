package app.ads.cpu.loader;

import app.strings.TextDecoder;
import app.strings.StringDecoder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.content.feed.cpu.FeedImage;
import app.ads.content.feed.cpu.FeedItem;
import app.ads.content.feed.cpu.UrlFeedImage;

import oOO0o0OO.OO0Oo.oOo000oO_2;
import oOO0o0OO.OO0Oo.oo_2;

public final class CpuFeedItem extends FeedItem {
   public final CpuAdItem adItem;
   public final List<FeedImage> images;

   public CpuFeedItem(String id, CpuAdItem adItem) {
      super(id);
      this.adItem = adItem;
      Iterable imageUrls = adItem.getImageUrls();
      List<FeedImage> imageList;
      if(imageUrls != null) {
         imageList = new ArrayList<>(oo_2.ooO000oo(imageUrls, 10));

         for(String url : (Iterable<String>)imageUrls) {
            imageList.add(new UrlFeedImage(url));
         }
      } else {
         imageList = oOo000oO_2.o00oo0O0();
      }

      this.images = imageList;
   }

   public final CpuAdItem getAdItem() {
      return this.adItem;
   }

   @Override
   public String getTitle() {
      String title = this.adItem.getTitle();
      if(title == null) {
         title = "";
      }

      return title;
   }

   @Override
   public List<FeedImage> getImages() {
      return this.images;
   }

   @Override
   public String getSourceName() {
      String sourceName = this.adItem.getSourceName();
      if(sourceName == null) {
         sourceName = "";
      }

      return sourceName;
   }

   @Override
   public CharSequence getSummary() {
      return this.adItem.getSummary();
   }

   @Override
   public String getIconUrl() {
      String iconUrl = this.adItem.getIconUrl();
      if(iconUrl == null) {
         iconUrl = "";
      }

      return iconUrl;
   }

   // Reports the impression once the item is shown in a view.
   @Override
   public void onShow(Object target) {
      super.onShow(target);
      View view = (View)(target instanceof View?target:null);
      if(view != null) {
         this.adItem.getData().onImpression(view);
         app.analytics.stats.event.report.api.EventReporter.event(app.core.security.text.encoding.StringDecoder.decode(new byte[]{}, 159)).report(app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 41));
      }

   }

   @Override
   public CharSequence getLabel() {
      return this.adItem.getLabel();
   }

   @Override
   public CharSequence getPublishTime() {
      return this.adItem.getPublishTime();
   }
}
