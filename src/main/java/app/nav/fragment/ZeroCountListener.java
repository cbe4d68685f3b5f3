package app.nav.fragment;

import io.reactivex.rxjava3.functions.Consumer;
import app.main.flow.opener.callback.NavCallback;

/**
 * Signals completion once the reported count drops to zero or below.
 */
public final class ZeroCountListener<T> implements Consumer<Integer> {
    public final NavCallback callback;

    public ZeroCountListener(NavCallback callback) {
        super();
        this.callback = callback;
    }

    @Override  // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer count) {
        if(count.intValue() <= 0) {
            this.callback.onDone();
        }
    }
}
