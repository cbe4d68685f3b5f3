/*
 * An adapter base that keeps a context, the item list and an inflater made once from that context;
 * subclasses create and bind the rows. The list is stored as passed, so the count follows later
 * changes to it, and those show once a notify is sent.
 */
package app.base.ui.widget.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list adapter over a fixed list of items. */
public abstract class BannerAdLoader<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final List<T> items;
    public final LayoutInflater inflater;

    public BannerAdLoader(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final T getItem(int position) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1), give null instead of
        // throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
