/*
 * Wraps a fixed long that each call returns boxed via Long.valueOf, for use as a constant
 * Callable.
 */
package app.network.values;

import java.util.concurrent.Callable;

public final class LongValue<V> implements Callable<Long> {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final Long call() {
        return Long.valueOf(this.value);
    }
}
