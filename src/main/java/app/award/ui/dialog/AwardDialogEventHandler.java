/*
 * Handles the page events that AwardDialog passes to PageLoader.loadIntoWithDefaults, through one
 * shared instance. Only the COMPLETED action is acted on: it logs a primary or secondary page
 * event depending on the OverlayController state at that moment. Any other action, or a state that
 * maps to neither case, does nothing.
 */
package app.award.ui.dialog;

import app.actions.ActionRunner;
import app.zenderen.anim.AwardState;
import app.zenderen.anim.OverlayController;
import app.cache.table.entry.CacheAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AwardDialogEventHandler extends Lambda implements Function1 {
    public static final AwardDialogEventHandler instance = new AwardDialogEventHandler();

    public AwardDialogEventHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onEvent((CacheAction) p1);
        return Unit.INSTANCE;
    }

    public final void onEvent(CacheAction event) {
        if (event == CacheAction.COMPLETED) {
            AwardState state = OverlayController.INSTANCE.getState();
            // The switch uses a mapped index from a switch-map array, not the raw ordinal.
            switch (ActionSwitchMaps.$SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$[state.ordinal()]) {
                case 1:
                    ActionRunner.INSTANCE.logPageEventPrimary();
                    return;
                case 2:
                    ActionRunner.INSTANCE.logPageEventSecondary();
                    return;
                default:
                    return;
            }
        }
    }
}
