/*
 * Rx consumer that invokes the wrapped callback with true only when the emitted value is 0, and
 * ignores null and every other value. openPage subscribes it to its dialog stream.
 */
package app.data.info;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PageFragment$ZeroCallback<T> implements Consumer<Integer> {

    public final Function1 callback;

    public PageFragment$ZeroCallback(Function1 block) {
        callback = block;
    }

    @Override
    public final void accept(Integer n) {
        if (n != null && n.intValue() == 0) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
