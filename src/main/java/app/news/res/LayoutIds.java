/*
 * Exposes the news video item layout id as a constant in this package.
 */
package app.news.res;

import app.main.feature.news.R;

public final class LayoutIds {
    public static final int news_item_news_video = R.layout.news_item_news_video;
}
