/*
 * Exposes the news container layout view id as a constant in this package.
 */
package app.news.res;

import app.main.feature.news.R;

public final class ViewIds {
    public static final int news_container_layout = R.id.news_container_layout;
}
