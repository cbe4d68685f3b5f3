/*
 * Fetches Wi-Fi scan results through WifiHelper.getScanResults2 as the body of a coroutine that
 * WifiDataImpl.getScanResult runs on the IO dispatcher. invoke makes a fresh copy through create
 * and runs invokeSuspend once, and the returned list becomes the value of the suspending call.
 */
package app.wifi.data.impl;

import app.ui.util.WifiHelper;
import app.strings.StringDecoder2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$getScanResult$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class ScanResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ScanResultLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation,
                StringDecoder2.decode(new byte[]{}, 34));
        return (Continuation<Unit>) (Continuation) new ScanResultLambda(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label never leaves 0 because nothing suspends, so a nonzero value signals an invalid
        // second resume.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 96));
        }
        ResultKt.throwOnFailure(result);
        // The helper's list is returned directly as the coroutine result, without filtering.
        return WifiHelper.INSTANCE.getScanResults2();
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanResultLambda) (Object) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
