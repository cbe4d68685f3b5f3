package app.ui.container.host;

import android.view.ViewGroup;

import app.util.text.codec.impl.StringDecoder2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class HostFactory {
   public static final ViewGroupHost create(ViewGroup group) {
      o00O0oo0_2.O0OO00(
            group,
            StringDecoder2.decode(
                  new byte[]{},
                  75
            )
      );
      return new ViewGroupHost(group);
   }
}
