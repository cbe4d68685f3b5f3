/*
 * Kotlin suspend-lambda state machine that waits two seconds, then asks SpeedWidgetHelper to
 * request pinning the widget when RemoteSwitches reports fully enabled. It then records the
 * current time in MmkvStore whether or not a request was made. The label field holds the resume
 * point: 0 on the first run and 1 after the delay resumes. create copies the captured context into
 * a fresh instance, and invoke runs that copy from the start.
 */
package app.bravara;

import android.content.Context;

import java.util.Date;

import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.values.RemoteSwitches;
import app.widget.speed.SpeedWidgetHelper;
import app.cache.MmkvStore;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

@DebugMetadata(c = "", f = "BravaRaDirector.kt", l = {40}, m = "invokeSuspend")
public final class DelayedWidgetUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
    public int label;
    public final Context context;

    public DelayedWidgetUpdate(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, StringDecoder2.decode(
                new byte[]{}, 41));
        return (Continuation<Unit>) (Continuation) new DelayedWidgetUpdate(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before delay so a resumed call enters case 1 instead of
                // delaying again. If delay does not suspend, break continues straight to the
                // widget step.
                if (DelayKt.delay(2000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(
                        new byte[]{}, 62));
        }
        if (new RemoteSwitches().isFullyEnabled()) {
            SpeedWidgetHelper speedWidgetHelper = SpeedWidgetHelper.INSTANCE;
            // The application context is used rather than the stored one, which may be an Activity
            // captured two seconds earlier.
            Context applicationContext = this.context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder2.decode(
                    new byte[]{}, 254));
            speedWidgetHelper.requestPinWidget(applicationContext);
        }
        // This is written on every run, including when the switch is off, so onPreNavigate stops
        // launching for the rest of the day either way.
        MmkvStore.Companion.getInstance().setSecondLong(new Date().getTime());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance with label 0, so the two-second delay always runs
        // first.
        return ((DelayedWidgetUpdate) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
