/*
 * Two identical lookup tables turn a CacheAction's ordinal into a switch case number: SHOWN 1,
 * CLICK 2, CLOSED 3, FAILED 4.
 */
package app.data.info;

import app.cache.table.entry.CacheAction;

public final class EnumSwitchMap {
    /**
     * Sized by the enum's constant count, so any constant not set below keeps 0, which matches no
     * numbered case and falls to the switch's default branch.
     */
    public static final int[] $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction = new int[CacheAction.values().length];
    public static final int[] $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$ = new int[CacheAction.values().length];

    static {
        // Filled once in the static initializer, when the class is first loaded.
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction[CacheAction.SHOWN.ordinal()] = 1;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction[CacheAction.CLICK.ordinal()] = 2;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction[CacheAction.CLOSED.ordinal()] = 3;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction[CacheAction.FAILED.ordinal()] = 4;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$[CacheAction.SHOWN.ordinal()] = 1;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$[CacheAction.CLICK.ordinal()] = 2;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$[CacheAction.CLOSED.ordinal()] = 3;
        $SwitchMap$app$feature$ads$banner$core$data$entry$CacheAction$[CacheAction.FAILED.ordinal()] = 4;
    }
}
