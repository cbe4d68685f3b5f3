package app.intent.recentids;

import java.util.concurrent.atomic.AtomicInteger;

import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;

public final class CounterFactory extends oOO0o0OO_2<AtomicInteger>
        implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<AtomicInteger> {
    public static final CounterFactory INSTANCE = new CounterFactory();

    public CounterFactory() {
        super(0);
    }

    // начальное значение счётчика берётся из текущего времени
    @Override
    public final AtomicInteger invoke() {
        long ts = System.currentTimeMillis();
        int base = (int) (ts % 65535L);
        return new AtomicInteger(base);
    }
}
