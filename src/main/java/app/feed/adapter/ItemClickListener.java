/*
 * Callback that receives a clicked feed item together with the row view.
 */
package app.feed.adapter;

import android.view.View;

import app.ads.request.BaseItem;

public interface ItemClickListener {
    void onItemClick(BaseItem baseItem, View view);
}
