package app.news.popup;

import java.util.List;

import app.database.page.dao.MediaItem;
import app.ui.page.Page;

/** A popup page over found files: the finger page shows the first of them. */
public abstract class CacheCleanupModule extends Page {
    public List<MediaItem> pages;

    public final List<MediaItem> getPages() {
        return pages;
    }
}
