/*
 * Names the news container layout after the R.layout entry of the same name.
 */
package app.sdk.apiimpl.news;

import app.main.feature.news.R;

public final class LayoutIds {
    public static final int news_fragment_container = R.layout.news_fragment_container;
}
