/*
 * Contract for a pluggable component that reports identity and readiness, attaches to a Context,
 * registers with a RouteRegistry, exchanges Intents and exposes a TrackerHandle.
 */
package app.config2;

import android.content.Context;
import android.content.Intent;

public interface Plugin {
   String getName();

   String getVersion();

   boolean isReady();

   void onAttach(Context context);

   void onStop();

   void register(RouteRegistry registry);

   void unregister(RouteRegistry registry);

   void handleIntent(Context context, Intent intent);

   void sendIntent(Context context, Intent intent);

   TrackerHandle getComponent();

   void shutdown();
}
