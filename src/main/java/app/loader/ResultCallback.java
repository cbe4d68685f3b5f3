/*
 * Adapts a typed result to a one-argument callback by passing on only its type.
 */
package app.loader;

import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import kotlin.jvm.functions.Function1;

public final class ResultCallback<T> implements Callback2<TypedValue2<Descriptor>> {
    public final Function1 callback;

    public ResultCallback(final Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onResult(final TypedValue2<Descriptor> result) {
        // The descriptor value is dropped; unlike LoadCallback, nothing is logged or counted.
        this.callback.invoke(result.getType());
    }
}
