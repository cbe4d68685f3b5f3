/*
 * A one-argument Kotlin function object that takes a CacheAction and does nothing except throw a
 * NullPointerException, through the Kotlin intrinsic check, when given null. The shared INSTANCE
 * can be passed wherever a no-op Function1 is expected.
 */
package com.mc.cpyr.module_lottery.mvvm;

import app.strings.StringDecoder;
import app.cache.table.entry.CacheAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LotteryBindingInitializer extends Lambda implements Function1 {

    public static final LotteryBindingInitializer INSTANCE = new LotteryBindingInitializer();

    public LotteryBindingInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        applyBinding((CacheAction) o);
        return Unit.INSTANCE;
    }

    public final void applyBinding(CacheAction binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{-124, -16}, 237));
    }
}
