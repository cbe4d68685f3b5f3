/*
 * Runs one pass of the online-config refresh as a resumable state machine, then resolves the
 * worker's completer. It reads the last response time and status from OnlinePersistence and turns
 * the time into an elapsed age. It calls OnlineConfig.update only when that age passes a threshold
 * chosen by the status. On every normal exit it reports success and schedules the next run through
 * WorkScheduler. Each suspension stores its resume point in label and the age in J$0, so a later
 * call continues where it stopped.
 */
package com.tz.gg.appproxy.wk;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.work.ListenableWorker;

import analytics.throttle.AppProxy;
import app.config.online.OnlineConfig;
import app.config.online.OnlinePersistence;
import app.alive.work.schedule.WorkScheduler;
import app.strings.res.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "", f = "OlCfgUpdateWork.kt", l = {52, 57}, m = "invokeSuspend")
public final class CfgUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    // Keeps the computed age across the getRespStatus suspension, because the local j does not
    // survive the return.
    public long J$0;
    public int label;
    public final CallbackToFutureAdapter.Completer $completer;

    public CfgUpdateContinuation(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
        super(2, continuation);
        this.$completer = completer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each fresh instance shares the same completer, so whichever instance runs resolves the
        // worker's future.
        return (Continuation<Unit>) (Continuation) new CfgUpdateContinuation(this.$completer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        boolean z = true;
        // label holds the suspension point to resume from
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).debug(StringDecoder.INSTANCE.decodedString23());
            if (!AppProxy.INSTANCE.isInitialized()) {
                // An uninitialized AppProxy skips the fetch entirely but still reports success and
                // reschedules, so the periodic chain keeps going.
                this.$completer.set(ListenableWorker.Result.success());
                WorkScheduler.instance.scheduleOlCfgUpdate(7200L);
                return Unit.INSTANCE;
            }
            this.label = 1;
            obj = OnlinePersistence.INSTANCE.getRespAt(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
            // abs makes a stored time in the future count as age too. For example, stored 1,000 ms
            // ahead of now gives j = 1,000.
            j = Math.abs(System.currentTimeMillis() - ((Number) obj).longValue());
            this.J$0 = j;
            this.I$0 = 0;
            this.label = 2;
            obj = OnlinePersistence.INSTANCE.getRespStatus(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // Resumed after getRespAt: obj now carries its result, or throwOnFailure rethrows the
            // failure it holds.
            ResultKt.throwOnFailure(obj);
            long longValue = ((Number) obj).longValue();
            j = Math.abs(System.currentTimeMillis() - longValue);
            this.J$0 = j;
            this.I$0 = 0;
            this.label = 2;
            obj = OnlinePersistence.INSTANCE.getRespStatus(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 2) {
            j = this.J$0;
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label means the state machine was resumed out of order.
            throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 206));
        }
        // skip the update while the last one is recent enough
        if (Intrinsics.areEqual((String) obj, ByteStringDecoder.xorDecode(new byte[]{}, 76))) {
            // A matching status allows four hours: j = 10,800,000 (three hours) is below
            // 14,400,000, so the update is skipped.
            if (j < OlCfgUpdateWork.getFourHoursMillis()) {
                OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(ByteStringDecoder.xorDecode(new byte[]{}, 93) + j + ByteTextDecoder.decode(new byte[]{}, 21) + OlCfgUpdateWork.getFourHoursMillis() + ")");
                z = false;
            }
        } else {
            // Without a loaded config, the one-hour check is bypassed and the update always runs,
            // whatever the age.
            boolean z2 = OnlineConfig.INSTANCE.getConfig() != null;
            // For example, config present and j = 1,800,000 < 3,600,000 skips the update.
            if (z2 && j < OlCfgUpdateWork.getOneHourMillis()) {
                OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(ByteTextDecoder.decode(new byte[]{}, 247) + StringDecoder.INSTANCE.cfgHost() + ByteTextDecoder.decode(new byte[]{}, 90) + j + ByteTextDecoder.decode(new byte[]{}, 204) + OlCfgUpdateWork.getOneHourMillis() + ")");
                z = false;
            }
        }
        if (z) {
            OlCfgUpdateWork.Companion.loggerOf(OlCfgUpdateWork.companion).info(StringDecoder.INSTANCE.decodeText30());
            OnlineConfig.INSTANCE.update(false);
        }
        // Success is reported whether or not the update ran, so the worker is never retried from
        // here.
        this.$completer.set(ListenableWorker.Result.success());
        WorkScheduler.instance.scheduleOlCfgUpdate(7200L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and starts it at label 0; Unit is passed only to fill the resume
        // argument.
        return ((CfgUpdateContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
