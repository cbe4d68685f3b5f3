/*
 * Starts a scale animation on a view tied to a lifecycle owner. It builds an animator-set animator
 * from AnimatorFactory with ZoomAnimatorStarter as the callback. animate$default first replaces
 * any omitted scales or duration with defaults.
 */
package app.ui.zoom.anim;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import app.strings.StringDecoder;
import app.animation.lifecycle.AnimatorFactory;
import app.animation.lifecycle.AnimatorKind;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomAnimator {
   // Replaces the arguments flagged in mask with their defaults before animating.
   public static void animate$default(View target, LifecycleOwner owner, float targetScale, float normalScale, long duration, int mask, Object marker) {
      // Example: mask 12 keeps the given targetScale but uses normalScale 1.1 and a duration of
      // 1000 ms.
      if ((mask & 2) != 0) {
         targetScale = 1.0F;
      }

      if ((mask & 4) != 0) {
         normalScale = 1.1F;
      }

      if ((mask & 8) != 0) {
         duration = 1000L;
      }

      animate(target, owner, targetScale, normalScale, duration);
   }

   public static final void animate(View target, LifecycleOwner owner, float targetScale, float normalScale, long duration) {
      Intrinsics.checkNotNullParameter(target, StringDecoder.decode(new byte[]{}, 59));
      // Both checks run before any animator is created, so a null view or owner throws and nothing
      // starts; start then receives the duration followed by targetScale, normalScale and
      // targetScale again.
      Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 250));
      (new AnimatorFactory()).createAnimator(owner, AnimatorKind.ANIMATOR_SET, ZoomAnimatorStarter.INSTANCE).start(target, duration, targetScale, normalScale, targetScale);
   }
}
