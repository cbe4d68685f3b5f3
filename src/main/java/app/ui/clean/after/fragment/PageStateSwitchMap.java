/*
 * Maps each CacheAction constant's ordinal to a case number for switching over that enum: SHOW to
 * 1, CLICK to 2 and CLOSE to 3. The table has one slot per constant, and any constant not listed
 * keeps 0.
 */
package app.ui.clean.after.fragment;

import app.cache.table.entry.CacheAction;

// Ordinal lookup table for switches over CacheAction.
public final class PageStateSwitchMap {
   public static final int[] $SwitchMap$com$example$ad$core$banner$model$data$CacheAction = new int[CacheAction.values().length];

   static {
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[CacheAction.SHOW.ordinal()] = 1;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[CacheAction.CLICK.ordinal()] = 2;
      $SwitchMap$com$example$ad$core$banner$model$data$CacheAction[CacheAction.CLOSE.ordinal()] = 3;
   }
}
