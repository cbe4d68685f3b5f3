/*
 * Supplies the zero-argument function that the tracker's lazy holder calls to build the shared
 * ActivityLifecycleTracker.
 */
package app.lifecycle.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda<ActivityLifecycleTracker> implements Function0<ActivityLifecycleTracker> {
   public static final TrackerFactory INSTANCE = new TrackerFactory();

   public TrackerFactory() {
      // Zero is the arity, meaning invoke takes no arguments.
      super(0);
   }

   @Override
   public final ActivityLifecycleTracker invoke() {
      return new ActivityLifecycleTracker();
   }
}
