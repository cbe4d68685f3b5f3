/*
 * Base for feed entries whose content subclasses supply; it fixes the id and records whether the
 * item was shown.
 */
package app.ads.content.feed.cpu;

import java.util.List;

public abstract class FeedItem {
    public final String id;
    public boolean shown;

    public FeedItem(String id) {
        this.id = id;
    }

    public abstract String getTitle();

    public abstract List<FeedImage> getImages();

    public abstract String getSourceName();

    public abstract CharSequence getSummary();

    public abstract String getIconUrl();

    public abstract CharSequence getLabel();

    public abstract CharSequence getPublishTime();

    /**
     * The target is ignored here; an override that skips super leaves shown false.
     */
    public void onShow(Object target) {
        this.shown = true;
    }
}
