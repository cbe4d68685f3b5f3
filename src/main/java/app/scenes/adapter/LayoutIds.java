/*
 * A MultiType item binder that shows each String item as one row of text in a RecyclerView, using
 * the platform's simple_list_item_1 layout. onCreateViewHolder inflates the row and caches its
 * TextView in a TextHolder, so onBindViewHolder only sets the text when a row is recycled.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

public final class LayoutIds extends ItemViewBinder<String, LayoutIds.TextHolder> {

    @Override
    public TextHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        return new TextHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder, String item) {
        holder.textView.setText(item);
    }

    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            // text1 is the single TextView inside simple_list_item_1.
            this.textView = itemView.findViewById(android.R.id.text1);
        }
    }
}
