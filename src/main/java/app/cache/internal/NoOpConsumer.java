/*
 * Consumer of write results that ignores each value; `refresh` uses the shared `INSTANCE` as its
 * success callback.
 */
package app.cache.internal;

import app.core.data.WriteResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpConsumer<T> implements  Consumer<WriteResult> {

    public static final NoOpConsumer INSTANCE=new NoOpConsumer();
    @Override
    public final void accept(WriteResult e) {
//        NO-OP
    }
}
