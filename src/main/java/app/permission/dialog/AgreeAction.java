/*
 * Singleton no-argument callback that logs one event through EventDispatcher and then calls
 * AppReporter.reportStart; LegalViewModel binds it to the second linked keyword in the hint text.
 */
package app.permission.dialog;

import app.log2.AppReporter;
import analytics.throttle.EventDispatcher;
import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgreeAction extends Lambda<Unit> implements Function0<Unit> {
   public static final AgreeAction INSTANCE = new AgreeAction();

   public AgreeAction() {
      super(0);
   }

   @Override
   public Unit invoke() {
      this.run();
      return Unit.INSTANCE;
   }

   public final void run() {
      EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[0], 113));
      AppReporter.INSTANCE.reportStart();
   }
}
