/*
 * Shared application bootstrap that subclasses complete by supplying a provider config, ad
 * settings and a base URL. init always builds the tab source. Unless skipSetup is true, it then
 * resolves the code version and resets stored preferences when the stored id differs from that
 * version. It goes on to start the platform proxy, MMKV, the router, user profiles and a lifecycle
 * observer, and launches a delayed coroutine task. onAppStart sets the initialized flag from the
 * provider config, and that flag then drives debug mode and logger setup. The delayed task and its
 * cache-clearing child reach back into this instance through clearCacheOf.
 */
package app.delegate;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Objects;
import java.util.concurrent.Callable;

import analytics.throttle.AppProxy;
import app.core.base.common.ConfigSwitch;
import analytics.throttle.DebugCacheManager;
import app.core.base.common.cleanup.CleanupItem;
import app.startup2.StartupTasks;
import app.file.opener.Router;
import app.core.base.feature.contract.AppDelegateApi;
import app.config2.ProviderConfig;
import app.core.base.feature.provider.ProviderRegistry;
import app.core.base.main.R;
import sdk.ads.api.AdSdkApi;
import app.sdk.base.core.ad.banner.BannerAdLoader;
import app.sdk.base.core.util.launch.LaunchRequest;
import app.sdk.base.core.util.log.Logger;
import app.sdk.base.core.util.user.UserProfileManager;
import app.system.core.util.permission.AutoPermissionManager;
import app.sdk.core.proxy.platform.impl.PlatformProviderImpl;
import app.strings.StringCipher;
import app.strings.StringDecoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import lib.tab.TabSource;
import lib.tab.banner.source.BannerConfig;
import lib.tab.config.ConfigBuilder;

import service.api.core.ApiClient;

/**
 * Base application delegate with the shared initialization and lifecycle logic.
 */
public abstract class AppDelegate extends BannerAdLoader implements AppDelegateApi {
    /**
     * Set from the provider config's enabled state in onAppStart, then passed on as the debug
     * cache manager's debug mode.
     */
    public boolean initialized;
    /**
     * Starts empty, so init falls back first to the string resource and then to a decoded default;
     * the resolved value is what AppProxy receives.
     */
    public String codeVersion = "";

    static {
        StringDecoder.decode(new byte[]{}, 202);
    }
    
    public abstract ProviderConfig getAppConfig();
    public abstract AdSdkApi getSettings();
    public abstract String getBaseUrl();
    
    public AppDelegate(Application app) {
        super(app);
        StringDecoder.decode(new byte[]{}, 252);
    }

    /**
     * Static bridge that ClearCacheTask uses to reach the delegate held by DelayedInitTask; it
     * does the same work as clearCache.
     */
    public static final void clearCacheOf(AppDelegate delegate) {
        delegate.clearCache();
    }
    
