/*
 * Provider that reads the ad url from a KeyValue's key on every get call, with no caching.
 */
package app.ads.request;

import app.strings.StringDecoder2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlSupplier implements Provider<String> {

    public final KeyValue key;

    public UrlSupplier(KeyValue key) {
        this.key = key;
    }

    /**
     * 获取广告 url.
     *
     * @param backCover 参数封装
     * @return 返回广告 url
     */
    public static String readUrl(KeyValue backCover) {
        String url = backCover.getKey();
        // A null key fails with NullPointerException carrying a decoded message, while an empty
        // string passes unchanged.
        Preconditions.checkNotNull(url, StringDecoder2.decode(new byte[]{}, 159));
        return url;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static UrlSupplier of(KeyValue appConfig) {
        return new UrlSupplier(appConfig);
    }

    @Override
    public String get() {
        return readUrl(key);
    }
}
