/*
 * Adapts an Activity to the Host contract. The parent group is looked up on the activity by a
 * fixed view id each time it is needed, and close empties that group. The matches method compares
 * a candidate with the target last passed to setTarget.
 */
package app.ui.container.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.container.contract.Host;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityHost implements Host {
   public final Activity activity;
   public Object target;

   public ActivityHost(Activity activity) {
      // Throws on a null activity, so getActivity never returns null for this host.
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 126));
      this.activity = activity;
   }

   @Override
   public void close() {
      // The parent is looked up fresh on each call; if the view is missing or is not a ViewGroup,
      // close does nothing.
      ViewGroup parent = this.getParent();
      if (parent != null) {
         parent.removeAllViews();
      }

   }

   @Override
   public Activity getActivity() {
      return this.activity;
   }

   @Override
   public ViewGroup getParent() {
      View view = this.activity.findViewById(16908290);
      // findViewById returns null when no view has the id, and the instanceof check also turns
      // that case into a null result.
      if (view instanceof ViewGroup) {
         return (ViewGroup)view;
      } else {
         return null;
      }
   }

   @Override
   public void setTarget(Object target) {
      Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 151));
      this.target = target;
   }

   @Override
   public boolean matches(Object candidate) {
      Intrinsics.checkNotNullParameter(candidate, StringDecoder2.decode(new byte[]{}, 29));
      // target starts null and candidate is checked non-null, so this is false until setTarget has
      // been called.
      return Intrinsics.areEqual(this.target, candidate);
   }
}
