/*
 * Holds two identical lookup tables that turn a CacheAction ordinal into a case number: SHOW 1,
 * CLICK 2, CLOSE 3 and ERROR 4. Each table is sized by CacheAction.values(), so it stays in bounds
 * for every constant. A constant added to the enum but not listed here reads as 0.
 */
package app.ui.clean.after.util;

import app.cache.table.entry.CacheAction;

// Ordinal lookup tables for switches over CacheAction.
public final class EnumSwitchMap {
   public static final int[] $SwitchMap$com$example$ad$core$banner$model$data$CacheAction = new int[CacheAction.values().length];
   public static final int[] $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$;

   static {
      CacheAction show = CacheAction.SHOW;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[show.ordinal()] = 1;
      CacheAction click = CacheAction.CLICK;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[click.ordinal()] = 2;
      CacheAction close = CacheAction.CLOSE;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[close.ordinal()] = 3;
      CacheAction error = CacheAction.ERROR;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[error.ordinal()] = 4;
      // The second table is created only after the first is filled and reuses the same constants,
      // so both hold equal entries once the static block ends.
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$ = new int[CacheAction.values().length];
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$[show.ordinal()] = 1;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$[click.ordinal()] = 2;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$[close.ordinal()] = 3;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction$[error.ordinal()] = 4;
   }
}
