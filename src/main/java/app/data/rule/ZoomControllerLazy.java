/*
 * Supplies the factory for ZoomController's shared lazy holder; its single INSTANCE is invoked by
 * that lazy to construct the controller through the marker constructor.
 */
package app.data.rule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZoomControllerLazy extends Lambda<ZoomController> implements Function0<ZoomController> {
   public static final ZoomControllerLazy INSTANCE = new ZoomControllerLazy();

   public ZoomControllerLazy() {
      super(0);
   }

   @Override
   public final ZoomController invoke() {
      return new ZoomController(null);
   }
}
