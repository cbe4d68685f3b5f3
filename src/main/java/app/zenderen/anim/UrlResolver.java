/*
 * Returns the URL unchanged when AppProxy.tryShowSplash returns true; otherwise it puts a decoded
 * prefix in front.
 */
package app.zenderen.anim;

import analytics.throttle.AppProxy;
import app.strings.codec.bytes.decode.KeyedDecoder;

public final class UrlResolver {
    public static final UrlResolver INSTANCE = new UrlResolver();

    public final String prefixIfNeeded(String url) {
        return !AppProxy.INSTANCE.tryShowSplash() ? KeyedDecoder.decode(new byte[]{}, 171) + url : url;
    }
}
