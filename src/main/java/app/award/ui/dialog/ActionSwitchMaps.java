/*
 * Holds int tables, indexed by an enum constant's ordinal, that turn AwardState and CacheAction
 * values into small case numbers for switch statements; the static block fills all of them once,
 * when the class loads.
 */
package app.award.ui.dialog;

import app.cache.table.entry.CacheAction;
import app.zenderen.anim.AwardState;

public final class ActionSwitchMaps {
    /**
     * Each array has one slot per constant of its enum, so a new enum constant grows the array,
     * but its slot reads 0 until a line below assigns it.
     */
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2 = new int[AwardState.values().length];
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$ = new int[AwardState.values().length];
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$ = new int[AwardState.values().length];
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$$ = new int[AwardState.values().length];
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2 = new int[CacheAction.values().length];

    static {
        // Slot value 0 matches no case number, so an unassigned constant reaches the switch's
        // default branch; the table ending in $$$ assigns only DEFAULT, so COMPACT reads 0 there.
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$[AwardState.DEFAULT.ordinal()] = 1;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$[AwardState.COMPACT.ordinal()] = 2;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$[AwardState.DEFAULT.ordinal()] = 1;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$[AwardState.COMPACT.ordinal()] = 2;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2$$$[AwardState.DEFAULT.ordinal()] = 1;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2[AwardState.DEFAULT.ordinal()] = 1;
        $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$o0o00o00_2[AwardState.COMPACT.ordinal()] = 2;
        // CacheAction maps SHOWN to 1, COMPLETED 2, CLOSED 3 and FAILED 4; a switch on CLOSED
        // reads the slot at CLOSED.ordinal() and gets 3.
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.SHOWN.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.COMPLETED.ordinal()] = 2;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.CLOSED.ordinal()] = 3;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.FAILED.ordinal()] = 4;
    }
}
