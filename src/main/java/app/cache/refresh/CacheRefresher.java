/*
 * Decides whether a cache refresh may run, using rules from a RefreshConfig and counters kept
 * through a RefreshStore, most of them backed by CounterDatabase. checkRefresh routes to a
 * time-based or a count-based check, and each of these reads stored counters and, unless forced,
 * advances them. checkStale and checkDailyRefresh are separate checks against the last cache
 * update and a per-day limit, and incrementDailyCount bumps that per-day count. Every check is a
 * suspending method written as a state machine: a small ContinuationImpl frame keeps the locals,
 * label records which await it stopped at, and the method re-enters itself to resume. The nested
 * abstract classes supply default rule parsing and key-based storage, and the sibling step-state
 * classes are the frames for the store's suspending methods.
 */
package app.cache.refresh;

import java.util.Calendar;
import java.util.List;

import app.cache.core.remote.CacheSources;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.logging.Logger.Tagged;
import app.network.values.RemoteConfig2;
import app.common.core.platform.storage.counter.CounterDatabase;
import app.common.core.platform.storage.counter.CounterRecord;
import app.common.core.res.text.LogMessages;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.rx3.RxAwaitKt;

public final class CacheRefresher {

    /**
     * Source of the refresh rules. mode picks the check, and rawRule is read as a number of
     * seconds by the time-based check and as a minimum count and interval joined by '#' by
     * AbstractRefreshConfig.countLimits.
     */
    public interface RefreshConfig {
        String mode();
        String rawRule();
        long minIntervalSeconds();
        int dailyLimit();
        Pair<Integer, Integer> countLimits();
    }

    /**
     * Persistent counters for the checks. Each suspending method either returns its value directly
     * or returns the coroutine-suspended marker and delivers the value to the given continuation
     * later.
     */
    public interface RefreshStore {
        Object loadIndex(Continuation<? super Integer> continuation);
        Object loadTime(Continuation<? super Long> continuation);
        Object saveTime(long time, Continuation<? super Long> continuation);
        Object saveCount(int count, Continuation<? super Integer> continuation);
        Object loadCount(Continuation<? super Integer> continuation);
        Object saveIndex(int index, Continuation<? super Integer> continuation);
        String dailyKey();
    }

    public final RefreshConfig config;
    public final RefreshStore store;
    public final Tagged log;

    /**
     * Each argument goes through Kotlin's null-parameter check before it is stored.
     */
    public CacheRefresher(RefreshConfig refreshConfig, RefreshStore refreshStore, Tagged logger) {
        Intrinsics.checkNotNullParameter(refreshConfig, ByteStringDecoder.decode(new byte[]{}, 132));
        Intrinsics.checkNotNullParameter(refreshStore, StringDecoder.decode(new byte[]{}, 156));
        Intrinsics.checkNotNullParameter(logger, StringDecoder.decode(new byte[]{}, 162));
        this.config = refreshConfig;
        this.store = refreshStore;
        this.log = logger;
    }

    /**
     * Static accessor so the stale-check mapper and ClearLogJob can reach the logger.
     */
    public static final Tagged getLog(CacheRefresher refresher) {
        return refresher.log;
    }

    public final RefreshStore getStore() {
        return this.store;
    }

    /**
     * Returns the time-based result when mode() equals the same decode call that
     * AbstractRefreshConfig.mode returns for a positive numeric rule, and the count-based result
     * for any other mode; z is passed on as the force flag.
     */
    public final Object checkRefresh(boolean z, Continuation<? super Boolean> continuation) {
        if (this.config.mode().equals(StringDecoder.decode(new byte[]{}, 204))) {
            return checkTimeBasedRefresh(z, continuation);
        }
        return checkCountRefresh(z, continuation);
    }

