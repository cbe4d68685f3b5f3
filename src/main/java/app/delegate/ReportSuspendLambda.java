/*
 * Coroutine body launched by DelayedReporter: it calls Reporter.report with the application
 * context, measures how long that call took, and logs the duration. It never suspends, so it
 * finishes in one pass through invokeSuspend.
 */
package app.delegate;

import app.base.AppContextHolder;
import app.logging.Logger;
import com.analytics.sdk.core.report.api.Reporter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
            f = "AppLife.kt",
            l = {},
            m = "invokeSuspend",
            c = "com.tz.gg.kits.app.AppLife$LD$run$1"
         )
public final class ReportSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   // Coroutine state; 0 is the only state this body handles.
   public int label;

   public ReportSuspendLambda(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, StringDecoder2.decode(new byte[]{}, 235));
      // The incoming value is ignored; each start gets a fresh instance whose label is 0.
      return (Continuation<Unit>) (Continuation) new ReportSuspendLambda(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         String tag = StringDecoder.decode(new byte[]{}, 114);
         // Time the report and log how long it took.
         long start = System.currentTimeMillis();
         // Blocks the dispatcher thread until report returns; an exception here leaves the
         // coroutine and nothing is logged.
         new Reporter().report(AppContextHolder.INSTANCE.getContext(), null);
         // Wall-clock difference, e.g. start 1000 and end 1250 gives cost 250; a clock change
         // during the call can skew it or make it negative.
         long cost = System.currentTimeMillis() - start;
         Logger.getLogger(StringDecoder.decode(new byte[]{}, 118))
                 .info("[" + tag + StringDecoder2.decode(new byte[]{}, 39) + cost
                 + StringDecoder.decode(new byte[]{}, 251));
         return Unit.INSTANCE;
      default:
         // Reached only if label is not 0, which this class never sets.
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 30));
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ReportSuspendLambda) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
