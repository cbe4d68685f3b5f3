/*
 * Plain holder for a request's name, page key, path, link, subtitle, content, headers and a
 * countdown, with a getter for each. The one-argument constructor leaves every text except name
 * null and uses Kotlin's empty map for headers. countdownSeconds has no constructor parameter and
 * stays 0 unless the public field is set.
 */
package app.web.request;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Request2 {
    public String name;
    public String pageKey;
    public String path;
    public String link;
    public String subtitle;
    public String content;
    /**
     * Public and mutable; Kotlin's emptyMap is read-only, so code adding headers must assign a new
     * map rather than put into it.
     */
    public Map<String, String> headers;
    public int countdownSeconds;

    public Request2(String name) {
        this(name, null, null, null, null, null, MapsKt.emptyMap());
    }

    public Request2(String name, String pageKey, String path, String link, String subtitle, String content, Map<String, String> headers) {
        this.name = name;
        this.pageKey = pageKey;
        this.path = path;
        this.link = link;
        this.subtitle = subtitle;
        this.content = content;
        this.headers = headers;
    }

    public final String getName() {
        return name;
    }

    public final String getPageKey() {
        return pageKey;
    }

    public final String getPath() {
        return path;
    }

    public final String getLink() {
        return link;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getContent() {
        return content;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final int getCountdownSeconds() {
        return countdownSeconds;
    }
}
