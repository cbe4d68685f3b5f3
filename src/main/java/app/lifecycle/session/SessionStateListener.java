/*
 * Receives the session dialog's result and logs it. A POSITIVE or NEGATIVE action also sends an
 * analytics event through EventDispatcher, while any other value or null is only logged.
 */
package app.lifecycle.session;

import analytics.throttle.EventDispatcher;
import app.logging.Logger;
import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;

public final class SessionStateListener<T> implements Callback2<CacheAction> {
    public static final SessionStateListener INSTANCE;

    @Override
   public final void onResult(CacheAction action) {
      String tag = StringDeobfuscator.decode(new byte[]{}, 49);
      String prefix = StringDeobfuscator.decode(new byte[]{}, 146);
      Logger.INSTANCE.info(tag, prefix + action);
      // A switch on a null enum would throw, so null stops here after being logged.
      if (action != null) {
         switch (action) {
            case POSITIVE:
               EventDispatcher.INSTANCE.log(StringDeobfuscator.decode(new byte[]{}, 96));
               break;
            case NEGATIVE:
               EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 171));
         }
      }

   }

    static {
      SessionStateListener listener = new SessionStateListener();
      INSTANCE = listener;
   }
}
