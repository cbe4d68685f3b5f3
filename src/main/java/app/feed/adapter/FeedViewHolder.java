/*
 * Base holder that keeps the item last bound to it, so click handlers can read back the current
 * item.
 */
package app.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedViewHolder extends RecyclerView.ViewHolder {
    public Object item;

    public FeedViewHolder(View view) {
        super(view);
    }

    public final void setItem(Object t) {
        this.item = t;
    }

    public final Object getItem() {
        return this.item;
    }
}
