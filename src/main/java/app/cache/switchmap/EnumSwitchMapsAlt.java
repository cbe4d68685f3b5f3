/*
 * Lookup tables that turn enum ordinals into switch case numbers, sized from values() so that
 * added constants enlarge them automatically.
 */
package app.cache.switchmap;

import app.cache.table.entry.CacheAction;
import app.zenderen.anim.CacheMode;

public final class EnumSwitchMapsAlt {
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2 = new int[CacheMode.values().length];
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2$ = new int[CacheMode.values().length];
    public static final int[] $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2$$ = new int[CacheMode.values().length];
    public static final int[] $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2 = new int[CacheAction.values().length];

    static {
        // The three CacheMode tables are filled identically: each mode maps to its ordinal plus
        // one, so the first constant gets case 1.
        for (CacheMode mode : CacheMode.values()) {
            $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2[mode.ordinal()] = mode.ordinal() + 1;
            $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2$[mode.ordinal()] = mode.ordinal() + 1;
            $SwitchMap$o0o0000o$o0O0OOO$oO0O0ooO$O0OO$oo0ooo00$oOO0o0OO_2$$[mode.ordinal()] = mode.ordinal() + 1;
        }
        // Only COMPLETED and FAILED get cases 1 and 2; any other CacheAction keeps the array
        // default 0, which matches no case.
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.COMPLETED.ordinal()] = 1;
        $SwitchMap$o0o0000o$oo0ooo00$o000o000$o0o00o00$oO0O0ooO$o0o00o00$oO0OOooO$oO0oOOo0_2[CacheAction.FAILED.ordinal()] = 2;
    }
}
