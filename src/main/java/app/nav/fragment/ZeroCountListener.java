package app.nav.fragment;

import app.feature.common.function.Callback2;
import app.main.flow.opener.callback.NavCallback;

/**
 * Signals completion once the reported count drops to zero or below.
 */
public final class ZeroCountListener<T> implements Callback2<Integer> {
    public final NavCallback callback;

    public ZeroCountListener(NavCallback callback) {
        super();
        this.callback = callback;
    }

    @Override  // app.feature.common.function.Callback2
    public final void accept(Integer count) {
        if(count.intValue() <= 0) {
            this.callback.onDone();
        }
    }
}
