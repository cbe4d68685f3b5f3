/*
 * Holds the storage key strings, the two lazily built cache refreshers, and the helpers that
 * throttle a refresh for each store. The static block first loads nine strings from StringDecoder
 * and only then creates the lazies and helpers. The key-name classes read those strings back
 * through INSTANCE, so they are set by the time a refresher is first built. refreshCacheIfStale
 * reads the last-update time of the primary store through SyncActions, then of the secondary store
 * through SyncHelper, and aborts on the first one that is too recent. The two helpers mostly
 * forward to the primary or secondary refresher; they also query CounterDatabase directly.
 */
package app.cache.primary;

import app.plugin.manager.TriggerEvent;
import app.cache.refresh.CacheRefresher;
import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.network.values.RemoteConfig2;
import app.core.main.opener.BaseAdController;
import app.strings.res.StringDecoder;
import app.common.core.platform.storage.counter.CounterDatabase;
import app.common.core.platform.storage.counter.CounterRecord;
import app.strings.codec.ByteStringDecoder;
import app.util.text.codec.bytes.IndexedStringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.rx3.RxAwaitKt;

public final class SyncSettings {
    public static final SyncSettings INSTANCE;
    /**
     * Filled on the first getPrimaryConfig by PrimaryPolicyFactory. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still build one refresher.
     */
    public static final Lazy primaryConfig$delegate;
    /**
     * Same as the primary delegate, but built by SecondaryPolicyFactory on the first
     * getSecondaryConfig.
     */
    public static final Lazy secondaryConfig$delegate;
    public static final String apiHost;
    public static final String apiPath;
    public static final String logTag;
    public static final String cacheDir;
    public static final String appName;
    public static final String region;
    public static final String buildTag;
    public static final String userAgent;
    public static final String deviceId;
    /**
     * Primary-store helper; its loadTimestamp feeds the first check in refreshCacheIfStale.
     */
    public static final SyncActions settingsHolder;
    /**
     * Secondary-store helper; its loadTimestamp feeds the second check in refreshCacheIfStale.
     */
    public static final SyncHelper syncHelper;

    static {
        // Assigned before everything else, so any code below that goes through INSTANCE finds a
        // non-null object.
        INSTANCE = new SyncSettings();
        StringDecoder strings = StringDecoder.INSTANCE;
        apiHost = strings.getApiHost();
        apiPath = strings.getApiPath();
        cacheDir = strings.getCacheDir();
        userAgent = strings.getUserAgent();
        region = strings.getRegion();
        logTag = strings.getLogTag();
        appName = strings.getAppName();
        deviceId = strings.getDeviceId();
        buildTag = strings.getBuildTag();
        // Only the delegate is created here. The refresher, whose key names read the strings
        // above, is not built until first access, so those strings are already assigned.
        primaryConfig$delegate = LazyKt.lazy(PrimaryPolicyFactory.INSTANCE);
        settingsHolder = new SyncActions();
        secondaryConfig$delegate = LazyKt.lazy(SecondaryPolicyFactory.INSTANCE);
        syncHelper = new SyncHelper();
    }

    public final CacheRefresher getSecondaryConfig() {
        // The cast is needed because the Lazy field is raw; the first call runs
        // SecondaryPolicyFactory.invoke and later calls return the same refresher.
        return (CacheRefresher) secondaryConfig$delegate.getValue();
    }

    public final CacheRefresher getPrimaryConfig() {
        // The first call builds the primary refresher; later calls return the cached one.
        return (CacheRefresher) primaryConfig$delegate.getValue();
    }

    public final String getCacheDir() {
        return cacheDir;
    }

