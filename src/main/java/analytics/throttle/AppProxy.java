/*
 * Drives application startup in two steps. prepareInit installs the app provider, registers the
 * activity tracker and parks a call to complete as a pending Runnable, which runPendingCallback
 * fires later. complete runs its locked setup once, guarded by initialized under the AppProxy
 * monitor, then configures the scheduler, analytics and the router hook, and posts true to
 * loadingLiveData. The scheduler step hands an InitCallback to the provider, so the arrival of
 * user info triggers the splash decision and DelayedStartRunnable. Most getters forward to the
 * mutable static appInfo, and several lazies read it only on first access, so their values depend
 * on which provider is installed at that moment.
 */
package analytics.throttle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.tz.gg.pipe.us.DoIProvider;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.logging.Logger;
import app.base.lib.common.log.core.LogLevels;
import app.base.lib.common.log.event.EventBus;
import app.base.lib.common.prefs.store.PreferenceStore;
import app.base.lib.common.prefs.store.UnifiedPreferences;
import app.base.lib.common.ui.BaseActivity;
import app.base.lib.system.info.detail.RuntimeInfo;
import app.strings.StringDecoder;
import app.common.text.codec.impl.StringResolver;
import app.remote.core.config.api.locator.ServiceLocator;
import app.remote.core.config.api.model.AdConfig;
import app.remote.core.config.api.model.service.ConfigService;
import app.sdk.core.api.DeviceInfo;
import app.sdk.core.api.IAppProvider;
import sdk.ads.api.ProviderHolder;
import app.file.opener.Router;
import app.startup2.StartupTasks;
import app.sdk.core.proxy.platform.impl.PlatformProviderImpl;
import app.sdk.core.proxy.schedule.TaskScheduler;
import app.sdk.core.proxy.splash.SplashState;
import app.sdk.core.proxy.sync.SyncListener;
import eventbus.core.api.observer.EventChannel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Central entry point for application startup.
 *
 * Holds the application provider, runs the two-phase initialization
 * (prepare and complete) and tracks activity lifecycle state.
 */
public final class AppProxy {
    /**
     * Set only inside the AppProxy lock in complete; volatile so isInitialized sees it from other
     * threads without taking the lock.
     */
    public static volatile boolean initialized;
    /**
     * Holds the deferred complete call built by prepareInit; null before that and again once
     * complete starts.
     */
    public static Runnable pendingCallback;
    public static final AppProxy INSTANCE = new AppProxy();
    /**
     * Replaced by prepareInit and complete; until then, getters and any lazy first read here use
     * this default provider.
     */
    public static IAppProvider appInfo = new PlatformProviderImpl();
    /**
     * Kotlin's default lazy mode is synchronized, so one tracker is shared by every
     * registerLifecycle call, which lets its unregister step match the earlier registration.
     */
    public static final Lazy activityTrackerLazy = LazyKt.lazy(ActivityTrackerFactory.INSTANCE);
    /**
     * Flipped by DelayedStartRunnable on its first run so the scheduler starts once; later runs
     * refresh user info instead.
     */
    public static AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Guards startLoading so the loading coroutine launches at most once per process.
     */
    public static AtomicBoolean loadStarted = new AtomicBoolean(false);
    public static KeepRecents splashController = new KeepRecents();
    /**
     * Starts false; complete posts true after its last setup step.
     */
    public static final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Holds the value of appInfo.getAppName() at first access; getDeviceId returns that value
     * unchanged afterwards.
     */
    public static final Lazy deviceId = LazyKt.lazy(AppNameProvider.INSTANCE);
    /**
     * Holds appInfo.getAppVersion() from first access, read by getAppVersion.
     */
    public static final Lazy buildName = LazyKt.lazy(AppVersionProvider.INSTANCE);
    /**
     * -1 means not yet computed; getMainProcessFlag then stores 1 or 0.
     */
    public static int cachedMainProcessFlag = -1;
    /**
     * Built on the first getPrefs call from the appInfo installed at that time and its config key.
     */
    public static final Lazy configHolder = LazyKt.lazy(ConfigFactory.INSTANCE);
    public static final EventChannel<String> configLoadedEvent = new EventChannel<>();

