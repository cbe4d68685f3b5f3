/*
 * Marker type for images attached to a feed item; it declares no methods.
 */
package app.ads.content.feed.cpu;

public interface FeedImage {
}
