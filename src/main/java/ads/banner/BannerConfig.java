/*
 * The logger that BannerAdManager passes to TaggedLogger.log$default; getTag returns the mutable
 * static label.
 */
package ads.banner;

import app.strings.StringDecoder;
import app.ui.logging.TaggedLogger;

public final class BannerConfig extends TaggedLogger {
    public static final BannerConfig INSTANCE = new BannerConfig();
    public static String label = StringDecoder.decode(new byte[]{}, 0x49);

    @Override public String getTag() {
        return label;
    }
}
