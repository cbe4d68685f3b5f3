/*
 * Singleton callback AwardDialog registers with OverlayController when awardType is not 1 at
 * creation. Each invoke maps the CacheMode ordinal through a switch map to one of four show
 * reports. The first case logs EventKeys.showEvent through EventDispatcher and the rest call
 * ActionRunner. Modes outside the map report nothing.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import analytics.throttle.EventDispatcher;
import app.cache.switchmap.EnumSwitchMapsAlt;
import app.actions.ActionRunner;
import app.zenderen.anim.CacheMode;
import com.stats.data.event.key.award.EventKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissActionHandler extends Lambda implements Function1 {
    public static final DismissActionHandler instance = new DismissActionHandler();

    public DismissActionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A null mode passes the cast but throws at ordinal(), before any report.
        this.handleDismiss((CacheMode)p1);
        return Unit.INSTANCE;
    }

    public final void handleDismiss(CacheMode action) {
        switch (EnumSwitchMapsAlt.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2[action.ordinal()]) {
            case 1:
                EventDispatcher.INSTANCE.log(EventKeys.showEvent());
                break;
            case 2:
                ActionRunner.INSTANCE.reportShowSecond();
                break;
            case 3:
                ActionRunner.INSTANCE.reportShowThird();
                break;
            case 4:
                ActionRunner.INSTANCE.reportShowFourth();
                break;
        }
    }
}
