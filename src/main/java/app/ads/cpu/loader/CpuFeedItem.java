/*
 * Adapts a CpuAdItem to the FeedItem display model. The constructor turns every string from the
 * item's tags into a UrlFeedImage once and keeps that list. The text getters read the item or its
 * SDK data on each call, replacing null with an empty string for title, source name and icon URL.
 * onShow forwards the shown view to the SDK data as an impression and reports an analytics event.
 */
package app.ads.cpu.loader;

import app.strings.TextDecoder;
import app.strings.StringDecoder;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.content.feed.cpu.FeedImage;
import app.ads.content.feed.cpu.FeedItem;
import app.ads.content.feed.cpu.UrlFeedImage;

import kotlin.collections.CollectionsKt;

public final class CpuFeedItem extends FeedItem {
   public final CpuAdItem adItem;
   public final List<FeedImage> images;

   public CpuFeedItem(String id, CpuAdItem adItem) {
      super(id);
      this.adItem = adItem;
      Iterable imageUrls = adItem.getTags();
      List<FeedImage> imageList;
      // A null tag list yields an empty image list rather than null, so getImages never returns
      // null.
      if(imageUrls != null) {
         imageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageUrls, 10));

         for(String url : (Iterable<String>)imageUrls) {
            imageList.add(new UrlFeedImage(url));
         }
      } else {
         imageList = CollectionsKt.emptyList();
      }

      this.images = imageList;
   }

   public final CpuAdItem getAdItem() {
      return this.adItem;
   }

   @Override
   public String getTitle() {
      String title = this.adItem.getTitle();
      // Null becomes "" so views never receive null from this getter.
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
      String sourceName = this.adItem.getFullTitle();
      if(sourceName == null) {
         sourceName = "";
      }

      return sourceName;
   }

   @Override
   public CharSequence getSummary() {
      // Unlike title, source name and icon URL, the summary, label and publish time are passed
      // through with no null fallback.
      return this.adItem.getData().getDesc();
   }

   @Override
   public String getIconUrl() {
      String iconUrl = this.adItem.getData().getIconUrl();
      if(iconUrl == null) {
         iconUrl = "";
      }

      return iconUrl;
   }

   // Reports the impression once the item is shown in a view.
   @Override
   public void onShow(Object target) {
      super.onShow(target);
      // A target that is null or not a View skips both the impression and the event, and only the
      // superclass call runs.
      View view = (View)(target instanceof View?target:null);
      if(view != null) {
         this.adItem.getData().onImpression(view);
         app.analytics.stats.event.report.api.EventReporter.event(StringDecoder.decode(new byte[]{}, 159)).report(TextDecoder.decode(new byte[]{}, 41));
      }

   }

   @Override
   public CharSequence getLabel() {
      return this.adItem.getCategory();
   }

   @Override
   public CharSequence getPublishTime() {
      return this.adItem.getDate();
   }
}
