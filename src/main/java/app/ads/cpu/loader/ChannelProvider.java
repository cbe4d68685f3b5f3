package app.ads.cpu.loader;

import app.strings.TextDecoder;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.content.feed.cpu.Channel;
import app.ads.content.feed.cpu.FeedEntry;
import app.ads.content.feed.cpu.FeedRepository;

import oo.oO0O0ooO.oO0O0ooO.o000o000.oOO0o0OO_2;

public final class ChannelProvider implements FeedRepository.DataSource {
   public final void addChannel(List<Channel> channels, int id, String name) {
      String channelId = String.valueOf(id);
      String kind = app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 124);
      channels.add(new Channel(name, channelId, kind));
   }

   public final List<Channel> buildChannels() {
      ArrayList<Channel> channels = new ArrayList<>(25);
      this.addChannel(channels, 1057, app.core.security.text.encoding.StringDecoder.decode(new byte[]{}, 116));
      this.addChannel(channels, 1064, app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 251));
      this.addChannel(channels, 1060, app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 223));
      this.addChannel(channels, 1059, app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 105));
      this.addChannel(channels, 1063, app.core.security.text.encoding.StringDecoder.decode(new byte[]{}, 122));
      this.addChannel(channels, 1066, app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 217));
      this.addChannel(channels, 1061, app.core.security.text.encoding.StringDecoder.decode(new byte[]{}, 36));
      this.addChannel(channels, 1062, app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 255));
      return channels;
   }

   @Override
   public oOO0o0OO_2<List<Channel>> loadCached() {
      oOO0o0OO_2 result = oOO0o0OO_2.ooOoOOOo(this.buildChannels());
      return result;
   }

   @Override
   public oOO0o0OO_2<List<FeedEntry>> loadRange(int start, int count) {
      oOO0o0OO_2<List<FeedEntry>> result = oOO0o0OO_2.OO0Oo(new IllegalStateException(app.core.security.text.encoding.TextDecoder.decode(new byte[]{}, 68)));
      return result;
   }
}
