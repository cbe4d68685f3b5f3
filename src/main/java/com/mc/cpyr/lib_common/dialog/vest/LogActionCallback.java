/*
 * Receives the result of AwardDialog's overlay asset load through PageLoader. invoke only casts it
 * to CacheAction before returning Unit, so a value of another type throws ClassCastException while
 * null passes.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import app.cache.table.entry.CacheAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogActionCallback extends Lambda implements Function1 {
    public static final LogActionCallback instance = new LogActionCallback();

    public LogActionCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.logAction((CacheAction)p1);
        return Unit.INSTANCE;
    }

    public final void logAction(CacheAction action) {
        // The result is ignored.
    }
}
