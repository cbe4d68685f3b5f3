/*
 * Supplies the host's setup to the base delegate: a ProviderConfig built from the package's
 * debuggable flag and version code, the ad SDK api instance, and the base URL read from a string
 * resource.
 */
package app.main;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

import app.ad.result.SdkInfoImpl;
import app.config2.IntPair;
import app.config2.ProviderConfig;
import app.delegate.AppDelegate;
import net.kandroidlua.fectspower.exy.rql.R;
import sdk.ads.api.AdSdkApi;

/**
 * The host's application delegate: the provider config of this build, the ad SDK api and the base URL.
 */
public final class MainAppDelegate extends AppDelegate {
    /**
     * Created once per delegate, so getSettings returns the same object each time.
     */
    public final AdSdkApi settings = new SdkInfoImpl();

    public MainAppDelegate(Application app) {
        super(app);
    }

    @Override
    public ProviderConfig getAppConfig() {
        Application app = getApplication();
        // Reads the debuggable bit from the installed application's flags, so it follows the build
        // that was installed.
        boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        int versionCode = 0;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            // If the package lookup fails, the version code stays 0.
            versionCode = 0;
        }
        // The main activity class is handed over as a Callable, so it is resolved only when the
        // config asks for it.
        Callable<Class<?>> mainClass = new Callable<Class<?>>() {
            @Override
            public Class<?> call() {
                return MainActivity.class;
            }
        };
        // The version code fills both halves of the pair, and debuggable is passed in two
        // positions.
        return new ProviderConfig(debuggable, new IntPair(versionCode, versionCode), mainClass, null, debuggable, false, null, 8 | 64, null);
    }

    @Override
    public AdSdkApi getSettings() {
        return settings;
    }

    @Override
    public String getBaseUrl() {
        return getApplication().getString(R.string.app_base_url);
    }
}
