/*
 * Adapts a Callback2 to a Kotlin one-argument function: invoke unboxes the Boolean it receives,
 * passes it to the callback's onResult and returns Unit.
 */
package app.networktest.ui;

import app.core.module.callback.Callback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanObserver extends Lambda implements Function1 {
    public final Callback2 callback;

    public BooleanObserver(Callback2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before the callback is reached.
        notifyResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void notifyResult(boolean bol) {
        this.callback.onResult(Boolean.valueOf(bol));
    }
}
