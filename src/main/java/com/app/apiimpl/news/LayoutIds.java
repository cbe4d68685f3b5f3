/*
 * Re-exports the news ad item layout id under the same name.
 */
package com.app.apiimpl.news;

import app.main.feature.news.R;

public final class LayoutIds {
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
}
