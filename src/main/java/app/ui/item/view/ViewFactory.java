/*
 * Defines one way to build an item's view inside a parent from an ItemModel.
 */
package app.ui.item.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.container.model.ItemModel;

public interface ViewFactory {
    
    View createView(Context context, ViewGroup parent, ItemModel item);
}
