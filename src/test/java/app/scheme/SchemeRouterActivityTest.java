/*
 * Checks the deep-link router activity. A link whose path matches a stored prefix rule opens that
 * rule's route, and a link with no path finishes without starting anything. The first test also
 * checks that a browsable VIEW intent for the link resolves to the router and that the router is
 * exported. Because the route is started asynchronously, that test polls the main looper until a
 * started activity appears.
 */
package app.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.config2.ConfigStore;
import splash.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SchemeRouterActivityTest {

    @Test
    public void pathWithAPrefixRuleOpensItsRoute() throws InterruptedException {
        // Stores a rule mapping the path "/deal" to the splash route; the link below carries that
        // path.
        ConfigStore.companion.getInstance().putEntry("/deal", "/open/fragment/splash");
        // a link the way a browser sends it: a VIEW intent the system resolves to the router
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wifitools://host/deal")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution goes through the package manager with no flags, so this checks the manifest's
        // intent filter for the link.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SchemeRouterActivity.class.getName(), target.activityInfo.name);
        assertTrue(target.activityInfo.exported);

        SchemeRouterActivity activity = Robolectric.buildActivity(SchemeRouterActivity.class, link).create().get();
        // ARouter runs its interceptor chain on its own thread, then starts the page from the main thread
        Intent started = null;
        // Up to 1000 rounds of 10 ms real time, about 10 s in all; if nothing starts, started
        // stays null and the last assertion throws.
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }

        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void linkWithoutPathOnlyFinishes() {
        // An explicit intent whose URI has a host but no path; the router is expected to finish
        // during create without any looper time.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SchemeRouterActivity.class)
                .setData(Uri.parse("app://host"));

        SchemeRouterActivity activity = Robolectric.buildActivity(SchemeRouterActivity.class, link).create().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
