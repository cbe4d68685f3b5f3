/*
 * Typed data-binding base for one permission list row: it exposes the row's icon, title and
 * subtitle views and a ListItem variable, and inflates the row layout. PermissionItemBindingImpl
 * supplies the views and fills them from the item after setItem marks it changed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.ui.Layouts;
import app.permission.dialog.ListItem;
import androidx.databinding.DataBindingUtil;

public abstract class PermissionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Last item given to setItem, read by executeBindings; it may be null.
     */
    public ListItem item;

    public PermissionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconIv, TextView titleTv, TextView subtitleTv) {
        super(bindingComponent, root, localFieldCount);
        iconView = iconIv;
        titleView = titleTv;
        subtitleView = subtitleTv;
    }

    @Deprecated
    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // Inflates Layouts.open__item_permissions with an explicit binding component and casts the
        // result to this type.
        return (PermissionItemBinding) inflateInternal(inflater, Layouts.open__item_permissions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the item and schedule a rebind so the row's views update.
     */
    public abstract void setItem(@Nullable ListItem item);
}
