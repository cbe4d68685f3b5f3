package app.core.common.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class RecyclerViews {
    // Adds the decoration the factory makes to the list.
    public static final void install(RecyclerView view, Function0<? extends RecyclerView.ItemDecoration> factory) {
        view.addItemDecoration(factory.invoke());
    }
}
