/*
 * Wraps a caller-supplied Function1 as a Kotlin lambda. invoke casts its argument to CacheAction,
 * the handler rejects null, and then the same object is passed on to the wrapped action.
 */
package com.mc.cpyr.module_lottery.mvvm;

import app.strings.StringDecoder;
import app.cache.table.entry.CacheAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotteryBindingObserver extends Lambda implements Function1 {

    public final Function1 action;

    public LotteryBindingObserver(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        handleBinding((CacheAction) o);
        return Unit.INSTANCE;
    }

    public final void handleBinding(CacheAction binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{-97, -21}, 246));
        // The wrapped action's return value is dropped, and invoke always gives Unit to its
        // caller.
        action.invoke(binding);
    }
}
