package app.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.Configuration;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.alive.work.schedule.WorkScheduler;
import app.base.AppContextHolder;
import app.bravara.BravaRaDirector;
import app.callback2.HandlerProvider;
import app.callback2.Interceptor2;
import app.callback.AppCallbackImpl;
import app.config2.DelegatingRouter;
import app.context.AppContext;
import app.delegate.AppDelegate;
import app.init.AppInitializer;
import app.nav.routing.RouteTables;
import app.startup.AppInitCallback;

/**
 * The app's Application: sets up the route tables, the page-start router (with the director's check before a start), the
 * application delegate (provider, init, start) and runs the module callbacks, highest priority first.
 * WorkManager starts on demand with the default configuration.
 */
public class MainApplication extends Application implements Configuration.Provider {
    public final AppDelegate delegate = new MainAppDelegate(this);
    public final List<IAppCallback> callbacks = sortByPriority(new AppInitializer(), new AppInitCallback(),
            new app.init4.AppCallbackImpl(), new AppCallbackImpl());
    public final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor();

    public static List<IAppCallback> sortByPriority(IAppCallback... items) {
        List<IAppCallback> list = new ArrayList<>();
        Collections.addAll(list, items);
        Collections.sort(list, new Comparator<IAppCallback>() {
            @Override
            public int compare(IAppCallback a, IAppCallback b) {
                return Integer.compare(b.getPriority(), a.getPriority());
            }
        });
        return list;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate.attach(base);
        for (IAppCallback callback : callbacks) {
            callback.attachBaseContext(this, base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.INSTANCE.setApplication(this);
        AppContext.application = this;
        String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : getPackageName();
        if (processName == null) {
            processName = getPackageName();
        }
        RouteTables.init(this);
        app.init3.StartupInitializer.INSTANCE.registerAll();
        app.image.loader.ImageLoader.Companion.getInstance().setDelegate(new app.image.ImageLoader());
        app.ui.fragment.provider.DefaultFragmentProvider.Companion.getInstance().setDelegate(new news.ui.NewsFragmentProvider());
        // ads load and show through the vimedia session provider; its session starts with the first entry page
        ads.banner.BannerAdManager.COMPANION.get().setDelegate(new app.ad.impl.vimedia.AdSessionProvider());
        registerActivityLifecycleCallbacks(app.ad.impl.vimedia.ActivityTracker.companion.getInstance());
        final Interceptor2 director = new BravaRaDirector();
        // page starts get the director's check before them; the handover to the main screen after a start is the
        // launcher's alone (LaunchActivity.handOver), so the page asked for stays in front
        final Interceptor2 pageStarts = new Interceptor2() {
            @Override
            public int onPreNavigate(Context context, Intent intent) {
                return director.onPreNavigate(context, intent);
            }

            @Override
            public int onPostNavigate(Context context, Intent intent) {
                return 0;
            }
        };
        DelegatingRouter.INSTANCE.setDelegate(new HandlerProvider() {
            @Override
            public Interceptor2 getHandler() {
                return pageStarts;
            }
        });
        delegate.registerProvider();
        boolean mainProcess = processName.equals(getPackageName());
        delegate.init(processName, !mainProcess);
        delegate.onAppStart();
        if (mainProcess) {
            // the background works re-arm themselves once started: the daily alive check and the SDK config watchdog
            WorkScheduler.instance.scheduleAliveSt(0L);
            WorkScheduler.instance.scheduleSdkConfigDog(15L);
        }
        for (IAppCallback callback : callbacks) {
            callback.onCreate(this);
        }
        for (final IAppCallback callback : callbacks) {
            asyncExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onCreateAsync(MainApplication.this);
                }
            });
        }
    }

    // Hidden-string placeholders ("/StringCipher/158") name some preference files; a file name holds no '/'.
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name == null ? null : name.replace('/', '_'), mode);
    }

    // The same for database names (a name starting with '/' would be taken for a path from the root).
    @Override
    public File getDatabasePath(String name) {
        return super.getDatabasePath(name == null ? null : name.replace('/', '_'));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IAppCallback callback : callbacks) {
            callback.onLowMemory(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IAppCallback callback : callbacks) {
            callback.onTrimMemory(this, level);
        }
    }

    @Override
    public void onTerminate() {
        for (IAppCallback callback : callbacks) {
            callback.onTerminate(this);
        }
        delegate.onAppStop();
        asyncExecutor.shutdown();
        super.onTerminate();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
