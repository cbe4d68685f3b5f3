/*
 * Builds a ViewGroupHost from a ViewGroup, throwing on a null group before anything is
 * constructed.
 */
package app.ui.container.host;

import android.view.ViewGroup;

import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class HostFactory {
   public static final ViewGroupHost create(ViewGroup group) {
      Intrinsics.checkNotNullParameter(
            group,
            StringDecoder2.decode(
                  new byte[]{},
                  75
            )
      );
      return new ViewGroupHost(group);
   }
}
