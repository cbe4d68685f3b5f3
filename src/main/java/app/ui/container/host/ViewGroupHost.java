/*
 * Adapts a ViewGroup to the Host contract. The group passed in is both the parent that is returned
 * and the group that close empties, and no activity is available. The matches method compares a
 * candidate with the target last given to setTarget.
 */
package app.ui.container.host;

import android.app.Activity;
import android.view.ViewGroup;

import app.ui.container.contract.Host;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupHost implements Host {
   public final ViewGroup container;
   public Object target;

   static {
      // Decoded once at class load; the result is not kept.
      StringDecoder.decode(new byte[]{}, 47);
   }

   public ViewGroupHost(ViewGroup container) {
      // Throws on a null container, so getParent never returns null for this host.
      Intrinsics.checkNotNullParameter(
            container,
            StringDecoder.decode(
                  new byte[]{},
                  74
            )
      );
      this.container = container;
   }

   @Override
   public void close() {
      // Acts directly on the stored container, with no lookup as in ActivityHost.
      this.container.removeAllViews();
   }

   @Override
   public Activity getActivity() {
      // Always null here, so code that takes a Host must cope with a missing activity.
      return null;
   }

   @Override
   public ViewGroup getParent() {
      return this.container;
   }

   @Override
   public void setTarget(Object target) {
      Intrinsics.checkNotNullParameter(
            target,
            StringDecoder.decode(
                  new byte[]{},
                  81
            )
      );
      this.target = target;
   }

   @Override
   public boolean matches(Object candidate) {
      Intrinsics.checkNotNullParameter(
            candidate,
            StringDecoder.decode(
                  new byte[]{},
                  46
            )
      );
      // Returns false until setTarget runs, since target starts null and candidate is checked
      // non-null.
      return Intrinsics.areEqual(this.target, candidate);
   }

   public static final class Companion {}
}
