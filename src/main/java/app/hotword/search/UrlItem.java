/*
 * Holds the URL for one row; the no-argument constructor leaves it as an empty string.
 */
package app.hotword.search;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class UrlItem {
    public String url = "";

    public UrlItem(String url) {
        Intrinsics.checkParameterIsNotNull(url, StringDecoder.decode(new byte[]{}, 64));
        this.url = url;
    }

    public UrlItem() {
    }

    public final String getUrl() {
        return this.url;
    }
}
