/*
 * A one-shot suspend block that returns the entries of the XmlConfigReader held in a shared
 * Ref.ObjectRef. A caller hands it to withContext, which calls invoke; invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit. The body never suspends, so state 0 is its only
 * valid state.
 */
package app.console;

import app.sysprop.XmlConfigReader;
import app.strings.StringDecoder2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.tz.gg.appproxy.props.WbVerConsoleFragment$buildConsoleItems$xddValues$1",
        f = "WbVerConsoleFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConsoleVersionItem2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays 0 because the body has no suspension point; any other value makes invokeSuspend throw.
    public int label;
    // Read only when the body runs, so element must already hold an XmlConfigReader by then, or
    // the cast fails.
    public final Ref.ObjectRef $ref;

    public ConsoleVersionItem2(Ref.ObjectRef ref, Continuation completion) {
        super(2, completion);
        $ref = ref;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, StringDecoder2.xorDecode(new byte[]{}, 106));
        // Each run gets a new instance bound to the same ref, so every copy reads the reader the
        // caller set.
        return (Continuation<Unit>) (Continuation) new ConsoleVersionItem2($ref, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder2.xorDecode(new byte[]{}, 153));
        } else {
            ResultKt.throwOnFailure(result);
            return ((XmlConfigReader) $ref.element).getEntries();
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConsoleVersionItem2) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
