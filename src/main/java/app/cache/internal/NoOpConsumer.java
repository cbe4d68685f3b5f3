package app.cache.internal;

import app.util.result.ApiResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpConsumer<T> implements  Consumer<ApiResult> {

    public static final NoOpConsumer INSTANCE=new NoOpConsumer();
    @Override
    public final void accept(ApiResult e) {
//        NO-OP
    }
}
