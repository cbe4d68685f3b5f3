/*
 * Reacts to news-feed SDK callbacks for item clicks, detail-page entry and exit, video playback
 * and refresh completion. Each override first runs the SDK base handler and then hands two decoded
 * strings to TaggedLogger with the same fixed trailing arguments. This adds a log call without
 * changing the feed's own behaviour. The map payload is forwarded to super but not read here.
 */
package app.news.feed;

import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.logging.TaggedLogger;
import app.ui.fragment.provider.FragmentTag;

public final class NewsEventListener extends IDPNewsListener {

    @Override
    public void onDPNewsItemClick(Map<String, Object> map) {
        // Calling super before logging keeps the SDK's default handling first; every callback
        // below keeps this same order.
        super.onDPNewsItemClick(map);
        TaggedLogger.log(
                FragmentTag.instance,
                StringDecoder.decode(new byte[]{}, 40),
                StringDecoder.decode(new byte[]{}, 19),
                null, 4, null);
    }

    @Override
    public void onDPNewsDetailEnter(Map<String, Object> map) {
        super.onDPNewsDetailEnter(map);
        TaggedLogger.log(
                FragmentTag.instance,
                StringDecoder.decode(new byte[]{}, 106),
                StringDecoder2.decode(new byte[]{}, 197),
                null, 4, null);
    }

    @Override
    public void onDPNewsDetailExit(Map<String, Object> map) {
        super.onDPNewsDetailExit(map);
        TaggedLogger.log(
                FragmentTag.instance,
                StringDecoder2.decode(new byte[]{}, 182),
                StringDecoder2.decode(new byte[]{}, 80),
                null, 4, null);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        super.onDPVideoPlay(map);
        TaggedLogger.log(
                FragmentTag.instance,
                StringDecoder2.decode(new byte[]{}, 110),
                StringDecoder2.decode(new byte[]{}, 155),
                null, 4, null);
    }

    @Override
    public void onDPRefreshFinish() {
        super.onDPRefreshFinish();
        TaggedLogger.log(
                FragmentTag.instance,
                StringDecoder2.decode(new byte[]{}, 214),
                StringDecoder2.decode(new byte[]{}, 71),
                null, 4, null);
    }
}
