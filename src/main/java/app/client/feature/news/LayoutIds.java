/*
 * Re-exports one layout id from the news module's R class.
 */
package app.client.feature.news;

import app.main.feature.news.R;

public final class LayoutIds {
    public static final int news_fragment_news_single = R.layout.news_fragment_news_single;
}