    /**
     * Resolves to true in three cases: the last cache update from CacheSources is more than
     * minIntervalSeconds old, the interval is not positive so the check is off, or reading the
     * update time fails. It suspends at most once, while awaiting that read.
     */
    public final Object checkStale(Continuation<? super Boolean> continuation) {
        // Holds the awaited result and the resume label between the first call and its resumption.
        final class StaleCheckContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public StaleCheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit marks the frame as resuming, so the re-entered checkStale
                // reuses it instead of wrapping it in a new frame.
                this.label |= 0x80000000;
                return CacheRefresher.this.checkStale(this);
            }
        }
        StaleCheckContinuation state;
        resume: {
            // A frame of this class with the top bit set is a resumption; any other continuation
            // is the caller's, so a new frame is built around it.
            if ((Object) continuation instanceof StaleCheckContinuation) {
                state = (StaleCheckContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the top bit again, leaving the plain label of the step to resume.
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new StaleCheckContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        // Label 0 is the first entry and label 1 is the return from the await; any other label is
        // an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 230));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            long minSeconds = config.minIntervalSeconds();
            // A zero or negative interval turns the check off and always reports stale.
            if (minSeconds <= 0L) {
                log.info(LogMessages.INSTANCE.staleCheckDisabled());
                return Boxing.boxBoolean(true);
            }
            // Stale once more than minSeconds have passed since the last update.
            Single staleCheck = CacheSources.INSTANCE.lastUpdateTime()
                    .map(new Function<Long, Boolean>() {
                @Override
                public final Boolean apply(Long time) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullExpressionValue(time, StringDecoder.decode(new byte[]{}, 23));
                    // The millisecond difference is made absolute and cut to whole seconds, so a
                    // recorded time in the future also counts as elapsed; for example, 90500 ms
                    // gives 90 seconds.
                    long elapsedSeconds = Math.abs(currentTimeMillis - time.longValue()) / 1000L;
                    boolean stale;
                    // The test is strictly greater: with minSeconds 60, 60 elapsed seconds is not
                    // stale and 61 is. Only the not-stale case is logged.
                    if (elapsedSeconds > minSeconds) {
                        stale = true;
                    } else {
                        stale = false;
                    }
                    if (!stale) {
                        CacheRefresher.getLog(CacheRefresher.this)
                                .info(StringDecoder.decode(new byte[]{}, 1)
                                + minSeconds + ByteStringDecoder.decode(new byte[]{}, 212) + elapsedSeconds + "]");
                    }
                    return stale;
                }
            }).onErrorReturnItem(Boxing.boxBoolean(true));
            Intrinsics.checkNotNullExpressionValue(staleCheck, ByteStringDecoder.decode(new byte[]{}, 100));
            // The label is set before awaiting so the resumption lands in the label 1 branch. A
            // failed read arrives as true rather than as an error, because onErrorReturnItem
            // replaces the error.
            state.label = 1;
            result = RxAwaitKt.await(staleCheck, state);
            // If the await completed at once its value is used directly; otherwise the suspended
            // marker goes back to the caller and the frame resumes later.
            if (result == suspended) {
                return suspended;
            }
        }
        // The result here is the Boolean from the Single, reached from either the direct path or a
        // resumption.
        Intrinsics.checkNotNullExpressionValue(result, ByteStringDecoder.decode(new byte[]{}, 122));
        return result;
    }

    /**
     * Allows a refresh once at least rawRule seconds have passed since the stored time. In order
     * it loads the count, saves count + 1, loads the time and compares, then loads the index,
     * saves index + 1 and stores the current time. With force set, all three saves are skipped but
     * the time comparison still applies. The count is bumped before the comparison, so refused
     * calls are counted too, while the index and time are written only when the check passes.
     */
    public final Object checkTimeBasedRefresh(boolean force, Continuation<? super Boolean> continuation) {
        // Each field keeps a local across a suspension; owner is this refresher and the counters
        // hold the values already loaded.
        final class TimeCheckContinuation extends ContinuationImpl {
            public Object result;
            public long elapsed;
            public int label;
            public Object owner;
            public int index;
            public int count;
            public boolean force;
            public long ttl;

            public TimeCheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // The force argument is not read on resume, since every step that needs force
                // restores it from the frame.
                return CacheRefresher.this.checkTimeBasedRefresh(false, this);
            }
        }
        TimeCheckContinuation state;
        resume: {
            if ((Object) continuation instanceof TimeCheckContinuation) {
                state = (TimeCheckContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new TimeCheckContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int index;
        int count;
        CacheRefresher owner;
        long ttl;
        long elapsed;
        boolean allowed;
        // Each step resumes after the block named for it.
        step6Done: {
            step5Done: {
                step4Done: {
                    step3Done: {
                        step2Done: {
                            // Label 0 starts the work; labels 1 to 6 each restore locals from the
                            // frame and jump to the code after the matching store call.
                            switch (state.label) {
                                case 0:
                                    {
                                        ResultKt.throwOnFailure(result);
                                        Long seconds = StringsKt.toLongOrNull(config.rawRule());
                                        // rawRule is read as seconds and turned into milliseconds,
                                        // so "300" gives 300000. A non-numeric rule gives a ttl of
                                        // 0, which no elapsed time is below, so the time test then
                                        // always passes.
                                        ttl = (seconds != null ? seconds.longValue() : 0L) * 1000L;
                                        RefreshStore store = this.store;
                                        state.owner = this;
                                        state.force = force;
                                        state.ttl = ttl;
                                        state.label = 1;
                                        // The result read just after the switch, for both label 0
                                        // and label 1, is this loaded count.
                                        result = store.loadCount(state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        owner = this;
                                        break;
                                    }
                                case 1:
                                    ttl = state.ttl;
                                    force = state.force;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break;
                                case 2:
                                    count = state.count;
                                    ttl = state.ttl;
                                    force = state.force;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step2Done;
                                case 3:
                                    count = state.count;
                                    ttl = state.ttl;
                                    force = state.force;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step3Done;
                                case 4:
                                    elapsed = state.elapsed;
                                    count = state.count;
                                    ttl = state.ttl;
                                    force = state.force;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step4Done;
                                case 5:
                                    index = state.index;
                                    elapsed = state.elapsed;
                                    count = state.count;
                                    ttl = state.ttl;
                                    force = state.force;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step5Done;
                                // Force is not restored at label 6 because nothing after the last
                                // save reads it.
                                case 6:
                                    index = state.index;
                                    elapsed = state.elapsed;
                                    count = state.count;
                                    ttl = state.ttl;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step6Done;
                                default:
                                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 187));
                            }
                            // This is the stored count before any increment, and it is used only
                            // in the final log line.
                            count = ((Number) result).intValue();
                            if (!force) {
                                RefreshStore store = owner.store;
                                state.owner = owner;
                                state.force = force;
                                state.ttl = ttl;
                                state.count = count;
                                state.label = 2;
                                // The value returned by saveCount is ignored; the loaded count
                                // stays in the frame and later steps use that.
                                if (store.saveCount(count + 1, state) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        RefreshStore store = owner.store;
                        state.owner = owner;
                        state.force = force;
                        state.ttl = ttl;
                        state.count = count;
                        state.label = 3;
                        // Resuming at label 2 reaches this load, and resuming at label 3 skips to
                        // the line after it, where the result is this stored time in milliseconds.
                        result = store.loadTime(state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    long lastTime = ((Number) result).longValue();
                    // The difference is absolute, so a stored time in the future also counts as
                    // elapsed. A stored 0 makes elapsed equal the whole current epoch time.
                    elapsed = Math.abs(System.currentTimeMillis() - lastTime);
                    // Example: with a ttl of 300000, a last time 120000 ms ago refuses the
                    // refresh, while 300000 ms or more passes, since only strictly smaller values
                    // are refused.
                    if (elapsed < ttl) {
                        owner.log.warn(LogMessages.INSTANCE.intervalNotReached()
                                + ByteStringDecoder.decode(new byte[]{}, 203) + elapsed
                                + ByteStringDecoder.decode(new byte[]{}, 116) + ttl + "]");
                        allowed = false;
                        return Boxing.boxBoolean(allowed);
                    }
                    RefreshStore store = owner.store;
                    state.owner = owner;
                    state.force = force;
                    state.ttl = ttl;
                    state.count = count;
                    state.elapsed = elapsed;
                    state.label = 4;
                    // The index is loaded and advanced only after the time test has passed.
                    result = store.loadIndex(state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                index = ((Number) result).intValue();
                if (!force) {
                    RefreshStore store = owner.store;
                    state.owner = owner;
                    state.force = force;
                    state.ttl = ttl;
                    state.count = count;
                    state.elapsed = elapsed;
                    state.index = index;
                    state.label = 5;
                    if (store.saveIndex(index + 1, state) == suspended) {
                        return suspended;
                    }
                }
            }
            if (!force) {
                RefreshStore store = owner.store;
                state.owner = owner;
                state.ttl = ttl;
                state.count = count;
                state.elapsed = elapsed;
                state.index = index;
                state.label = 6;
                // A time of 0 makes saveTimeToKey in AbstractRefreshStore store the current time
                // instead, which starts the next interval from now.
                if (store.saveTime(0L, state) == suspended) {
                    return suspended;
                }
            }
        }
        owner.log.debug(LogMessages.INSTANCE.timeCheckPassed()
                + ByteStringDecoder.decode(new byte[]{}, 19)
                + elapsed
                + StringDecoder.decode(new byte[]{}, 12)
                + ttl + StringDecoder.decode(new byte[]{}, 146) + count
                + StringDecoder.decode(new byte[]{}, 82)
                + index + "]");
        // Reached either directly or on resumption at label 6, with all locals restored.
        allowed = true;
        return Boxing.boxBoolean(allowed);
    }

    /**
     * Allows a refresh once the stored count has reached the minimum from countLimits, and after
     * that only on every (interval + 1)-th call that gets that far. It loads the count and saves
     * count + 1, loads the index, and refuses if the count is still below the minimum. Otherwise
     * it saves index + 1 and tests the index it loaded. With force set, both saves are skipped and
     * the tests use the stored values unchanged.
     */
    public final Object checkCountRefresh(boolean force, Continuation<? super Boolean> continuation) {
        // slot0 and slot1 change meaning by step: up to label 3 they hold the minimum count and
        // the interval, and for label 4 they hold the interval and the index.
        final class Instance extends ContinuationImpl {
            public Object result;
            public int slot1;
            public int label;
            public Object owner;
            public int count;
            public boolean force;
            public int slot0;

            public Instance(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return CacheRefresher.this.checkCountRefresh(false, this);
            }
        }
        Instance state;
        resume: {
            if ((Object) continuation instanceof Instance) {
                state = (Instance) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new Instance(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        int index;
        int interval;
        CacheRefresher owner;
        // Each step resumes after the block named for it.
        step4Done: {
            int minCount;
            int count;
            step3Done: {
                step2Done: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 21));
                                    }
                                    // Label 4 is the return from saveIndex, so slot0 and slot1 are
                                    // read here as interval and index.
                                    index = state.slot1;
                                    interval = state.slot0;
                                    owner = (CacheRefresher) state.owner;
                                    ResultKt.throwOnFailure(result);
                                    break step4Done;
                                }
                                count = state.count;
                                interval = state.slot1;
                                minCount = state.slot0;
                                force = state.force;
                                owner = (CacheRefresher) state.owner;
                                ResultKt.throwOnFailure(result);
                                break step3Done;
                            }
                            count = state.count;
                            interval = state.slot1;
                            minCount = state.slot0;
                            force = state.force;
                            owner = (CacheRefresher) state.owner;
                            ResultKt.throwOnFailure(result);
                            break step2Done;
                        }
                        interval = state.slot1;
                        minCount = state.slot0;
                        force = state.force;
                        owner = (CacheRefresher) state.owner;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // With AbstractRefreshConfig, a rule such as "3#2" gives a minimum count
                        // of 3 and an interval of 2.
                        Pair<Integer, Integer> limits = config.countLimits();
                        minCount = ((Number) limits.getFirst()).intValue();
                        interval = ((Number) limits.getSecond()).intValue();
                        RefreshStore store = this.store;
                        state.owner = this;
                        state.force = force;
                        state.slot0 = minCount;
                        state.slot1 = interval;
                        state.label = 1;
                        result = store.loadCount(state);
                        if (result == suspended) {
                            return suspended;
                        }
                        owner = this;
                    }
                    // Reached on first entry or at label 1; the result is the loaded count before
                    // the increment.
                    count = ((Number) result).intValue();
                    if (!force) {
                        RefreshStore store = owner.store;
                        state.owner = owner;
                        state.force = force;
                        state.slot0 = minCount;
                        state.slot1 = interval;
                        state.count = count;
                        state.label = 2;
                        if (store.saveCount(count + 1, state) == suspended) {
                            return suspended;
                        }
                    }
                }
                RefreshStore store = owner.store;
                state.owner = owner;
                state.force = force;
                state.slot0 = minCount;
                state.slot1 = interval;
                state.count = count;
                state.label = 3;
                // Labels 2 and 3 lead here or to just after this call; the result read next is
                // this stored index.
                result = store.loadIndex(state);
                if (result == suspended) {
                    return suspended;
                }
            }
            index = ((Number) result).intValue();
            owner.log.debug(minCount
                    + ByteStringDecoder.decode(new byte[]{}, 205) + interval
                    + ByteStringDecoder.decode(new byte[]{}, 18)
                    + count + StringDecoder.decode(new byte[]{}, 80) + index + "]");
            // The loaded count is the value before this call's increment. With a minimum of 3 and
            // a fresh store, the first three calls see 0, 1 and 2 and are refused, and the fourth
            // sees 3. A refused call leaves the index unchanged.
            if (count < minCount) {
                owner.log.warn(LogMessages.INSTANCE.countNotReached()
                        + " " + minCount + ":" + count);
                return Boxing.boxBoolean(false);
            }
            if (!force) {
                RefreshStore store = owner.store;
                state.owner = owner;
                // Only interval and index are needed after the save, so they go into the two slots
                // in that order.
                state.slot0 = interval;
                state.slot1 = index;
                state.label = 4;
                if (store.saveIndex(index + 1, state) == suspended) {
                    return suspended;
                }
            }
        }
        // The index tested is the one loaded before the increment. With interval 2, indexes 0, 3
        // and 6 pass while 1, 2, 4 and 5 are refused, so one call in three passes. An interval of
        // 0 or less lets every call through once the minimum count is met.
        if (interval <= 0 || index % (interval + 1) == 0) {
            return Boxing.boxBoolean(true);
        }
        owner.log.warn(LogMessages.INSTANCE.countIntervalNotReached() + " " + interval
                + ":" + index);
        return Boxing.boxBoolean(false);
    }

    /**
     * Allows a refresh while the count stored under dailyKey is within dailyLimit. It also allows
     * one when that count was last written on another day of the year, and then starts a
     * background reset of the count. It suspends at most once, while reading the record from
     * CounterDatabase.
     */
    public final Object checkDailyRefresh(Continuation<? super Boolean> continuation) {
        final class DailyCheckContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object owner;
            public Object key;
            public int limit;

            public DailyCheckContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return CacheRefresher.this.checkDailyRefresh(this);
            }
        }
        DailyCheckContinuation state;
        resume: {
            if ((Object) continuation instanceof DailyCheckContinuation) {
                state = (DailyCheckContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new DailyCheckContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        int limit;
        String key;
        CacheRefresher owner;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 22));
            }
            limit = state.limit;
            key = (String) state.key;
            owner = (CacheRefresher) state.owner;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            limit = config.dailyLimit();
            // A zero or negative limit turns the daily check off.
            if (limit <= 0) {
                return Boxing.boxBoolean(true);
            }
            key = store.dailyKey();
            // Without a key nothing can be counted, so the check passes.
            if (key == null || key.length() == 0) {
                return Boxing.boxBoolean(true);
            }
            // When no record exists the query yields the record built here, so an empty lookup
            // still produces a CounterRecord to read.
            Single recordQuery = CounterDatabase.INSTANCE.dao()
                    .findRecord(key)
                    .defaultIfEmpty(new CounterRecord("", null, 0, 0L, 0L, 0L, 62, null));
            Intrinsics.checkNotNullExpressionValue(recordQuery,
                    ByteStringDecoder.decode(new byte[]{}, 52));
            state.owner = this;
            state.key = key;
            state.limit = limit;
            state.label = 1;
            result = RxAwaitKt.await(recordQuery, state);
            if (result == suspended) {
                return suspended;
            }
            owner = this;
        }
        CounterRecord record = (CounterRecord) result;
        long lastRefreshTime = record.getLastTime();
        int refreshCount;
        // A record id of 0 is read as no stored record, and its count is taken as 0.
        if (record.getId() != 0L) {
            refreshCount = record.getCount();
        } else {
            refreshCount = 0;
        }
        // The check passes while the count is at most the limit: with a limit of 5, counts 0 to 5
        // pass at once and only 6 or more go on to the date test.
        if (refreshCount <= limit) {
            owner.log.debug(LogMessages.INSTANCE.dailyLimitStatus() + " "
                    + refreshCount
                    + ByteStringDecoder.decode(new byte[]{}, 19) + limit);
            return Boxing.boxBoolean(true);
        }
        // A last time below 1000 ms is treated as never written, and the check passes.
        if (lastRefreshTime < 1000L) {
            return Boxing.boxBoolean(true);
        }
        Calendar now = Calendar.getInstance();
        Calendar lastDate = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, StringDecoder.decode(new byte[]{}, 87));
        now.setTimeInMillis(System.currentTimeMillis());
        Intrinsics.checkNotNullExpressionValue(lastDate, ByteStringDecoder.decode(new byte[]{}, 166));
        lastDate.setTimeInMillis(lastRefreshTime);
        // Field 6 is the day of the year; on a new day the stored count is reset.
        if (now.get(6) != lastDate.get(6)) {
            // The reset runs in GlobalScope and is not awaited, so true is returned before the
            // count is cleared. Only the day of the year is compared, not the year.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ClearLogJob(owner, key, null));
            return Boxing.boxBoolean(true);
        }
        owner.log.debug(LogMessages.INSTANCE.dailyLimitStatus() + " " + refreshCount
                + ByteStringDecoder.decode(new byte[]{}, 236) + limit);
        // Reached when the count is over the limit on the same day of the year as the last write.
        return Boxing.boxBoolean(false);
    }

    /**
     * Adds one to the count stored under dailyKey. With reset set, the stored count is not read
     * and becomes 1. It suspends at the read, which is skipped on reset, and at the write.
     */
    public final Object incrementDailyCount(boolean reset, Continuation<? super Unit> continuation) {
        final class DailyCountContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object key;

            public DailyCountContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return CacheRefresher.this.incrementDailyCount(false, this);
            }
        }
        DailyCountContinuation state;
        resume: {
            if ((Object) continuation instanceof DailyCountContinuation) {
                state = (DailyCountContinuation) (Object) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new DailyCountContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = state.label;
        String key;
        Integer current;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 184));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            key = (String) state.key;
            ResultKt.throwOnFailure(result);
            current = (Integer) result;
        } else {
            ResultKt.throwOnFailure(result);
            key = store.dailyKey();
            // Example: a stored count of 4 becomes 5, and with reset the count becomes 1 whatever
            // was stored.
            if (reset) {
                current = Boxing.boxInt(0);
            } else {
                Single countQuery = CounterDatabase.INSTANCE.dao()
                        .getCount(key, 0);
                state.key = key;
                state.label = 1;
                result = RxAwaitKt.await(countQuery, state);
                if (result == suspended) {
                    return suspended;
                }
                current = (Integer) result;
            }
        }
        // current is the count read with a default of 0, or 0 on reset.
        Single update = CounterDatabase.INSTANCE.dao()
                .setCount(key, current.intValue() + 1);
        // The key is not needed once the write has started, so the frame drops its reference
        // before suspending.
        state.key = null;
        state.label = 2;
        if (RxAwaitKt.await(update, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Default rule handling built on rawRule; subclasses still provide rawRule and dailyLimit.
     */
    public abstract static class AbstractRefreshConfig implements RefreshConfig {
        /**
         * Caches the last rule seen by mode() together with the mode derived from it.
         */
        public final ConfigState state = new ConfigState();

        @Override
        public Pair<Integer, Integer> countLimits() {
            CharSequence sequence = rawRule();
            int i = 0;
            Integer integer = 0;
            List<String> list;
            if (sequence != null && sequence.length() != 0) {
                list = StringsKt.split(sequence, new char[]{'#'}, false, 0);
            } else {
                list = null;
            }
            Pair<Integer, Integer> limits;
            if (list != null && list.size() >= 2) {
                Integer first = StringsKt.toIntOrNull(list.get(0));
                int i1 = first != null ? first.intValue() : 0;
                Integer second = StringsKt.toIntOrNull(list.get(1));
                int i2 = second != null ? second.intValue() : i;
                limits = new Pair<>(i1, i2);
            } else {
                limits = new Pair<>(integer, integer);
            }
            return limits;
        }

        /**
         * Derives the mode from rawRule. A rule containing '#' gets one mode, and a positive whole
         * number gets the mode that checkRefresh sends to the time-based check; both are
         * remembered in state. Any other rule gets a third value that is not remembered, so it is
         * worked out again on each call.
         */
        @Override
        public String mode() {
            String s = rawRule();
            // The mode for an unchanged rule is kept in the state.
            if (Intrinsics.areEqual(state.getSource(), s)) {
                // The branches below record a rule and its mode together, so a repeated rule gets
                // back the mode derived for it.
                return state.getFallbackValue();
            }
            String s1 = StringDecoder.decode(new byte[]{}, 169);
            if (StringsKt.indexOf(s, '#', 0, false) != -1) {
                String s2 = ByteStringDecoder.decode(new byte[]{}, 68);
                state.setSource(s);
                state.setFallbackValue(s2);
                return s2;
            }
            // Zero, negative and non-numeric rules fall through to the value set before the '#'
            // test.
            Long l = StringsKt.toLongOrNull(s);
            if (l != null && l > 0L) {
                s1 = StringDecoder.decode(new byte[]{}, 204);
                state.setSource(s);
                state.setFallbackValue(s1);
                state.setTimestamp(l);
            }
            return s1;
        }

        @Override
        public long minIntervalSeconds() {
            OnlineConfigResponse current = OnlineConfig.INSTANCE.getConfig();
            if (current != null) {
                RemoteConfig2 limits = current.getUpdateConfig();
                if (limits != null) {
                    return limits.getIntervalSeconds();
                }
            }
            return 60L;
        }
    }

    /**
     * RefreshStore backed by CounterDatabase entries whose names come from the abstract key
     * methods. For each operation, a null or empty key makes it return 0 without touching the
     * database. The count and index reads and the count write are synchronous and never suspend,
     * while the time read, the time write and the index write await a Single.
     */
    public abstract static class AbstractRefreshStore implements CacheRefresher.RefreshStore {
        /**
         * A synchronous read, with 0 as the default for a missing entry.
         */
        public static Object loadIndexFromKey(AbstractRefreshStore store, Continuation continuation) {
            CharSequence key = store.indexKey();
            if (key == null || key.length() == 0) {
                return Boxing.boxInt(0);
            }
            return Boxing.boxInt(CounterDatabase.INSTANCE.getCountSync(store.indexKey(),
                    0));
        }

        /**
         * Stores a time under timeKey and returns the time stored; a time of 0 or less is replaced
         * by the current time.
         */
        public static Object saveTimeToKey(AbstractRefreshStore store, long time, Continuation continuation) {
            LongStepState state;
            resume: {
                if (continuation instanceof LongStepState) {
                    state = (LongStepState) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new LongStepState(store, continuation);
            }
            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 222));
                }
                // On resume the time comes from the frame, since LongStepState re-enters with 0.
                time = state.time;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CharSequence key = store.timeKey();
                if (key == null || key.length() == 0) {
                    return Boxing.boxLong(0L);
                }
                if (time <= 0L) {
                    time = System.currentTimeMillis();
                }
                Single update = CounterDatabase.INSTANCE.dao()
                        .setTime(store.timeKey(), time);
                state.time = time;
                state.label = 1;
                if (RxAwaitKt.await(update, state) == suspended) {
                    return suspended;
                }
            }
            // Returns the time actually written, which differs from the argument when the current
            // time was used instead.
            return Boxing.boxLong(time);
        }

        /**
         * A synchronous read, with 0 as the default for a missing entry; the count-based checks
         * see this value.
         */
        public static Object loadCountFromKey(AbstractRefreshStore store, Continuation continuation) {
            CharSequence key = store.countKey();
            if (key == null || key.length() == 0) {
                return Boxing.boxInt(0);
            }
            return Boxing.boxInt(CounterDatabase.INSTANCE.getCountSync(store.countKey(),
                    0));
        }

        /**
         * Writes index under indexKey through an awaited update and returns it.
         */
        public static Object saveIndexToKey(AbstractRefreshStore store, int index, Continuation continuation) {
            IntStepState state;
            resume: {
                if (continuation instanceof IntStepState) {
                    state = (IntStepState) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new IntStepState(store, continuation);
            }
            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 180));
                }
                // On resume the index comes from the frame, because IntStepState re-enters with 0.
                index = state.value;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CharSequence key = store.indexKey();
                if (key == null || key.length() == 0) {
                    return Boxing.boxInt(0);
                }
                Single update = CounterDatabase.INSTANCE.dao()
                        .setCount(store.indexKey(), index);
                state.value = index;
                state.label = 1;
                if (RxAwaitKt.await(update, state) == suspended) {
                    return suspended;
                }
            }
            return Boxing.boxInt(index);
        }

        /**
         * Reads the time under timeKey, with 0 as the default for a missing entry, and awaits the
         * query.
         */
        public static Object loadTimeFromKey(AbstractRefreshStore store, Continuation continuation) {
            PlainStepState state;
            resume: {
                if (continuation instanceof PlainStepState) {
                    state = (PlainStepState) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new PlainStepState(store, continuation);
            }
            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = state.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 207));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CharSequence key = store.timeKey();
                if (key == null || key.length() == 0) {
                    return Boxing.boxLong(0L);
                }
                Single timeQuery = CounterDatabase.INSTANCE.dao()
                        .getTime(store.timeKey(), 0L);
                state.label = 1;
                result = RxAwaitKt.await(timeQuery, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached on both the direct and the resumed path, holding the awaited time.
            Intrinsics.checkNotNullExpressionValue(result,
                    StringDecoder.decode(new byte[]{}, 151));
            return result;
        }

        /**
         * Writes synchronously and returns the count written, or returns 0 without writing when
         * the key is missing.
         */
        public static Object saveCountToKey(AbstractRefreshStore store, int count, Continuation continuation) {
            CharSequence key = store.countKey();
            if (key == null || key.length() == 0) {
                return Boxing.boxInt(0);
            }
            CounterDatabase.INSTANCE.setCountSync(store.countKey(), count);
            return Boxing.boxInt(count);
        }

        @Override
        public Object loadIndex(Continuation<? super Integer> continuation) {
            return loadIndexFromKey(this, continuation);
        }

        @Override
        public Object loadTime(Continuation<? super Long> continuation) {
            return loadTimeFromKey(this, continuation);
        }

        @Override
        public Object saveTime(long time, Continuation<? super Long> continuation) {
            return saveTimeToKey(this, time, continuation);
        }

        /**
         * The name dailyKey returns for the per-day count used by checkDailyRefresh and
         * incrementDailyCount.
         */
        public abstract String dailyKeyName();

        @Override
        public Object saveCount(int count, Continuation<? super Integer> continuation) {
            return saveCountToKey(this, count, continuation);
        }

        /**
         * CounterDatabase entry for the index that passing checks advance.
         */
        public abstract String indexKey();

        /**
         * CounterDatabase entry for the attempt count.
         */
        public abstract String countKey();

        @Override
        public Object loadCount(Continuation<? super Integer> continuation) {
            return loadCountFromKey(this, continuation);
        }

        @Override
        public Object saveIndex(int index, Continuation<? super Integer> continuation) {
            return saveIndexToKey(this, index, continuation);
        }

        @Override
        public String dailyKey() {
            return dailyKeyName();
        }

        /**
         * CounterDatabase entry for the last refresh time in milliseconds.
         */
        public abstract String timeKey();
    }
}
