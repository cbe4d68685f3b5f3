/*
 * Keeps a set of callbacks keyed by their hash code, and lets callers register, unregister and
 * visit them. Each of the three methods locks the map itself, so they can be called from different
 * threads.
 */
package app.callback2;

import android.util.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import app.strings.StringDecoder2;

/**
 * 回调管理器
 **/
public final class CallbackRegistry<CB> {

    /**
     * The key is callback.hashCode(), or 0 for a null callback, so two callbacks with equal hash
     * codes share one slot.
     */
    public final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();

    public final void register(CB callback) {
        synchronized (callbacks) {
            int key = callback != null ? callback.hashCode() : 0;
            // If a callback with the same hash is already stored, that first callback is kept and
            // this one is not added.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
            Unit un = Unit.INSTANCE;
        }
    }

    public final void unregister(CB callback) {
        synchronized (callbacks) {
            int key = callback != null ? callback.hashCode() : 0;
            if (callbacks.containsKey(key)) {
                callbacks.remove(key);
            }
            Unit un = Unit.INSTANCE;
        }
    }

    public final void forEach(Consumer<CB> receiver) {
        try {
            Intrinsics.checkNotNullParameter(receiver, StringDecoder2.decode(new byte[]{}, 158));
            synchronized (callbacks) {
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    CB callback = callbacks.valueAt(i);
                    // Each callback runs while the lock is held. An Exception from one callback is
                    // printed and the loop goes on to the next, while an Error escapes through
                    // rethrow unchanged.
                    try {
                        receiver.accept(callback);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
                Unit un = Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
