package app.award.ui.dialog;

import app.feature.task.core.impl.status.model.State;

/* Maps State ordinals to switch case numbers. */
public final class EnumOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[State.values().length];

    static {
        $EnumSwitchMapping$0[State.RUNNING.ordinal()] = 1;
    }
}
