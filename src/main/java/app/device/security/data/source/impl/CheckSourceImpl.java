/*
 * Runs five device and network checks in suspend-function form, each returning a boxed Boolean or
 * the suspension marker. Steps 1 and 2 forward to checkDevice and checkNetwork, step 3 reads the
 * scene's kind, step 4 waits on the sensor reader, and step 5 asks DnsChecker.shared.
 */
package app.device.security.data.source.impl;

import android.os.Build;

import app.device.identity.DnsChecker;
import app.device.security.SensorReader;
import app.scene.model.SceneParams;
import app.ui.util.NetworkUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckSourceImpl {

    public final SensorReader sensorReader = new SensorReader();

    public final Object checkDevice(SceneParams params, Continuation<? super Boolean> continuation) {
        String tags = Build.TAGS;
        // Passes unless Build.TAGS contains "test-keys"; a null tag string also passes.
        return Boxing.boxBoolean(tags == null || !tags.contains("test-keys"));
    }

    public final Object checkNetwork(SceneParams params, Continuation<? super Boolean> continuation) {
        return Boxing.boxBoolean(NetworkUtils.instance.isNetworkAvailable());
    }

    public final Object checkStep1(SceneParams params, Continuation<? super Boolean> continuation) {
        return checkDevice(params, continuation);
    }

    public final Object checkStep2(SceneParams params, Continuation<? super Boolean> continuation) {
        return checkNetwork(params, continuation);
    }

    // Kind 1: none of the encryption markers in the capabilities, an open network.
    public final Object checkStep3(SceneParams params, Continuation<? super Boolean> continuation) {
        // A null params fails this check, as does kind 1.
        return Boxing.boxBoolean(params != null && params.getKind() != 1);
    }

    public final Object checkStep4(SceneParams params, Continuation<? super Boolean> continuation) {
        SensorContinuation state;
        // A SensorContinuation with its top bit set is a resume arriving through invokeSuspend:
        // the bit is cleared and the stored state reused; any other continuation starts a new
        // state wrapping the caller.
        if (continuation instanceof SensorContinuation && (((SensorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SensorContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SensorContinuation(continuation);
        }
        Object result = state.result;
        // Label 0 is the first pass; moving to label 1 before calling readFloatValue makes a later
        // resume skip the call and use the stored result.
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            state.label = 1;
            result = sensorReader.readFloatValue(state);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Passes when the sensor reader produced a non-null value; a failed read throws through
        // throwOnFailure instead.
        return Boxing.boxBoolean(result != null);
    }

    public final Object checkStep5(SceneParams params, Continuation<? super Boolean> continuation) {
        return Boxing.boxBoolean(DnsChecker.shared.verifyResolution());
    }

    final class SensorContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        SensorContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // The top bit marks this call as a resume; params is passed as null because step 4
            // never reads it.
            this.label |= Integer.MIN_VALUE;
            return CheckSourceImpl.this.checkStep4(null, this);
        }
    }
}
