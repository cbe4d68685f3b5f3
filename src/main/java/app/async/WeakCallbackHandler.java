/*
 * Handler on a given Looper that forwards messages to a weakly held callback, so pending messages
 * don't keep it alive; once collected, messages are dropped.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends android.os.Handler.Callback> extends Handler {
    public WeakReference<T> callbackRef;

    public WeakCallbackHandler(T callback, Looper l) {
        super(l);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        final T callback = callbackRef.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
