/*
 * Typed data-binding base for a layout whose only exposed view is a FrameLayout container, with
 * static factories that inflate that layout and cast the result to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.ui.Layouts;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentCleanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * localFieldCount is passed straight to ViewDataBinding; subclasses supply the container view
     * found in the inflated layout.
     */
    public FragmentCleanBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @Deprecated
    @NonNull
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Inflates Layouts.open_fragment_clean; the cast holds only while that layout is the one
        // this binding class is generated for.
        return (FragmentCleanBinding) inflateInternal(inflater, Layouts.open_fragment_clean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
