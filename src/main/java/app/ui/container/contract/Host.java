/*
 * Contract for a clearable view container that exposes its activity and parent group, and compares
 * candidates against a stored target.
 */
package app.ui.container.contract;

import android.app.Activity;
import android.view.ViewGroup;

public interface Host {
   void close();

   Activity getActivity();

   ViewGroup getParent();

   void setTarget(Object target);

   boolean matches(Object candidate);
}
