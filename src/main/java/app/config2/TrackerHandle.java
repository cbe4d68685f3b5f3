/*
 * Marker interface whose DEFAULT points to a holder exposing one shared sink, a NoOpTracker
 * instance that has nothing to implement because the interface declares no methods.
 */
package app.config2;

public interface TrackerHandle {
   TrackerHandleInstances DEFAULT = TrackerHandleInstances.INSTANCE;

   public static final class TrackerHandleInstances {
      public static final TrackerHandleInstances INSTANCE = new TrackerHandleInstances();
      public static final TrackerHandle sink = (TrackerHandle)(new TrackerHandle.TrackerHandleInstances.NoOpTracker());

      public final TrackerHandle getSink() {
         return sink;
      }

      public static final class NoOpTracker implements TrackerHandle {
      }
   }
}
