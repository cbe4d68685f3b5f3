package app.lifecycle.session;

import analytics.throttle.EventDispatcher;
import app.log2.Logger;
import app.cache.table.entry.CacheAction;
import app.core.data.callback.Callback2;
import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;

public final class SessionStateListener<T> implements Callback2<CacheAction> {
    public static final SessionStateListener INSTANCE;

    @Override
   public final void onStateChanged(CacheAction action) {
      String tag = StringDeobfuscator.decode(new byte[]{}, 49);
      String prefix = StringDeobfuscator.decode(new byte[]{}, 146);
      Logger.INSTANCE.info(tag, prefix + action);
      if (action != null) {
         switch (action) {
            case PRIMARY:
               EventDispatcher.INSTANCE.log(StringDeobfuscator.decode(new byte[]{}, 96));
               break;
            case SECONDARY:
               EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 171));
         }
      }

   }

    static {
      SessionStateListener listener = new SessionStateListener();
      INSTANCE = listener;
   }
}
