/*
 * Exposes the news tab color resource id as a constant in this package.
 */
package app.news.ui.feed;

import app.main.feature.news.R;

public final class Colors {
    public static final int news_color_tab = R.color.news_color_tab;
}
