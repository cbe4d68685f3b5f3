/*
 * Maps four CacheAction constants to case numbers 1 to 4 by ordinal for switch lookups, filled
 * once when the class loads.
 */
package app.step.ui;

import app.cache.table.entry.CacheAction;

public final class CacheActionSwitchMap {
    /**
     * Sized by values().length, so each ordinal has a slot; unset slots hold 0.
     */
    public static final int[] $SwitchMap$app$main$data$service$ads$result$model$CacheAction = new int[CacheAction.values().length];

    static {
        $SwitchMap$app$main$data$service$ads$result$model$CacheAction[CacheAction.POSITIVE.ordinal()] = 1;
        $SwitchMap$app$main$data$service$ads$result$model$CacheAction[CacheAction.NEUTRAL.ordinal()] = 2;
        $SwitchMap$app$main$data$service$ads$result$model$CacheAction[CacheAction.NEGATIVE.ordinal()] = 3;
        $SwitchMap$app$main$data$service$ads$result$model$CacheAction[CacheAction.DISMISSED.ordinal()] = 4;
    }
}
