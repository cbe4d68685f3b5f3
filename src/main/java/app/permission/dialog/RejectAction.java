/*
 * Singleton no-argument callback that logs one event through EventDispatcher and then calls
 * AppReporter.reportExit; LegalViewModel binds it to the first linked keyword in the hint text.
 */
package app.permission.dialog;

import app.log2.AppReporter;
import analytics.throttle.EventDispatcher;
import app.strings.codec.ByteStringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RejectAction extends Lambda<Unit> implements Function0<Unit> {
   public static final RejectAction INSTANCE = new RejectAction();

   public RejectAction() {
      super(0);
   }

   @Override
   public Unit invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   public final void run() {
      EventDispatcher.INSTANCE.log(ByteStringDecoder.decode(new byte[0], 192));
      AppReporter.INSTANCE.reportExit();
   }
}
