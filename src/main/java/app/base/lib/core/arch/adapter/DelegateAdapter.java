/*
 * A multi-type list adapter that can replace or append its items and sends the matching change
 * notice to RecyclerView.
 */
package app.base.lib.core.arch.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends MultiTypeAdapter {

    public DelegateAdapter() {
        super();
    }

    public final boolean isEmpty() {
        return getItems().isEmpty();
    }

    public final void setData(List<?> items) {
        // Unchecked cast of the given list; the whole list is redrawn.
        setItems((List<Object>) items);
        notifyDataSetChanged();
    }

    public final void addData(List<?> items) {
        // Builds a new list so the current one is not changed in place; for example, 5 items plus
        // 3 notifies an insert of 3 at position 5.
        List<Object> all = new ArrayList<>(getItems());
        int start = all.size();
        all.addAll(items);
        setItems(all);
        notifyItemRangeInserted(start, items.size());
    }
}
