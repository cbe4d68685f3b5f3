package app.callback2;

import android.util.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import oo.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0oOOo0_2;

import app.strings.StringDecoder2;

/**
 * 回调管理器
 **/
public final class CallbackRegistry<CB> {

    public final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();

    public final void register(CB callback) {
        synchronized (callbacks) {
            int key = callback != null ? callback.hashCode() : 0;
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

    public final void forEach(oO0oOOo0_2<CB> receiver) {
        try {
            Intrinsics.O0OO00(receiver, StringDecoder2.decode(new byte[]{}, 158));
            synchronized (callbacks) {
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    CB callback = callbacks.valueAt(i);
                    try {
                        receiver.O0OO(callback);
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
