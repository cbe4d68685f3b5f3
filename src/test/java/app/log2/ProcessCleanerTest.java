/*
 * Tests ProcessCleaner, which takes user packages from the package manager and kills their
 * background processes through the ActivityManager. setUp installs five packages: two plain user
 * apps, plus one each flagged system, updated system and stopped. The kill test runs under a
 * HostApp that maps the cleaner's service key to the ActivityManager; without that mapping the
 * cleaner reports a default count.
 */
package app.log2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.base.AppContextHolder;
import app.strings.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
public class ProcessCleanerTest {

    /** A host whose service lookup answers the cleaner's (hidden) service key with the ActivityManager it casts to. */
    public static class HostApp extends Application {
        @Override
        public Object getSystemService(String name) {
            if (StringDecoder.decode(new byte[]{}, 228).equals(name)) {
                return super.getSystemService(Context.ACTIVITY_SERVICE);
            }
            return super.getSystemService(name);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.setApplication(app);
        // Only the two packages with flags 0 count as user apps. The system, updated-system and
        // stopped flags exclude the other three.
        install("com.example.user.one", 0);
        install("com.example.user.two", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
        install("com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install("com.example.stopped", ApplicationInfo.FLAG_STOPPED);
    }

    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    @Config(application = HostApp.class)
    public void killsUserBackgroundAppsAndReportsCountAndMemory() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ShadowActivityManager shadowAm = shadowOf(am);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // 512 × 1048576 bytes is 512 MiB, so getAvailableMemoryMb should read 512.0.
        memoryInfo.availMem = 512L * 1048576L;
        shadowAm.setMemoryInfo(memoryInfo);

        // The count of packages killed must be 2, the two user apps.
        int killed = ProcessCleaner.INSTANCE.killBackgroundApps();

        assertEquals(2, killed);
        // The shadow keeps the last package whose background processes were killed, and it must be
        // one of the user apps.
        String last = shadowAm.getBackgroundPackage();
        assertEquals(true, last.startsWith("com.example.user."));
        assertEquals(512.0f, ProcessCleaner.INSTANCE.getAvailableMemoryMb(), 0.001f);
        // Available memory is the same before and after the kill, so the released ratio comes out
        // as 0.
        assertEquals(0.0f, ProcessCleaner.INSTANCE.getReleasedMemoryRatio(), 0.001f);
    }

    @Test
    public void userPackagesLeaveOutSystemStoppedAndOwnApps() {
        // The app's own package, installed with flags 0, is still left out, so the two user
        // packages remain the only ones.
        install(app.getPackageName(), 0);
        assertEquals(2, ProcessCleaner.INSTANCE.getUserPackages().size());
    }

    @Test
    public void unknownServiceFallsBackToDefaultCount() {
        // without an ActivityManager behind the service key, the clean-up reports its default of 3
        assertEquals(3, ProcessCleaner.INSTANCE.killBackgroundApps());
    }
}
