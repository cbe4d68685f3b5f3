/*
 * Acts as a reusable one-argument Kotlin function that MoneyTaskDialog hands to OverlayController
 * when a reward completes. It sends CacheMode PRELOAD and CLEAR to the matching ActionRunner calls
 * and ignores other modes. A null mode throws from the switch.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions.ActionRunner;
import app.zenderen.anim.CacheMode;

public final class StateHandler extends Lambda implements Function1 {
    public static final StateHandler INSTANCE = new StateHandler();

    public StateHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        handle((CacheMode) o);
        return Unit.INSTANCE;
    }

    public final void handle(CacheMode mode) {
        switch (mode) {
            case PRELOAD:
                ActionRunner.INSTANCE.onCachePreload();
                break;
            case CLEAR:
                ActionRunner.INSTANCE.onCacheClear();
                break;
            default:
                break;
        }
    }
}