    static {
        StringResolver.decode(new byte[]{}, 80);
    }

    /**
     * Runs the initialization stored by prepareInit, if any.
     */
    public static final void runPendingCallback() {
        // Read into a local once, so a concurrent complete that clears the field cannot turn the
        // run into a null call.
        Runnable callback = AppProxy.pendingCallback;
        // Either nothing was prepared or complete already ran and cleared it; in both cases only a
        // warning is logged.
        if (callback == null) {
            INSTANCE.getEventLogger()
                    .warn(StringDecoder.decode(new byte[]{}, 17));
            return;
        }
        INSTANCE.getEventLogger()
                .info(StringDecoder.decode(new byte[]{}, 12));
        // This runs complete, which clears the field, so a second call takes the warning branch.
        callback.run();
    }

    /**
     * Prepares the application for initialization and stores the
     * completion step as a pending callback.
     *
     * @param context context used to reach the application
     * @param info application information provider
     * @param channel distribution channel identifier
     */
    public static final void prepareInit(Context context, IAppProvider info, String channel) {
        Context appContext = context.getApplicationContext();
        // The application context must be an Application instance, otherwise the cast throws
        // ClassCastException before any state changes.
        Application application = (Application) appContext;
        AppProxy appProxy = AppProxy.INSTANCE;
        appProxy.getEventLogger()
                .info(StringResolver.decode(new byte[]{}, 115));
        // Locks the same monitor as complete, so swapping the provider and storing the callback
        // don't interleave with its setup.
        synchronized (appProxy) {
            appInfo = info;
            ProviderHolder.INSTANCE.trySetProvider(appInfo.getSdkApi());
            // Registering here lets the tracker count activities created before complete runs.
            appProxy.registerLifecycle(application);
            // Captures the application, info and channel passed here, so running it later calls
            // complete with exactly these values.
            pendingCallback = new Runnable() {
                @Override
                public final void run() {
                    AppProxy.complete(application, info, channel);
                }
            };
        }
    }

    /**
     * Completes the application initialization. The synchronized part runs only once.
     */
    public static final void complete(Context context, IAppProvider info, String channel) {
        Context appContext = context.getApplicationContext();
        Application application = (Application) appContext;
        // Cleared before the lock, so a runPendingCallback after this point warns instead of
        // running complete again.
        pendingCallback = null;
        AppProxy appProxy = AppProxy.INSTANCE;
        synchronized (appProxy) {
            // Returning here leaves the whole method, so the steps after the lock also run only
            // for the call that set initialized.
            if (initialized) {
                return;
            }
            AppProxy.appInfo = info;
            SyncBridge.instance.addListener(new SyncListener());
            StartupTasks initState = StartupTasks.INSTANCE;
            // Order inside the lock: task one, provider init with the application, SDK provider
            // handover, the flag, then tasks five and two and the event bus.
            initState.runTaskOne();
            AppProxy.appInfo.init(application);
            ProviderHolder.INSTANCE.trySetProvider(AppProxy.appInfo.getSdkApi());
            // Set before tasks five and two, so code they reach on this thread sees isInitialized
            // return true.
            initialized = true;
            initState.runTaskFive();
            initState.runTaskTwo();
            EventBus.instance.init(context);
            appProxy.getEventLogger()
                    .info(StringResolver.decode(new byte[]{}, 155));
        }
        // These steps run outside the lock; registerLifecycle repeats the prepareInit
        // registration, and its unregister-first step keeps the tracker from being registered
        // twice.
        appProxy.setupScheduler();
        appProxy.registerLifecycle(application);
        appProxy.setupAnalytics(context, channel);
        appProxy.notifyProvider();
        // postValue may be called off the main thread; observers receive true on the main thread
        // afterwards.
        loadingLiveData.postValue(Boolean.TRUE);
    }

    public final ActivityTracker getActivityTracker() {
        // The first call creates the tracker through ActivityTrackerFactory; later calls return
        // the same object.
        return (ActivityTracker) activityTrackerLazy.getValue();
    }

