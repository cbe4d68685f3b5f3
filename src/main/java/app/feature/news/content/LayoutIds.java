/*
 * Exposes one news layout id from its module's R class as a constant.
 */
package app.feature.news.content;

import app.main.feature.news.R;

public final class LayoutIds {
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
}
