/*
 * A WorkManager worker that keeps a daily counter under the key `workName` and reschedules itself
 * for 01:00:01 the next day. `startWork` hands `AppAliveData.INSTANCE` to
 * `CallbackToFutureAdapter`, whose `attachCompleter` launches `AppAliveDataRun` on `GlobalScope`
 * with the Default dispatcher and returns at once. The coroutine reads the `CounterStore` record
 * for `workName`, raises the count when the current time is past 01:00:01 of the day after the
 * record's update time, and sets it to 1 when no record exists or the count is 0. It then
 * completes the future with success and asks `WorkScheduler` for the next run.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import app.strings.res.StringDecoder;
import app.logging.Logger;
import com.platform.common.support.store.data.CounterRecord;
import com.platform.common.support.store.data.CounterStore;
import com.strings.codec.core.bytes.AuxDecoder;
import app.strings.codec.ByteStringDecoder;
import analytics.throttle.EventDispatcher;
import app.alive.work.schedule.WorkScheduler;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 应用活性检测计划任务
 */
public final class AppAliveWork extends ListenableWorker {

    /**
     * Singleton that gives the coroutine a tagged logger and the static name and tag.
     */
    public static final Companion Companion = new Companion(null);

    public static final String workTag; // 计划任务标识
    public static final String workName;

    static {
        StringDecoder decoder = StringDecoder.INSTANCE;
        workTag = decoder.decodeWorkTag();
        workName = decoder.decodeWorkName();
    }