    public final ConfigService getConfigService() {
        return ServiceLocator.getInstance().getConfigService();
    }

    public final boolean isMainProcess() {
        // True only when the channel check in getMainProcessFlag matched.
        return getMainProcessFlag() == 1;
    }

    public final EventChannel<String> getConfigLoadedEvent() {
        return configLoadedEvent;
    }

    public final MutableLiveData<Boolean> getLoadingFlow() {
        return loadingLiveData;
    }

    public final Logger.Tagged getEventLogger() {
        // A new tagged logger is requested on each call.
        Logger.Tagged logger = Logger.withTag(StringDecoder.decode(new byte[]{}, 178));
        return logger;
    }

    public final String getDeviceId() {
        return (String) deviceId.getValue();
    }

    public final IAppProvider.UserInfo getUserInfo() {
        return appInfo.getUserInfo();
    }

    public final String getPrefsKey() {
        // Key for the stored channel, built from three decoded parts; the last part is shared with
        // getRemoteConfigKey.
        return UnifiedPreferences.generateKey(StringDecoder.decode(new byte[]{}, 38),
                StringResolver.decode(new byte[]{}, 22),
                StringResolver.decode(new byte[]{}, 67));
    }

    public final String getPackageName() {
        return appInfo.getPackageName();
    }

