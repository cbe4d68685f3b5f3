/*
 * A shared, stateless one-argument function used as the error callback of the permission request;
 * it casts its argument to Throwable and returns Unit without acting on it.
 */
package com.vellafen.module.cleanup.ui.point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails here with a ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // Errors of the permission request are ignored.
    }
}
