/*
 * Unbounded pool whose queue can be shared across threads. release and recycle both append a
 * value, acquire takes the oldest one, and discard removes a value.
 */
package com.app.display.core.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.strings.StringDecoder;

/**
 * 基于并发队列的轻量对象池。
 */
public final class ObjectPool<T> {
    public final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();

    static {
        StringDecoder.decode(new byte[]{}, 175);
    }

    public final T acquire() {
        // Returns null when the pool is empty.
        return this.queue.poll();
    }

    public final void release(T value) {
        this.queue.add(value);
    }

    public final void recycle(T value) {
        this.queue.add(value);
    }

    public final boolean discard(T value) {
        // Removes one equal element and reports whether it was found.
        return this.queue.remove(value);
    }

    public final int size() {
        return this.queue.size();
    }

    public static final class Companion {
    }
}