    public final String getRegion() {
        return region;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getApiHost() {
        return apiHost;
    }

    public final String getApiPath() {
        return apiPath;
    }

    public final String getLogTag() {
        return logTag;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getBuildTag() {
        return buildTag;
    }

    public final SyncActions getSettingsHolder() {
        return settingsHolder;
    }

    public final SyncHelper getSyncHelper() {
        return syncHelper;
    }

    // Throws when either store was updated less than the configured interval ago.
    public final Object refreshCacheIfStale(TriggerEvent event, Continuation<? super Unit> $completion) throws BaseAdController {
        // Holds the state of one suspended call. label is the resume point; timeoutMs and event
        // carry the interval and the trigger across a suspension, because locals are lost once the
        // method returns COROUTINE_SUSPENDED.
        final class RefreshStateCall extends ContinuationImpl {
            long timeoutMs;
            Object event;
            int label;
            Object result;

            RefreshStateCall(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Setting the high bit marks this continuation as a resume, so the re-entry below
                // reuses it instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                // The null event is ignored on resume: case 1 or 2 restores the trigger from the
                // saved field.
                return SyncSettings.this.refreshCacheIfStale((TriggerEvent) null, this);
            }
        }

        Object $continuation;
        resume:
        {
            // A continuation of this type with the flag set means a resume, so the flag is cleared
            // and the saved label picks where to continue. Any other continuation starts a fresh
            // call.
            if ($completion instanceof RefreshStateCall) {
                $continuation = (RefreshStateCall) $completion;
                if ((((RefreshStateCall) $continuation).label & Integer.MIN_VALUE) != 0) {
                    ((RefreshStateCall) $continuation).label -= Integer.MIN_VALUE;
                    break resume;
                }
            }

            $continuation = new RefreshStateCall($completion);
        }

        long ttlMs;
        Object $result = ((RefreshStateCall) $continuation).result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        TriggerEvent eventSource;
        // Label 0 is the first entry, 1 resumes after the primary timestamp read, and 2 resumes
        // after the secondary read. Every branch first rethrows any failure carried in the result.
        switch (((RefreshStateCall) $continuation).label) {
            case 0:
                ResultKt.throwOnFailure($result);
                OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
                // Interval in seconds: the online config's version timeout when both the config
                // and its update section exist, otherwise 120.
                long ttlSeconds = 120L;
                if (config != null) {
                    RemoteConfig2 it = config.getUpdateConfig();
                    if (it != null) {
                        Long timeout = Boxing.boxLong(it.getVersionTimeout());
                        if (timeout != null) {
                            ttlSeconds = timeout;
                        }
                    }
                }

                // Converted to milliseconds to compare with epoch times; for example, 120 s
                // becomes 120000 ms.
                ttlMs = ttlSeconds * 1000L;
                eventSource = event;
                // The trigger and the interval are saved before the call, because a suspension
                // leaves this frame and both values are needed after resume.
                SyncActions holder = settingsHolder;
                ((RefreshStateCall) $continuation).event = eventSource;
                ((RefreshStateCall) $continuation).timeoutMs = ttlMs;
                ((RefreshStateCall) $continuation).label = 1;
                // Reads the primary store's last update. If it suspends, the method returns here
                // and is re-entered later with label 1.
                $result = holder.loadTimestamp((RefreshStateCall) $continuation);
                if ($result == suspended) {
                    return suspended;
                }
                // An immediate result falls through to the primary check after the switch, the
                // same path that case 1 takes.
                break;
            case 1:
                // Resumed after the primary read: the saved interval and trigger are restored
                // before the shared check below uses them.
                ttlMs = ((RefreshStateCall) $continuation).timeoutMs;
                eventSource = (TriggerEvent) ((RefreshStateCall) $continuation).event;
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ttlMs = ((RefreshStateCall) $continuation).timeoutMs;
                eventSource = (TriggerEvent) ((RefreshStateCall) $continuation).event;
                ResultKt.throwOnFailure($result);
                // Resumed after the secondary read. This repeats the secondary check that follows
                // the switch, because execution comes back here instead of to the line after the
                // call.
                long lastSecondaryUpdate = ((Number) $result).longValue();
                if (Math.abs(System.currentTimeMillis() - lastSecondaryUpdate) < ttlMs) {
                    throw new BaseAdController(152, ByteStringDecoder.decode(new byte[0], 218) + eventSource + IndexedStringDecoder.decode(new byte[0], 226) + StringDecoder.INSTANCE.getSecondaryWaitMessage() + ' ' + ttlMs);
                }

                return Unit.INSTANCE;
            default:
                // Any other label means the continuation is in a state this method never sets.
                throw new IllegalStateException(IndexedStringDecoder.decode(new byte[0], 136));
        }

        // A store with no record reads as 0, so the gap equals the current epoch millis and
        // normally passes. Example: with a 120000 ms interval and a last update 90000 ms ago, the
        // gap of 90000 is below it and the call throws code 152; at 150000 ms ago it continues.
        // Math.abs also treats a time up to one interval in the future as recent.
        long lastPrimaryUpdate = ((Number) $result).longValue();
        if (Math.abs(System.currentTimeMillis() - lastPrimaryUpdate) < ttlMs) {
            // The message joins decoded text, the trigger, the primary wait message and the
            // interval in ms.
            throw new BaseAdController(152, ByteStringDecoder.decode(new byte[0], 199) + eventSource + ByteStringDecoder.decode(new byte[0], 190) + StringDecoder.INSTANCE.getPrimaryWaitMessage() + ' ' + ttlMs);
        }

        // Reached only after the primary store passed, so a recent primary update stops the call
        // without the secondary store being read.
        SyncHelper helper = syncHelper;
        ((RefreshStateCall) $continuation).event = eventSource;
        ((RefreshStateCall) $continuation).timeoutMs = ttlMs;
        ((RefreshStateCall) $continuation).label = 2;
        // Same suspension contract as the primary read, but a resume re-enters with label 2.
        $result = helper.loadTimestamp((RefreshStateCall) $continuation);
        if ($result == suspended) {
            return suspended;
        }

        // Immediate result of the secondary read. The same rule applies as in the primary check,
        // with the secondary wait message in the error.
        long lastUpdate = ((Number) $result).longValue();
        if (Math.abs(System.currentTimeMillis() - lastUpdate) < ttlMs) {
            throw new BaseAdController(152, ByteStringDecoder.decode(new byte[0], 218) + eventSource + IndexedStringDecoder.decode(new byte[0], 226) + StringDecoder.INSTANCE.getSecondaryWaitMessage() + ' ' + ttlMs);
        }

        // Both stores are older than the interval, so the call completes normally.
        return Unit.INSTANCE;
    }

    /**
     * Interval and daily-limit settings for the primary refresher. The interval is read from the
     * online config on every call, so a remote change applies without rebuilding the refresher.
     */
    public static final class PrimaryPolicy extends CacheRefresher.AbstractRefreshConfig {
        @Override
        public int dailyLimit() {
            // A fixed cap of 50 that does not depend on the remote config.
            return 50;
        }

        @Override
        public long minIntervalSeconds() {
            // Falls back to 60 s when the config or its update section is absent. This default is
            // separate from the 120 s default in refreshCacheIfStale.
            OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
            long timeout;
            if (config != null) {
                RemoteConfig2 updateConfig = config.getUpdateConfig();
                if (updateConfig != null) {
                    timeout = updateConfig.getPrimaryRefreshTimeout();
                    return timeout;
                }
            }

            timeout = 60L;
            return timeout;
        }

        @Override
        public String rawRule() {
            return "";
        }
    }

    /**
     * Key names for the primary refresher's counter storage, each taken from a string loaded in
     * the static block. Reading them through INSTANCE needs the class fully initialised, which the
     * lazy construction ensures.
     */
    public static final class PrimaryNames extends CacheRefresher.AbstractRefreshStore {
        @Override
        public String dailyKeyName() {
            return INSTANCE.getCacheDir();
        }

        @Override
        public String indexKey() {
            return INSTANCE.getApiPath();
        }

        @Override
        public String countKey() {
            return INSTANCE.getApiHost();
        }

        @Override
        public String timeKey() {
            return INSTANCE.getUserAgent();
        }
    }

    /**
     * Key names for the secondary refresher. Each method reads a different static field than its
     * PrimaryNames counterpart.
     */
    public static final class SecondaryNames extends CacheRefresher.AbstractRefreshStore {
        @Override
        public String dailyKeyName() {
            return INSTANCE.getDeviceId();
        }

        @Override
        public String indexKey() {
            return INSTANCE.getAppName();
        }

        @Override
        public String countKey() {
            return INSTANCE.getLogTag();
        }

        @Override
        public String timeKey() {
            return INSTANCE.getBuildTag();
        }
    }

    /**
     * Same shape as PrimaryPolicy: 50 per day and the remote secondary refresh timeout, or 60 s
     * when the config or its update section is missing.
     */
    public static final class SecondaryPolicy extends CacheRefresher.AbstractRefreshConfig {
        @Override
        public int dailyLimit() {
            return 50;
        }

        @Override
        public long minIntervalSeconds() {
            OnlineConfigResponse config = OnlineConfig.INSTANCE.getConfig();
            long timeout;
            if (config != null) {
                RemoteConfig2 updateConfig = config.getUpdateConfig();
                if (updateConfig != null) {
                    timeout = updateConfig.getSecondaryRefreshTimeout();
                    return timeout;
                }
            }

            timeout = 60L;
            return timeout;
        }

        @Override
        public String rawRule() {
            return "";
        }
    }

    /**
     * Primary-store operations. The timestamp read and the region counter go straight to
     * CounterDatabase; the check and update calls forward to the primary refresher and return its
     * result or COROUTINE_SUSPENDED.
     */
    public static final class SyncActions {
        // Stores the given count for the current region and returns it.
        public final Object loadRetryLimit(final int limit, Continuation<? super Integer> $completion) {
            // Keeps the label and the requested limit across the awaited database write.
            final class TouchLimitCall extends ContinuationImpl {
                int limit;
                int label;
                Object result;

                TouchLimitCall(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    this.result = $result;
                    this.label |= Integer.MIN_VALUE;
                    // The 0 is a placeholder: on resume, case 1 restores the saved limit.
                    return SyncActions.this.loadRetryLimit(0, this);
                }
            }

            Object $continuation;
            resume:
            {
                if ($completion instanceof TouchLimitCall) {
                    $continuation = (TouchLimitCall) $completion;
                    if ((((TouchLimitCall) $continuation).label & Integer.MIN_VALUE) != 0) {
                        ((TouchLimitCall) $continuation).label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }

                $continuation = new TouchLimitCall($completion);
            }

            Object $result = ((TouchLimitCall) $continuation).result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int touches;
            switch (((TouchLimitCall) $continuation).label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // Writes the limit under the current region's key. The value returned later is
                    // the input limit, not a value read back from storage.
                    Single update = CounterDatabase.INSTANCE.dao().setCount(INSTANCE.getRegion(), limit);
                    touches = limit;
                    ((TouchLimitCall) $continuation).limit = limit;
                    ((TouchLimitCall) $continuation).label = 1;
                    // Suspends until the Single completes. Its emitted value is discarded; only a
                    // failure matters, and the resume rethrows it.
                    if (RxAwaitKt.await(update, (TouchLimitCall) $continuation) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    touches = ((TouchLimitCall) $continuation).limit;
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[0], 19));
            }

            // The result is the same number the caller passed in, for example 3 in and 3 out.
            return Boxing.boxInt(touches);
        }

        public final Object loadTimestamp(Continuation<? super Long> $completion) {
            // Only the label and the result need saving, because nothing else is used after the
            // await.
            final class TimestampCall extends ContinuationImpl {
                int label;
                Object result;

                TimestampCall(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    this.result = $result;
                    this.label |= Integer.MIN_VALUE;
                    return SyncActions.this.loadTimestamp(this);
                }
            }

            Object $continuation;
            resume:
            {
                if ($completion instanceof TimestampCall) {
                    $continuation = (TimestampCall) $completion;
                    if ((((TimestampCall) $continuation).label & Integer.MIN_VALUE) != 0) {
                        ((TimestampCall) $continuation).label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }

                $continuation = new TimestampCall($completion);
            }

            Object $result = ((TimestampCall) $continuation).result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (((TimestampCall) $continuation).label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // Looks up the record under the primary store's daily key. If the primary
                    // refresher does not exist yet, this builds it.
                    String key = SyncSettings.INSTANCE.getPrimaryConfig().getStore().dailyKey();
                    Maybe query = CounterDatabase.INSTANCE.dao().findRecord(key);
                    ((TimestampCall) $continuation).label = 1;
                    // awaitSingleOrNull yields null when the Maybe completes empty, which the code
                    // below handles.
                    $result = RxAwaitKt.awaitSingleOrNull(query, (TimestampCall) $continuation);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(IndexedStringDecoder.decode(new byte[0], 197));
            }

            CounterRecord it = (CounterRecord) $result;
            // A missing record maps to 0, which refreshCacheIfStale treats as an update long ago.
            return Boxing.boxLong(it == null ? 0L : it.getLastTime());
        }

        public final Object loadCount(Continuation<? super Integer> $completion) {
            final class CountCall extends ContinuationImpl {
                int label;
                Object result;

                CountCall(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    this.result = $result;
                    this.label |= Integer.MIN_VALUE;
                    return SyncActions.this.loadCount(this);
                }
            }

            Object $continuation;
            resume:
            {
                if ($completion instanceof CountCall) {
                    $continuation = (CountCall) $completion;
                    if ((((CountCall) $continuation).label & Integer.MIN_VALUE) != 0) {
                        ((CountCall) $continuation).label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }

                $continuation = new CountCall($completion);
            }

            Object $result = ((CountCall) $continuation).result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (((CountCall) $continuation).label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // Reads the region's count. The awaited value is returned as it stands, boxed
                    // as the Single emitted it.
                    Single query = CounterDatabase.INSTANCE.dao().getCount(INSTANCE.getRegion(), 0);
                    ((CountCall) $continuation).label = 1;
                    $result = RxAwaitKt.await(query, (CountCall) $continuation);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(IndexedStringDecoder.decode(new byte[0], 195));
            }

            return $result;
        }

        public final Object updateEnabled(boolean enabled, Continuation<? super Unit> $completion) {
            // The refresher's own return value is dropped. Only a suspension is passed through so
            // the caller waits; otherwise the result is Unit.
            Object result = SyncSettings.INSTANCE.getPrimaryConfig().incrementDailyCount(enabled, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public final Object checkDaily(Continuation<? super Boolean> $completion) {
            // Returns the refresher's answer directly, including COROUTINE_SUSPENDED when it
            // suspends.
            return SyncSettings.INSTANCE.getPrimaryConfig().checkDailyRefresh($completion);
        }

        public final Object checkRefresh(Continuation<? super Boolean> $completion) {
            // Passes false to the refresher's checkRefresh on every call.
            return SyncSettings.INSTANCE.getPrimaryConfig().checkRefresh(false, $completion);
        }

        public final Object checkStale(Continuation<? super Boolean> $completion) {
            return SyncSettings.INSTANCE.getPrimaryConfig().checkStale($completion);
        }
    }

    /**
     * Secondary-store counterpart of SyncActions that forwards to the secondary refresher. It has
     * no region counter methods.
     */
    public static final class SyncHelper {
        public final Object loadTimestamp(Continuation<? super Long> $completion) {
            final class StampCall extends ContinuationImpl {
                int label;
                Object result;

                StampCall(Continuation completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    this.result = $result;
                    this.label |= Integer.MIN_VALUE;
                    return SyncHelper.this.loadTimestamp(this);
                }
            }

            Object $continuation;
            resume:
            {
                if ($completion instanceof StampCall) {
                    $continuation = (StampCall) $completion;
                    if ((((StampCall) $continuation).label & Integer.MIN_VALUE) != 0) {
                        ((StampCall) $continuation).label -= Integer.MIN_VALUE;
                        break resume;
                    }
                }

                $continuation = new StampCall($completion);
            }

            Object $result = ((StampCall) $continuation).result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (((StampCall) $continuation).label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    // Same lookup as SyncActions.loadTimestamp, but under the secondary store's
                    // daily key, which may build the secondary refresher on first use.
                    String key = SyncSettings.INSTANCE.getSecondaryConfig().getStore().dailyKey();
                    Maybe query = CounterDatabase.INSTANCE.dao().findRecord(key);
                    ((StampCall) $continuation).label = 1;
                    $result = RxAwaitKt.awaitSingleOrNull(query, (StampCall) $continuation);
                    if ($result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure($result);
                    break;
                default:
                    throw new IllegalStateException(ByteStringDecoder.decode(new byte[0], 54));
            }

            CounterRecord it = (CounterRecord) $result;
            // A missing record gives 0, so the secondary check in refreshCacheIfStale normally
            // passes.
            return Boxing.boxLong(it == null ? 0L : it.getLastTime());
        }

        public final Object checkDaily(Continuation<? super Boolean> $completion) {
            return SyncSettings.INSTANCE.getSecondaryConfig().checkDailyRefresh($completion);
        }

        public final Object checkStale(Continuation<? super Boolean> $completion) {
            return SyncSettings.INSTANCE.getSecondaryConfig().checkStale($completion);
        }

        public final Object updateEnabled(boolean enabled, Continuation<? super Unit> $completion) {
            // As in SyncActions, the refresher's result is dropped, and only a suspension or Unit
            // is returned.
            Object result = SyncSettings.INSTANCE.getSecondaryConfig().incrementDailyCount(enabled, $completion);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        public final Object checkRefresh(Continuation<? super Boolean> $completion) {
            // Passes false to the secondary refresher's checkRefresh, matching the primary helper.
            return SyncSettings.INSTANCE.getSecondaryConfig().checkRefresh(false, $completion);
        }
    }
}
