/*
 * A feed image identified only by its URL string.
 */
package app.ads.content.feed.cpu;

public final class UrlFeedImage implements FeedImage {
    public final String url;

    public UrlFeedImage(String url) {
        this.url = url;
    }
}
