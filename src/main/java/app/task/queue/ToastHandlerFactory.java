/*
 * Supplies, as a no-argument function, the handler that ToastQueue uses for its delayed job
 * messages: a WeakCallbackHandler built from the ToastQueue singleton and the main looper.
 */
package app.task.queue;

import android.os.Looper;

import app.async.WeakCallbackHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastHandlerFactory extends Lambda<WeakCallbackHandler<ToastQueue>> implements Function0<WeakCallbackHandler<ToastQueue>> {

    public static final ToastHandlerFactory INSTANCE;

    static {
        INSTANCE = new ToastHandlerFactory();
    }

    public ToastHandlerFactory() {
        // Arity zero matches Function0; ToastQueue's lazy calls invoke once, on first handler
        // access.
        super(0);
    }

    @Override
    public final WeakCallbackHandler<ToastQueue> invoke() {
        return new WeakCallbackHandler<>(ToastQueue.INSTANCE, Looper.getMainLooper());
    }
}
