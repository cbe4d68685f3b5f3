package com.mc.cpyr.lib_common.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import app.alive.work.schedule.WorkScheduler;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.config.UpdateManager;

import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opens a socket to a fixed host on port 80, records whether it connected,
 * completes the work and schedules the next update check.
 */
@DebugMetadata(c = "com.mc.cpyr.lib_common.http.NetworkUpdate$startWork$1$1", f = "NetworkUpdate.kt", l = {}, m = "invokeSuspend")
public final class ConnectionProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackToFutureAdapter.Completer $completer;
    public int label;

    public ConnectionProbe(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
        super(2, continuation);
        this.$completer = completer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnectionProbe(this.$completer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionProbe) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                Socket socket = new Socket();
                socket.setSoTimeout(5000);
                socket.connect(new InetSocketAddress(StringDecoder.decode(new byte[]{76, 59, 76, 98, 0, 97, 8, 108, 25, 55, 84, 59, 86}, 59), 80));
                boolean isConnected = socket.isConnected();
                socket.close();
                NetworkUpdate.Companion.getClient(NetworkUpdate.COMPANION).info(StringDecoder.decode(new byte[]{}, 197) + isConnected);
                UpdateManager.instance.setEnabled(isConnected);
            } catch (Exception e) {
                NetworkUpdate.Companion.getClient(NetworkUpdate.COMPANION).error(StringDecoder2.decode(new byte[]{}, 81));
                UpdateManager.instance.setEnabled(false);
                this.$completer.set(ListenableWorker.Result.success());
                UpdateManager.checkUpdate(1500L);
                return Unit.INSTANCE;
            }
            this.$completer.set(ListenableWorker.Result.success());
            UpdateManager.checkUpdate(WorkScheduler.delaySeconds(60));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 95));
    }
}
