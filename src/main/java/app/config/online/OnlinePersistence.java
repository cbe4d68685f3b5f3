/*
 * Keeps a response status string and two timestamps, a response time and an update time, across
 * restarts, and exposes them as suspending functions that coroutines can call. The status is kept
 * in three places: an in-memory AtomicReference, a suspending PersistStore string store and a
 * synchronous LocalStore. The two timestamps live only in the PersistStore long store, and they
 * are read and written by awaiting RxJava Singles. Status writes and status reads share one Mutex,
 * so getRespStatus cannot read the PersistStore while setRespStatus is between its two store
 * writes. Each suspending method saves its progress in a small continuation object and is
 * re-entered with that object after a suspension.
 */
package app.config.online;

import java.util.concurrent.atomic.AtomicReference;

import app.common.base.data.store.kv.LocalStore;
import app.common.base.data.store.kv.PersistStore;
import app.common.base.strings.keys.StringDecoder;
import app.strings.codec.ByteStringDecoder;
import app.codec.ByteTextDecoder;
import io.reactivex.rxjava3.core.Single;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.rx3.RxAwaitKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class OnlinePersistence {

    /**
     * The single shared instance; the methods touch only static state, so every caller shares the
     * same cache and lock.
     */
    public static final OnlinePersistence INSTANCE = new OnlinePersistence();

    public static final String RESP_AT_KEY = StringDecoder.INSTANCE.respAtKey();
    public static final String RESP_STATUS_KEY = StringDecoder.INSTANCE.respStatusKey();
    public static final String UPDATE_TIME_KEY = StringDecoder.INSTANCE.updateTimeKey();
    /**
     * Created unlocked. setRespStatus holds it across both store writes and getRespStatus across
     * its store read, and each releases it on every exit path, including exceptions.
     */
    public static final Mutex MUTEX = MutexKt.Mutex(false);
    /**
     * Holds the last status passed to setRespStatus and starts as null. It is updated before the
     * lock is taken, so getRespStatus can return a new value while the matching store writes are
     * still running.
     */
    public static final AtomicReference<String> CACHED_STATUS = new AtomicReference<>(null);

    static {
        ByteStringDecoder.decode(new byte[]{}, 242);
        ByteTextDecoder.decode(new byte[]{}, 199);
    }

    /**
     * Reads LocalStore synchronously, without the lock or the in-memory cache, so it can return an
     * older value while a setRespStatus call sits between its PersistStore and LocalStore writes.
     */
    public final String getStoredStatus() {
        return LocalStore.INSTANCE.getString(RESP_STATUS_KEY);
    }

    /**
     * On the first call the status argument carries the new value. On resumption it is passed as
     * null and restored from the continuation. Returns the suspension marker while waiting for the
     * lock or the store, and Unit once both stores hold the new status.
     */
    public final Object setRespStatus(String status, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = {130,
                105}, m = "setRespStatus")
        final class SetRespStatusContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            // The status and the lock are saved here because the method's locals are lost each
            // time it returns the suspension marker.
            public Object value;
            public Object mutex;

            public SetRespStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                // Setting the sign bit marks this continuation as resuming, so the re-entered
                // method reuses it instead of wrapping it in a new one.
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.setRespStatus(null, this);
            }
        }
        SetRespStatusContinuation cont;
        if ((Object) continuation instanceof SetRespStatusContinuation) {
            cont = (SetRespStatusContinuation) (Object) continuation;
            int label = cont.label;
            // Only a continuation flagged by invokeSuspend is reused, and clearing the flag
            // restores the saved label: a label of MIN_VALUE + 1 becomes 1. An unflagged one
            // becomes the completion of a new continuation.
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new SetRespStatusContinuation(continuation);
            }
        } else {
            cont = new SetRespStatusContinuation(continuation);
        }
        // Holds the value or failure delivered on resumption; throwOnFailure rethrows a failure in
        // each state.
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex mutex;
        // Label 1 resumes after taking the lock, label 2 after the remote write
        written:
        {
            if (cont.label == 0) {
                ResultKt.throwOnFailure(result);
                // Updated before locking. The swap succeeds only if no other thread replaced the
                // value between get and compareAndSet.
                CACHED_STATUS.compareAndSet(CACHED_STATUS.get(), status);
                mutex = MUTEX;
                cont.value = status;
                cont.mutex = mutex;
                cont.label = 1;
                // If the lock is free, lock returns without suspending and execution falls through
                // to the store write. Otherwise the method returns and is re-entered at label 1.
                if (mutex.lock(null, cont) == suspended) {
                    return suspended;
                }
            } else if (cont.label == 1) {
                mutex = (Mutex) cont.mutex;
                status = (String) cont.value;
                ResultKt.throwOnFailure(result);
            } else if (cont.label == 2) {
                mutex = (Mutex) cont.mutex;
                status = (String) cont.value;
                // The lock is held from here on, so every failure path unlocks before rethrowing;
                // otherwise later status calls would wait forever.
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    mutex.unlock(null);
                    throw th;
                }
                // The remote write finished while suspended, so control jumps straight to the
                // local write.
                break written;
            } else {
                // Reached only when the continuation carries a label other than 0, 1 or 2.
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 88));
            }
            try {
                PersistStore.StringStore store = PersistStore.Companion.strings();
                cont.value = status;
                cont.mutex = mutex;
                cont.label = 2;
                // Label 2 is saved before the call so that a suspended write resumes past it. A
                // write that returns without suspending leaves the block and reaches the local
                // write directly.
                if (store.putString(RESP_STATUS_KEY, status, cont) == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                mutex.unlock(null);
                throw th;
            }
        }
        try {
            // The LocalStore write comes second, so a failed remote write leaves LocalStore, and
            // therefore getStoredStatus, unchanged.
            LocalStore.INSTANCE.putString(RESP_STATUS_KEY, status);
        } catch (Throwable th) {
            mutex.unlock(null);
            throw th;
        }
        // Released only after both writes have succeeded.
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached status when it is non-empty, and otherwise the PersistStore value read
     * under the lock. With a cache of "ok", "ok" comes back whatever is stored. With a null or
     * empty cache, the stored value comes back, and that may be null.
     */
    public final Object getRespStatus(Continuation<? super String> continuation) {
        @DebugMetadata(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = {141,
                113}, m = "getRespStatus")
        final class GetRespStatusContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object value;
            public Object mutex;

            public GetRespStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getRespStatus(this);
            }
        }
        GetRespStatusContinuation cont;
        if ((Object) continuation instanceof GetRespStatusContinuation) {
            cont = (GetRespStatusContinuation) (Object) continuation;
            int label = cont.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new GetRespStatusContinuation(continuation);
            }
        } else {
            cont = new GetRespStatusContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Mutex mutex;
        String cached;
        // Label 1 resumes after taking the lock, label 2 after the remote read
        loaded:
        {
            if (cont.label == 0) {
                ResultKt.throwOnFailure(result);
                // Sampled before the lock is taken and saved in the continuation, so a status set
                // while this call waits for the lock does not appear in this cached value.
                cached = CACHED_STATUS.get();
                mutex = MUTEX;
                cont.value = cached;
                cont.mutex = mutex;
                cont.label = 1;
                if (mutex.lock(null, cont) == suspended) {
                    return suspended;
                }
            } else if (cont.label == 1) {
                mutex = (Mutex) cont.mutex;
                cached = (String) cont.value;
                ResultKt.throwOnFailure(result);
            } else if (cont.label == 2) {
                mutex = (Mutex) cont.mutex;
                cached = (String) cont.value;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    mutex.unlock(null);
                    throw th;
                }
                break loaded;
            } else {
                throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 54));
            }
            try {
                PersistStore.StringStore store = PersistStore.Companion.strings();
                cont.value = cached;
                cont.mutex = mutex;
                cont.label = 2;
                // The store read becomes the result, either directly or, after a suspension,
                // through the continuation at label 2.
                result = store.getString(RESP_STATUS_KEY, cont);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                mutex.unlock(null);
                throw th;
            }
        }
        String stored;
        try {
            // Cast while the lock is still held, so a failing cast unlocks before it propagates.
            stored = (String) result;
        } catch (Throwable th) {
            mutex.unlock(null);
            throw th;
        }
        // The lock can be released before the choice, because the choice uses only local values.
        mutex.unlock(null);
        // The in-memory status takes precedence over the stored one
        if (cached != null && cached.length() != 0) {
            return cached;
        }
        return stored;
    }

    /**
     * Stores the current wall-clock time in milliseconds by awaiting the Rx write. A suspension
     * marker is passed back unchanged so the caller suspends, and Unit is returned when the write
     * completes without suspending.
     */
    public final Object setUpdateTime(Continuation<? super Unit> continuation) {
        Object result = RxAwaitKt.await(PersistStore.Companion.longs()
                .putLong(UPDATE_TIME_KEY, System.currentTimeMillis()), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored response time, giving 0 when the store returns its default for RESP_AT_KEY.
     */
    public final Object getRespAt(Continuation<? super Long> continuation) {
        @DebugMetadata(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = 82, m = "getRespAt")
        final class GetRespAtContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public GetRespAtContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getRespAt(this);
            }
        }
        GetRespAtContinuation cont;
        if ((Object) continuation instanceof GetRespAtContinuation) {
            cont = (GetRespAtContinuation) (Object) continuation;
            int label = cont.label;
            int minValue = Integer.MIN_VALUE;
            if ((label & minValue) != 0) {
                // Adding MIN_VALUE to a flagged label wraps around and clears the sign bit, with
                // the same effect as the subtraction in the status methods.
                cont.label = label + minValue;
            } else {
                cont = new GetRespAtContinuation(continuation);
            }
        } else {
            cont = new GetRespAtContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Single<Long> source = PersistStore.Companion.longs().getLong(RESP_AT_KEY, 0L);
                cont.label = 1;
                result = RxAwaitKt.await(source, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 78));
        }
        // The awaited value must be non-null; a null result throws here instead of being returned
        // as a Long.
        Intrinsics.checkNotNullExpressionValue(result, ByteTextDecoder.decode(new byte[]{}, 30));
        return result;
    }

    /**
     * Follows the same single-suspension pattern as getRespAt, reading the time stored by
     * setUpdateTime.
     */
    public final Object getUpdateTime(Continuation<? super Long> continuation) {
        @DebugMetadata(c = "com.tz.gg.appproxy.config.OnlinePersistence", f = "OnlinePersistence.kt", l = 62, m = "getUpdateTime")
        final class GetUpdateTimeContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public GetUpdateTimeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= Integer.MIN_VALUE;
                return OnlinePersistence.this.getUpdateTime(this);
            }
        }
        GetUpdateTimeContinuation cont;
        if ((Object) continuation instanceof GetUpdateTimeContinuation) {
            cont = (GetUpdateTimeContinuation) (Object) continuation;
            int label = cont.label;
            int minValue = Integer.MIN_VALUE;
            if ((label & minValue) != 0) {
                cont.label = label + minValue;
            } else {
                cont = new GetUpdateTimeContinuation(continuation);
            }
        } else {
            cont = new GetUpdateTimeContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Defaults to 0, so a caller sees 0 until setUpdateTime has run.
                Single<Long> source = PersistStore.Companion.longs().getLong(UPDATE_TIME_KEY, 0L);
                cont.label = 1;
                result = RxAwaitKt.await(source, cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(ByteTextDecoder.decode(new byte[]{}, 61));
        }
        Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.decode(new byte[]{}, 208));
        return result;
    }

    public final Object setRespAt(long time, Continuation<? super Unit> continuation) {
        // A non-positive time is replaced by the current time: setRespAt(0) stores the current
        // milliseconds, while setRespAt(1500) stores 1500 unchanged.
        long respAt = time <= 0L ? System.currentTimeMillis() : time;
        Object result = RxAwaitKt.await(PersistStore.Companion.longs()
                .putLong(RESP_AT_KEY, respAt), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