    public final String getChannel() {
        return appInfo.getChannel();
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final String getSdkVersion() {
        return appInfo.getSdkVersion();
    }

    public final AdConfig getAdConfig() {
        return ServiceLocator.getInstance().getAdConfig();
    }

    public final String getRemoteConfigKey() {
        // Key under which the first-start time is kept, in both PreferenceStore and
        // UnifiedPreferences.
        return UnifiedPreferences.generateKey(StringResolver.decode(new byte[]{}, 218),
                StringResolver.decode(new byte[]{}, 240),
                StringResolver.decode(new byte[]{}, 67));
    }

    public final IAppProvider getAppAccount() {
        return appInfo;
    }

    public final Single<Long> getLastRunTime() {
        String key = getRemoteConfigKey();
        // Asynchronous read from UnifiedPreferences that yields 0 when nothing is stored;
        // getLastRunMillis reads the same key synchronously from PreferenceStore.
        return UnifiedPreferences.Companion.getInstance().getLong(key, 0L);
    }

    /**
     * Registers the activity tracker, removing any earlier registration first.
     */
    public final void registerLifecycle(Application application) {
        // Removing first means repeated calls, as from prepareInit and then complete, leave a
        // single registration of the shared tracker.
        application.unregisterActivityLifecycleCallbacks(getActivityTracker());
        application.registerActivityLifecycleCallbacks(getActivityTracker());
    }

    public final String getSignKey() {
        return appInfo.getSignKey();
    }

    public final void refreshInfo() {
        appInfo.refreshInfo();
    }

    public final AppVariant getVariant(int variant) {
        // Delegates to the lazily built RealTimePrefs.
        return getPrefs().getVariant(variant);
    }

    public final ITracker getTracker() {
        return getActivityTracker();
    }

    public final DeviceInfo getDeviceInfo() {
        return appInfo.getAppInfo();
    }

    public final AppVariant getCurrentVariant() {
        // Looks up the variant for the number the provider currently reports.
        return getVariant(appInfo.getVariant());
    }

    public final String getAppVersion() {
        return (String) buildName.getValue();
    }

    public final String getAppSecret() {
        return appInfo.getSignSecret();
    }

    public final long getLastRunMillis() {
        String key = getRemoteConfigKey();
        return PreferenceStore.INSTANCE.getLong(key, 0L);
    }

    /**
     * Decides whether the splash screen should be shown; starts loading right away when it is not.
     */
    public final boolean tryShowSplash() {
        // Example: an empty user state counts as accepted, so with splash not suppressed
        // shouldShow is true and startLoading is not called here; with splash suppressed it is
        // false and loading starts at once.
        boolean policyAccepted = isPolicyAccepted();
        boolean shouldShow = policyAccepted && !SplashState.isSuppressed();
        if (!shouldShow) {
            // Loading begins right away when no splash will be shown; the guard in startLoading
            // turns any repeat call into a no-op.
            startLoading();
        }
        Activity currentActivity = getActivityTracker().getActivity();
        // The weak reference may be empty, or may point to a paused activity, because it is only
        // replaced on resume.
        if (currentActivity != null) {
            splashController.updateRecents(currentActivity, shouldShow);
        }
        return shouldShow;
    }

    public final String getAppId() {
        return appInfo.getAppId();
    }

    public final String getAppKey() {
        return appInfo.getAppKey();
    }

    /**
     * Launches the loading coroutine once.
     */
    public final void startLoading() {
        // compareAndSet lets only the first caller launch, even when calls race.
        if (loadStarted.compareAndSet(false, true)) {
            // The coroutine runs on the IO dispatcher in GlobalScope, so it isn't tied to any
            // activity's lifetime.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppInitCoroutine(null));
        }
    }

    public final void showSplashAd() {
        // The splash decision, including any startLoading, happens inside tryShowSplash; this
        // method only adds a runtime summary log when the splash would show.
        if (tryShowSplash()) {
            Logger.withTag(StringDecoder.decode(new byte[]{}, 219))
                    .debug(RuntimeInfo.summary());
        }
    }

    /**
     * Returns 1 when the channel matches the expected value, otherwise 0; the result is cached.
     */
    public final int getMainProcessFlag() {
        // Computed once; later changes to the channel don't update the cached value.
        if (cachedMainProcessFlag == -1) {
            // The third argument makes the comparison ignore case, so a channel that differs only
            // in letter case still yields 1.
            cachedMainProcessFlag = StringsKt.equals(getChannel(),
                    StringDecoder.decode(new byte[]{}, 58),
                    true) ? 1 : 0;
        }
        return cachedMainProcessFlag;
    }

    public final String getBrandName() {
        return appInfo.getBrandName();
    }

    public final String getStoredUserId() {
        // Returns the channel that setupAnalytics stored under getPrefsKey.
        return PreferenceStore.INSTANCE.getString(getPrefsKey());
    }

    public final RealTimePrefs getPrefs() {
        return (RealTimePrefs) configHolder.getValue();
    }

    public final String getAppToken() {
        return appInfo.getAppToken();
    }

    public final boolean isPolicyAccepted() {
        String state = getAppAccount().getUserInfo().getState();
        // An empty state counts as accepted, as do two other decoded values; any other state
        // returns false.
        return Objects.equals(state, "") || Objects.equals(state,
                StringDecoder.decode(new byte[]{}, 216)) || Objects.equals(state,
                StringDecoder.decode(new byte[]{}, 97));
    }

    /**
     * Configures the task scheduler and waits for user info before the delayed start.
     */
    public final void setupScheduler() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        // Reset first so values from an earlier configuration don't carry over before the new
        // intervals are set.
        scheduler.reset();
        scheduler.setInitialDelay(0L);
        scheduler.setMaxInterval(15L);
        scheduler.setMinInterval(2L);
        scheduler.setRetryInterval(5L);
        scheduler.setPeriod(30L);
        DelayedStartRunnable startRunnable = DelayedStartRunnable.INSTANCE;
        // Task three and the log run before the callback is handed to the provider.
        StartupTasks.INSTANCE.runTaskThree();
        getEventLogger()
                .info(StringResolver.decode(new byte[]{}, 66));
        // When user info arrives, InitCallback makes the splash decision and then runs
        // DelayedStartRunnable, which starts the scheduler on its first run.
        appInfo.setUserInfoCallback(new InitCallback(startRunnable));
    }

    public final void notifyProvider() {
        // The router result is cast to DoIProvider; a null result skips the call.
        DoIProvider provider = (DoIProvider) Router.INSTANCE.navigateTo(StringResolver.decode(new byte[]{}, 27));
        if (provider != null) {
            provider.run();
        }
    }