    @Override
    public void init(String processName, boolean skipSetup) {
        // Initialize TabSource with banner configuration
        Application application = getApplication();
        ConfigBuilder builder = new ConfigBuilder();
        builder.add(new BannerConfig());
        TabSource.init(application, builder.build());
        
        // The tab source is set up even when skipSetup is true; everything after this return runs
        // only for a full setup.
        if (skipSetup) {
            return;
        }
        
        // Version handling
        String version = getCodeVersion();
        // Version resolution is layered: an explicit value wins, else the resource string, else
        // the decoded fallback. Null and empty are treated alike, so an empty resource still ends
        // with a value.
        if (version == null || version.length() == 0) {
            String resourceVersion = getApplication().getString(R.string.pipe__code_ver);
            setCodeVersion(resourceVersion);
        }
        if (getCodeVersion() == null || getCodeVersion().length() == 0) {
            setCodeVersion(StringDecoder.decode(new byte[]{}, 78));
        }
        StringDecoder.decode(new byte[]{}, 22);
        // Cache management
        DebugCacheManager debugMgr = DebugCacheManager.INSTANCE;
        // In debug mode the permission manager gets its debug settings and stored preferences are
        // kept. Otherwise a mismatch between the stored id and the current version wipes the
        // preference file, and a null stored id counts as a mismatch under Objects.equals.
        if (debugMgr.isEnabled()) {
            AutoPermissionManager.enableDebugMode();
            AutoPermissionManager.applyDebugSettings();
        } else {
            String cachedVersion = AppProxy.INSTANCE.getStoredUserId();
            if (!Objects.equals(cachedVersion, getCodeVersion())) {
                Logger.log(StringDecoder.decode(new byte[]{}, 173) + cachedVersion
                        + StringDecoder.decode(new byte[]{}, 214) + getCodeVersion());
                // Under the SharedPreferences.Editor contract, clear() is applied before the puts
                // whatever the call order, so after apply the file holds only these two entries.
                getApplication().getSharedPreferences(StringCipher.decode(new byte[]{}, 158), Context.MODE_PRIVATE)
                    .edit()
                    .putString(StringDecoder.decode(new byte[]{}, 147), "")
                    .putInt(StringCipher.decode(new byte[]{}, 254), 0)
                    .clear()
                    .apply();
            }
        }
        StringCipher.decode(new byte[]{}, 201);
        
        AutoPermissionManager.init(getApplication());
        StringDecoder.decode(new byte[]{}, 232);
        
        // The config switch decides which AppProxy entry point receives the platform provider,
        // which wraps the subclass ad settings, together with the resolved version.
        if (ConfigSwitch.Companion.getInstance().isOn()) {
            AppProxy.prepareInit(getApplication(), new PlatformProviderImpl(getSettings()), getCodeVersion());
        } else {
            AppProxy.complete(getApplication(), new PlatformProviderImpl(getSettings()), getCodeVersion());
        }
        
        // MMKV setup
        String mmkvRoot = MMKV.getRootDir();
        String mmkvMessage;
        // MMKV is initialized only when no root dir is set yet, so a repeated init leaves it
        // alone; the logged message records which branch ran.
        if (mmkvRoot == null || mmkvRoot.length() == 0) {
            MMKV.initialize(getApplication());
            mmkvMessage = StringCipher.decode(new byte[]{}, 113);
        } else {
            mmkvMessage = StringCipher.decode(new byte[]{}, 198);
        }
        Logger.log(mmkvMessage);
        
        // Router setup
        Router router = Router.INSTANCE;
        router.navigateTo(StringCipher.decode(new byte[]{}, 58));
        
        UserProfileManager.init(getApplication());
        // Copies the debug flag once at init, so later changes in the debug manager are not
        // reflected here.
        UserProfileManager.debugEnabled = debugMgr.isEnabled();
        
        // Lifecycle observer
        AppLifecycleObserver observer = new AppLifecycleObserver();
        // The same observer instance is handed to DelayedInitTask, which calls runPending on it
        // after its delay.
        getApplication().registerActivityLifecycleCallbacks(observer);
        
        // skipSetup is false at this point, given the early return above.
        if (!skipSetup) {
            // Startup tasks run while no first-run time is stored yet
            MmkvStore prefs = MmkvStore.Companion.getInstance();
            long loadTime = prefs.getTimestamp();
            
            // A stored timestamp below 1000 ms, such as 0, marks a first run. runTaskOne then
            // executes and the current time is saved, so later launches skip it.
            if (loadTime < 1000) {
                StartupTasks.INSTANCE.runTaskOne();
                prefs.setTimestamp(System.currentTimeMillis());
            }
            
            // After the second route, DelayedInitTask is launched on GlobalScope, so it is not
            // tied to any component lifecycle and keeps running after init returns.
            router.navigateTo(StringDecoder.decode(new byte[]{}, 223));
            
            // Delayed initialization
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedInitTask(this, observer, null));
        }
        
        // The cache is cleaned here synchronously on a full setup and again by ClearCacheTask on
        // the IO dispatcher once the delayed task runs.
        CleanupItem.INSTANCE.clean();
        ActivityTracker.companion.getInstance().register(getApplication());
        
    }
    
    @Override
    public void attach(Context base) {
        StringDecoder.decode(new byte[]{}, 233);
        super.attach(base);
    }

    public final void clearCache() {
        CleanupItem.INSTANCE.clean();
    }
    
    @Override
    public void registerProvider() {
        // Hands the subclass config to the global registry; the initialized flag is set separately
        // in onAppStart.
        ProviderConfig config = getAppConfig();
        ProviderRegistry.Companion.getInstance().register(config);
    }
    
    public void setCodeVersion(String version) {
        this.codeVersion = version;
    }
    
    public String getCodeVersion() {
        return codeVersion;
    }
    
    public void setInitialized(boolean value) {
        this.initialized = value;
    }
    
    public boolean isInitialized() {
        return initialized;
    }
    
    @Override
    public void onAppStart() {
        super.onAppStart();
        
        ProviderConfig appConfig = getAppConfig();
        // Must run before setDebugMode below, which reads this flag.
        setInitialized(appConfig.isEnabled());
        
        // Update debug cache manager
        DebugCacheManager debugMgr = DebugCacheManager.INSTANCE;
        // The context is supplied through a Callable, so the debug manager gets the application
        // only when it calls it.
        debugMgr.setContextProvider(new Callable<Context>() {
            @Override
            public final Context call() {
                return getApplication();
            }
        });
        debugMgr.setDebugMode(isInitialized());
        
        // Logger setup
        LaunchRequest request = LaunchRequest.INSTANCE;
        String params = request.toQuery(request.getParams());
        String baseUrl = getBaseUrl();
        String endpoint = baseUrl;
        // The query is appended only when non-empty; with an empty query the endpoint is the bare
        // base URL. Logger.baseUrl gets the bare URL in both cases.
        if (params != null && params.length() != 0) {
            endpoint += StringDecoder.decode(new byte[]{}, 158) + params;
        }
        Logger.init(getApplication(), endpoint, debugMgr.isEnabled());
        Logger.baseUrl = baseUrl;
        Logger.setModule(StringDecoder.decode(new byte[]{}, 58));
        // API errors are routed to LoggingErrorCallback, which logs each one as a warning followed
        // by an error entry.
        ApiClient.setErrorListener(new LoggingErrorCallback());
    }
    
    @Override
    public void onAppStop() {
        StringDecoder.decode(new byte[]{}, 48);
        super.onAppStop();
    }
    
    public static final class Companion {}
}
