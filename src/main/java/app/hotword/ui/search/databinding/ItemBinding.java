/*
 * Binding for a hot-word search row whose root view is itself the text view showing an item's URL.
 */
package app.hotword.ui.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.hotword.search.UrlItem;
import app.ui.binding2.PlainBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ItemBinding extends PlainBinding {
    public final TextView textView;
    public UrlItem item;

    public ItemBinding(View root) {
        super((Object) null, root);
        // The root must be a TextView; inflate with attachToParent true would hand back the
        // container and fail this cast.
        this.textView = (TextView) root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return new ItemBinding(inflater.inflate(R.layout.search_item_hotword, container, attachToParent));
    }

    public final void setItem(UrlItem item) {
        this.item = item;
        // A null item clears the text.
        textView.setText(item != null ? item.getUrl() : null);
    }

    public final UrlItem getItem() {
        return item;
    }
}