    public final void configSettings() {
        appInfo.configure();
    }

    /**
     * Records the first start time and stores the channel when it changed.
     */
    public final void setupAnalytics(Context context, String channel) {
        String timeKey = getRemoteConfigKey();
        Completable completable = UnifiedPreferences.Companion.getInstance()
                .getLong(timeKey, -1L).flatMapCompletable(new ElapsedTimeMapper(timeKey));
        // Success does nothing; errors go to RxJavaPlugins.onError rather than back to the caller.
        completable.subscribe(NoOpAction.INSTANCE::invoke, RxJavaPlugins::onError);
        String prefsKey = getPrefsKey();
        PreferenceStore store = PreferenceStore.INSTANCE;
        // Writes only when the stored channel differs, for example on a first run with nothing
        // stored or after the channel changed.
        if (!Objects.equals(store.getString(prefsKey), channel)) {
            store.putString(prefsKey, channel);
        }
    }

    /**
     * Activity lifecycle tracking implementation
     */
    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks,
            ITracker {
        /**
         * Weak, so the tracker doesn't keep a finished activity alive; it is only replaced in
         * onActivityResumed.
         */
        public WeakReference<Activity> currentActivityRef;
        /**
         * Wall-clock millis of the most recent pause; 0 until the first one.
         */
        public long lastPauseTime;
        /**
         * Created minus destroyed activities.
         */
        public final AtomicInteger createdCount = new AtomicInteger();
        /**
         * Same count, limited to BaseActivity instances.
         */
        public final AtomicInteger mainActivityCount = new AtomicInteger();
        /**
         * Resumed minus paused; each change is mirrored into resumedLiveData.
         */
        public final AtomicInteger resumedCount = new AtomicInteger();
        /**
         * Started minus stopped; a value above zero means at least one activity is between onStart
         * and onStop.
         */
        public final AtomicInteger startedCount = new AtomicInteger();
        /**
         * Updated with setValue, which requires the main thread; Android delivers lifecycle
         * callbacks there.
         */
        public final MutableLiveData<Integer> resumedLiveData = new MutableLiveData<>();

        @Override
        public long getLastPauseTime() {
            return lastPauseTime;
        }

        @Override
        public Activity getActivity() {
            WeakReference<Activity> activityRef = currentActivityRef;
            // Null when no activity has resumed yet or the referenced activity was collected.
            return activityRef != null ? activityRef.get() : null;
        }

        @Override
        public int getCreatedCount() {
            return createdCount.get();
        }

        @Override
        public int getResumedCount() {
            return resumedCount.get();
        }

        @Override
        public boolean isStarted() {
            return startedCount.get() > 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            createdCount.incrementAndGet();
            if (activity instanceof BaseActivity) {
                mainActivityCount.incrementAndGet();
            }
            AppProxy.appInfo.onActivityCreated(activity);
            // The log message is built only when that log level is enabled.
            if (LogLevels.isEnabled(1)) {
                String logMessage = StringResolver.decode(new byte[]{}, 227) + createdCount.get();
                Logger.log(logMessage);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            createdCount.decrementAndGet();
            if (activity instanceof BaseActivity) {
                mainActivityCount.decrementAndGet();
            }
            if (LogLevels.isEnabled(1)) {
                String logMessage = StringDecoder.decode(new byte[]{}, 130) + createdCount.get();
                Logger.log(logMessage);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppProxy.appInfo.onActivityPaused(activity);
            lastPauseTime = System.currentTimeMillis();
            // Example: when the only resumed activity pauses, the count drops from 1 to 0 and 0 is
            // published.
            int count = resumedCount.decrementAndGet();
            resumedLiveData.setValue(count);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppProxy.appInfo.onActivityResumed(activity);
            // A null activity still raises the count but keeps the previous reference.
            if (activity != null) {
                currentActivityRef = new WeakReference<>(activity);
            }
            int count = resumedCount.incrementAndGet();
            resumedLiveData.setValue(count);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount.incrementAndGet();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount.decrementAndGet();
        }
    }
}
