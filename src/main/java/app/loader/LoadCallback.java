/*
 * Handles a dialog result by logging its type, copying the descriptor's size into PageLoader's
 * shared pending count, logging that count, and then passing the type to the wrapped callback.
 */
package app.loader;

import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.functions.Function1;

public final class LoadCallback<T> implements Callback2<TypedValue2<Descriptor>> {
    public final Function1 callback;

    public LoadCallback(final Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onResult(final TypedValue2<Descriptor> result) {
        final PageLoader pageLoader = PageLoader.instance;
        PageLoader.requestOf(pageLoader).log(StringDecoder.decode(new byte[]{}, 137) + result.getType() + "]");
        // Overwrites the static count rather than adding to it, so the last result wins.
        pageLoader.setPendingCount(result.getValue().getSize());
        PageLoader.requestOf(pageLoader).log(StringDecoder2.decode(new byte[]{}, 73) + pageLoader.getPendingCount() + "]");
        this.callback.invoke(result.getType());
    }
}
