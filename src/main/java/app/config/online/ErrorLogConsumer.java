/*
 * Rx consumer that runs with the Disposable when a subscription starts and logs one fixed event
 * through EventDispatcher; it ignores the Disposable, and the single INSTANCE is shared.
 */
package app.config.online;

import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer<Disposable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public ErrorLogConsumer() {
    }

    @Override
    public final void accept(Disposable disposable) {
        EventDispatcher.INSTANCE.log(StringDecoder.xorDecode(new byte[]{}, 235));
    }
}
