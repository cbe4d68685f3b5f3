/*
 * Wraps a fixed int that each call returns boxed, letting a constant serve wherever a Callable is
 * expected.
 */
package app.network.values;

import java.util.concurrent.Callable;

public final class IntValue<V> implements Callable<Integer> {
    public final int value;

    public IntValue(int i) {

        this.value = i;
    }

    @Override
    public final Integer call() {

        return value;
    }
}
