/*
 * Runs the lowest quarter of the scan, last numbers 0 to 63, as one child coroutine started by
 * ScanWifiDeviceCoroutine, and returns the Boolean from scanAddressRange. The prefix, the consumer
 * and the NetworkCheckImpl all come from the parent, which it shares with the other three ranges.
 */
package app.wifi.data.impl;

import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.NetworkCheckImpl$scanWifiDevice$2$one$1", f = "NetworkCheckImpl.kt", l = 31, m = "invokeSuspend")
public final class ScanRangeOne extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ScanWifiDeviceCoroutine parent;

    public ScanRangeOne(ScanWifiDeviceCoroutine scanWifiDeviceCoroutine, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.parent = scanWifiDeviceCoroutine;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object $this$one, kotlin.coroutines.Continuation<?> completion) {
        // A fresh instance bound to the same parent is made for each start, so its label begins at
        // 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ScanRangeOne(this.parent, completion);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return ((ScanRangeOne) (Object) create(v1, (kotlin.coroutines.Continuation) v2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 starts the scan and sets label 1 before the call, so a suspended scan resumes at
        // case 1 with its result; any other label throws.
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                ScanWifiDeviceCoroutine scanWifiDeviceCoroutine = this.parent;
                this.label = 1;
                result = scanWifiDeviceCoroutine.networkCheck.scanAddressRange(this.parent.ip, 0, 63, this.parent.collector, this);
                if (result == result2) {
                    return result2;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 94));
        }
        return result;
    }
}
