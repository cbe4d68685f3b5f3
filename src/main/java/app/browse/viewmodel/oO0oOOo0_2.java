/*
 * Holds four lookup tables indexed by CacheAction ordinal, each sized to the whole enum and filled
 * once in the static block. A switch over an action can read table[action.ordinal()] to get a
 * small case number. Every constant left unset stays 0, which matches no case. For example, SHOWN
 * maps to 2 in the second and third tables but to 1 in the fourth, and DEFAULT is 0 in all four.
 */
package app.browse.viewmodel;

import app.cache.table.entry.CacheAction;

public final class oO0oOOo0_2 {
    /**
     * Sizing by values().length keeps every ordinal within bounds.
     */
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2 = new int[CacheAction.values().length];
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$ = new int[CacheAction.values().length];
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$ = new int[CacheAction.values().length];
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$$ = new int[CacheAction.values().length];

    static {
        // The first table maps only COMPLETED, to 1.
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.COMPLETED.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$[CacheAction.COMPLETED.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$[CacheAction.SHOWN.ordinal()] = 2;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$[CacheAction.CLOSED.ordinal()] = 3;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$[CacheAction.FAILED.ordinal()] = 4;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$[CacheAction.COMPLETED.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$[CacheAction.SHOWN.ordinal()] = 2;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$[CacheAction.CLOSED.ordinal()] = 3;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$[CacheAction.FAILED.ordinal()] = 4;
        // The fourth table maps SHOWN to 1 and FAILED to 2; COMPLETED and CLOSED stay 0 here.
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$$[CacheAction.SHOWN.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2$$$[CacheAction.FAILED.ordinal()] = 2;
    }
}
