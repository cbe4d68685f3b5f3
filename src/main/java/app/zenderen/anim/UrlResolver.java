package app.zenderen.anim;

import app.analytics.events.throttle.Proxies;
import app.strings.codec.bytes.decode.KeyedDecoder;

public final class UrlResolver {
    public static final UrlResolver INSTANCE = new UrlResolver();

    public final String prefixIfNeeded(String url) {
        return !Proxies.AppProxy.tryShowSplash() ? KeyedDecoder.decode(new byte[]{}, 171) + url : url;
    }
}