    public AppAliveWork(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, ByteStringDecoder.xorDecode(new byte[]{}, 23));
        Intrinsics.checkNotNullParameter(parameters, ByteStringDecoder.xorDecode(new byte[]{}, 208));
    }

    public static final String getWorkName() {
        return workName;
    }

    public static final String getWorkTag() {
        return workTag;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // `getFuture` calls `attachCompleter` synchronously, but the returned future stays pending
        // until the coroutine calls `completer.set`.
        ListenableFuture<ListenableWorker.Result> run = CallbackToFutureAdapter.getFuture(AppAliveData.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(run, ByteStringDecoder.xorDecode(new byte[]{}, 167));
        return run;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Logger.Tagged access$getLogger(Companion companion) {
            return companion.getLogger();
        }

        public final Logger.Tagged getLogger() {
            // A tagged logger is fetched on every call rather than cached.
            Logger.Tagged logger = Logger.forTag(AppAliveWork.Companion.getWorkTag());
            Intrinsics.checkNotNullExpressionValue(logger, AuxDecoder.decode(new byte[]{}, 89));
            return logger;
        }

        public final String getWorkName() {
            return AppAliveWork.getWorkName();
        }

        public final String getWorkTag() {
            return AppAliveWork.getWorkTag();
        }
    }

    // 在后台协程中执行检测，完成后返回任务标识作为调试标签
    public static final class AppAliveData<T> implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

        /**
         * Holds no state, so one shared instance serves every run.
         */
        public static final AppAliveData INSTANCE = new AppAliveData<>();

        @Override
        public final Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
            Intrinsics.checkNotNullParameter(completer, ByteStringDecoder.xorDecode(new byte[]{}, 20));
            // `launch` returns immediately. `GlobalScope` ties the coroutine to no worker
            // lifecycle, so the counting runs on a background thread after `startWork` has
            // returned.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AppAliveDataRun(completer, null));
            // `CallbackToFutureAdapter` uses this return value as a debug label in the future's
            // `toString`.
            return AppAliveWork.Companion.getWorkTag();
        }
    }

    @DebugMetadata(c = "", f = "AppAliveWork.kt", l = {}, m = "invokeSuspend")
    public static final class AppAliveDataRun extends SuspendLambda implements Function2<Object, Object, Object> {
        // Coroutine state-machine step. `invokeSuspend` has no suspension points, so only state 0
        // is valid.
        public int label;
        public final CallbackToFutureAdapter.Completer completer;

        public AppAliveDataRun(CallbackToFutureAdapter.Completer completer, Continuation continuation) {
            super(2, continuation);
            this.completer = completer;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, AuxDecoder.decode(new byte[]{}, 48));
            // Each invocation gets a fresh instance that shares the same completer.
            return (Continuation<Unit>) (Continuation) new AppAliveDataRun(completer, continuation);
        }

        @Override
        public final Object invoke(Object value, Object continuation) {
            return ((AppAliveDataRun) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Any state other than 0 means the body was resumed again, which it does not support.
            if (this.label != 0) {
                throw new IllegalStateException(AuxDecoder.decode(new byte[]{}, 163));
            }
            // If the coroutine was resumed with a failure, that exception is rethrown here before
            // any counting.
            ResultKt.throwOnFailure(result);
            AppAliveWork.Companion companion = AppAliveWork.Companion;
            AppAliveWork.Companion.access$getLogger(companion)
                    .info(ByteStringDecoder.xorDecode(new byte[]{}, 213));
            CounterStore store = CounterStore.INSTANCE;
            // Returns `null` when nothing has been stored for this key.
            CounterRecord record = store.get(companion.getWorkName());
            Calendar now = Calendar.getInstance();
            // A count of 0 takes the same path as a missing record and resets the count to 1.
            if (record != null && record.getCount() != 0) {
                Calendar lastTime = Calendar.getInstance();
                lastTime.setTimeInMillis(record.getUpdateTime());
                // 上次记录次日 01:00:01
                Calendar nextDay = Calendar.getInstance();
                // Example: if the last update was 10 Mar 23:30, `nextDay` becomes 11 Mar
                // 01:00:01.000. A run at 11 Mar 00:30 only logs a warning, while a run at 11 Mar
                // 02:00 raises the count.
                nextDay.setTimeInMillis(record.getUpdateTime());
                nextDay.add(Calendar.DATE, 1);
                nextDay.set(Calendar.HOUR_OF_DAY, 1);
                nextDay.set(Calendar.MINUTE, 0);
                nextDay.set(Calendar.SECOND, 1);
                nextDay.set(Calendar.MILLISECOND, 0);
                Logger.Tagged logger = AppAliveWork.Companion.access$getLogger(companion);
                Intrinsics.checkNotNullExpressionValue(lastTime, AuxDecoder.decode(new byte[]{}, 171));
                String last = WorkScheduler.formatTime(lastTime);
                String separator = AuxDecoder.decode(new byte[]{}, 58);
                Intrinsics.checkNotNullExpressionValue(nextDay, ByteStringDecoder.xorDecode(new byte[]{}, 10));
                String next = WorkScheduler.formatTime(nextDay);
                String nowSeparator = ByteStringDecoder.xorDecode(new byte[]{}, 92);
                Intrinsics.checkNotNullExpressionValue(now, ByteStringDecoder.xorDecode(new byte[]{}, 111));
                logger.debug(last + separator + next + nowSeparator + WorkScheduler.formatTime(now));
                // The comparison is strictly later, so a run at exactly `nextDay` leaves the count
                // unchanged.
                if (now.after(nextDay)) {
                    AppAliveWork.Companion.access$getLogger(companion)
                            .info(ByteStringDecoder.xorDecode(new byte[]{}, 174) + record.getCount()
                            + AuxDecoder.decode(new byte[]{}, 69) + (record.getCount() + 1) + ")");
                    EventDispatcher.INSTANCE.log(ByteStringDecoder.xorDecode(new byte[]{}, 174));
                    // Writes the incremented count under the same key, so the next run compares
                    // against this record.
                    store.put(companion.getWorkName(), record.getCount() + 1);
                } else {
                    AppAliveWork.Companion.access$getLogger(companion)
                            .warn(AuxDecoder.decode(new byte[]{}, 126) + record.getCount() + ")");
                }
            } else {
                // The log shows the stored count, or `null` when there was no record.
                AppAliveWork.Companion.access$getLogger(companion)
                        .info(new StringBuilder()
                        .append(AuxDecoder.decode(new byte[]{}, 89))
                        .append(record != null ? Boxing.boxInt(record.getCount()) : null).append(')')
                        .toString());
                EventDispatcher.INSTANCE.log(ByteStringDecoder.xorDecode(new byte[]{}, 86));
                // Starts the counter at 1 for a missing record or a count of 0.
                store.put(companion.getWorkName(), 1);
            }
            // Success is reported on every branch, before the next run is scheduled.
            completer.set(ListenableWorker.Result.success());
            // 下一次执行时间：次日 01:00:01
            Calendar nextRun = Calendar.getInstance();
            // `set` leaves the millisecond field at its current value. Example: a run at 10 Mar
            // 14:20 gives 11 Mar 01:00:01 after the `add` below.
            nextRun.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1);
            nextRun.add(Calendar.DATE, 1);
            Intrinsics.checkNotNullExpressionValue(nextRun, ByteStringDecoder.xorDecode(new byte[]{}, 5));
            // The delay is measured against a fresh `currentTimeMillis`, a little later than
            // `now`, so it is slightly shorter than `nextRun` minus `now`.
            long delay = nextRun.getTimeInMillis() - System.currentTimeMillis();
            AppAliveWork.Companion.access$getLogger(companion)
                    .info(ByteStringDecoder.xorDecode(new byte[]{}, 164)
                    + WorkScheduler.formatTime(nextRun)
                    + AuxDecoder.decode(new byte[]{}, 146)
                    + WorkScheduler.formatDuration(delay) + ")");
            // The delay is passed in whole seconds, truncated. For example, 38,399,500 ms becomes
            // 38,399 s.
            WorkScheduler.instance.scheduleAppAlive(delay / 1000L);
            return Unit.INSTANCE;
        }
    }
}
