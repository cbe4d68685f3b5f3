package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.banner.BannerAdManager;
import ads.banner.ConfigRegistry;
import app.browse.viewmodel.SessionRunner;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.launch.ui.LaunchActivity;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;
import app.web.request.Request2;

@RunWith(RobolectricTestRunner.class)
public class SessionRunnerTest {
    static final class ReadyAds implements ConfigRegistry {
        final String readyTag;

        ReadyAds(String readyTag) {
            this.readyTag = readyTag;
        }

        @Override
        public boolean setStrictMode(boolean enabled) {
            return enabled;
        }

        @Override
        public HostCallback createConfig(Descriptor item, Host options, Callback2<TypedValue2<Descriptor>> callback) {
            return null;
        }

        @Override
        public boolean containsTag(String tag) {
            return readyTag.equals(tag);
        }

        @Override
        public boolean load(String key, Callback2<TypedValue2<Descriptor>> callback) {
            return false;
        }
    }

    @After
    public void tearDown() {
        SessionRunner.INSTANCE.stopSession();
    }

    static Intent waitForStart(Application app, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void requestStartPollsUntilTheAdIsReadyAndOpensLaunchActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BannerAdManager.COMPANION.get().setDelegate(new ReadyAds("scene-ad"));
        SessionRunner.INSTANCE.requestStart("scene-ad", false, new Request2("landing"));

        Intent intent = waitForStart(app, 5000L);
        assertNotNull(intent);
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        // the session ends once the activity is opened
        assertFalse(SessionRunner.running.get());
        assertEquals(2, intent.getExtras().size());
    }

    @Test
    public void noIdOrSkipStartsNothingAndAnAbsentAdOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BannerAdManager.COMPANION.get().setDelegate(new ReadyAds("other"));
        SessionRunner.INSTANCE.requestStart("", false, new Request2("landing"));
        SessionRunner.INSTANCE.requestStart("scene-ad", true, new Request2("landing"));
        assertFalse(SessionRunner.running.get());

        SessionRunner.INSTANCE.requestStart("scene-ad", false, new Request2("landing"));
        assertNull(waitForStart(app, 1500L));
        // still polling: the ad is not ready and the ten seconds are not over
        assertEquals(true, SessionRunner.running.get());
    }
}
