/*
 * Supplies the lazy initial value for the intent-id counter: a fresh AtomicInteger seeded from the
 * clock.
 */
package app.intent.recentids;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Lambda;

public final class CounterFactory extends Lambda<AtomicInteger>
        implements kotlin.jvm.functions.Function0<AtomicInteger> {
    public static final CounterFactory INSTANCE = new CounterFactory();

    public CounterFactory() {
        super(0);
    }

    // начальное значение счётчика берётся из текущего времени
    @Override
    public final AtomicInteger invoke() {
        long ts = System.currentTimeMillis();
        // Folds the millis into 0..65534, e.g. 1,000,000 ms gives 16975.
        int base = (int) (ts % 65535L);
        return new AtomicInteger(base);
    }
}
