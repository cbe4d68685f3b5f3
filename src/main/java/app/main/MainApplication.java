package app.main;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.work.Configuration;

import com.dn.vi.app.base.app.callback.IAppCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.AppContextHolder;
import app.callback.AppCallbackImpl;
import app.context.AppContext;
import app.delegate.AppDelegate;
import app.init.AppInitializer;
import app.nav.routing.RouteTables;
import app.startup.AppInitCallback;

/**
 * The app's Application: sets up the application delegate (provider, init, start) and runs the module
 * callbacks, highest priority first. WorkManager starts on demand with the default configuration.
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
        delegate.registerProvider();
        delegate.init(processName, !processName.equals(getPackageName()));
        delegate.onAppStart();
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
