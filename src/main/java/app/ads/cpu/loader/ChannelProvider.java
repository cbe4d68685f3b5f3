/*
 * Supplies a fixed list of channels as the cached page and refuses range loads. buildChannels
 * makes a fresh list on each call, adding eight ItemStatus entries in a set order. Each entry
 * pairs a numeric channel id turned into text with a decoded name and one shared decoded kind.
 * loadRange always emits an IllegalStateException instead of stories.
 */
package app.ads.cpu.loader;

import app.strings.TextDecoder;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.request.ItemStatus;
import app.ads.request.PageSync;
import app.ads.request.Story;

import io.reactivex.rxjava3.core.Observable;

public final class ChannelProvider implements PageSync.PageLoader {
   public final void addChannel(List<ItemStatus> channels, int id, String name) {
      // Converts the id to decimal text, so 1057 becomes "1057". The kind string is decoded anew
      // on each call but is the same for every channel.
      String channelId = String.valueOf(id);
      String kind = StringDecoder.decode(new byte[]{}, 200);
      channels.add(new ItemStatus(name, channelId, kind));
   }

   public final List<ItemStatus> buildChannels() {
      // A capacity of 25 exceeds the eight entries added, so the list never resizes.
      ArrayList<ItemStatus> channels = new ArrayList<>(25);
      this.addChannel(channels, 1057, StringDecoder.decode(new byte[]{}, 116));
      this.addChannel(channels, 1064, TextDecoder.decode(new byte[]{}, 251));
      this.addChannel(channels, 1060, TextDecoder.decode(new byte[]{}, 223));
      this.addChannel(channels, 1059, TextDecoder.decode(new byte[]{}, 105));
      this.addChannel(channels, 1063, StringDecoder.decode(new byte[]{}, 122));
      this.addChannel(channels, 1066, TextDecoder.decode(new byte[]{}, 217));
      this.addChannel(channels, 1061, StringDecoder.decode(new byte[]{}, 36));
      this.addChannel(channels, 1062, TextDecoder.decode(new byte[]{}, 255));
      return channels;
   }

   @Override
   public Observable<List<ItemStatus>> loadCached() {
      // Observable.just runs buildChannels once, at this call, so every subscriber to this
      // Observable receives that same list.
      Observable result = Observable.just(this.buildChannels());
      return result;
   }

   @Override
   public Observable<List<Story>> loadRange(int start, int count) {
      // Subscribers receive onError rather than an empty list, so callers must not page through
      // this loader.
      Observable<List<Story>> result = Observable.error(new IllegalStateException(TextDecoder.decode(new byte[]{}, 68)));
      return result;
   }
}
