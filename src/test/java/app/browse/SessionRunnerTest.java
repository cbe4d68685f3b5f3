/*
 * Tests SessionRunner, a singleton that polls an ad delegate until the named ad tag is ready and
 * then opens LaunchActivity with the request. ReadyAds is a ConfigRegistry stub installed as
 * BannerAdManager's delegate. waitForStart polls Robolectric's record of started activities, and
 * tearDown stops the session so the static running flag does not carry into the next test.
 */
package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieCompositionFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
import app.countdown.view.CountdownFragment;
import app.launch.ui.LaunchActivity;
import app.news.popup.NewsPopupProvider;
import app.scenes.ScenesActivityTest;
import app.strings.StringDecoder;
import app.ui.fingerguide.GuideFragment;
import app.ui.list.fragment.PageListFragment;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;
import app.web.request.Request2;

@RunWith(RobolectricTestRunner.class)
public class SessionRunnerTest {
    /**
     * Only containsTag reports readiness, true for the one tag given; createConfig returns null
     * and load returns false, so nothing is loaded through this stub.
     */
    static final class ReadyAds implements ConfigRegistry {
        final String readyTag;

        ReadyAds(String readyTag) {
            this.readyTag = readyTag;
        }

        @Override
        public boolean setStrictMode(boolean enabled) {
            // Reports strict mode as whatever was requested.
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

    /**
     * Returns the next started activity's intent, polling every 50 ms until millis have passed, or
     * null on timeout; each found intent is taken off the shadow's queue.
     */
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
        // The launch does not happen within this call, hence waitForStart instead of an immediate
        // check.
        SessionRunner.INSTANCE.requestStart("scene-ad", false, new Request2("landing"));

        Intent intent = waitForStart(app, 5000L);
        assertNotNull(intent);
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        // the session ends once the activity is opened
        assertFalse(SessionRunner.running.get());
        // The launch intent is expected to carry exactly two extras.
        assertEquals(2, intent.getExtras().size());
    }

    @Test
    public void theOpenedLaunchActivityShowsTheLandingPagesInTurnAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BannerAdManager.COMPANION.get().setDelegate(new ReadyAds("scene-ad"));
        String page = LandingFlowTest.page(NewsPopupProvider.class).getScene().key;
        SessionRunner.INSTANCE.requestStart("scene-ad", false, new Request2("landing", page, null, null, null, null, Collections.emptyMap()));
        Intent intent = waitForStart(app, 5000L);
        // the countdown's animation is named by a hidden string; the test puts a composition under it
        LottieCompositionFactory.fromJsonStringSync(ScenesActivityTest.JSON, "asset_" + StringDecoder.decode(new byte[]{}, 29));

        // The lifecycle callbacks are registered before setup, so the first fragment's view
        // creation is recorded too.
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class, intent);
        List<Class<?>> shown = new ArrayList<>();
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle state) {
                shown.add(fragment.getClass());
            }
        }, false);
        // setup runs the activity through create, start and resume; the guide then sits in
        // android.R.id.content.
        LaunchActivity activity = controller.setup().get();
        ((GuideFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).getBinding().primaryButton.performClick();
        // the page's steps run, then the countdown (0 s) ends the landing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The three fragment classes must appear in this exact order, each view created once.
        assertEquals(Arrays.asList(GuideFragment.class, PageListFragment.class, CountdownFragment.class), shown);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noIdOrSkipStartsNothingAndAnAbsentAdOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BannerAdManager.COMPANION.get().setDelegate(new ReadyAds("other"));
        // An empty id and a set skip flag each return without starting a session.
        SessionRunner.INSTANCE.requestStart("", false, new Request2("landing"));
        SessionRunner.INSTANCE.requestStart("scene-ad", true, new Request2("landing"));
        assertFalse(SessionRunner.running.get());

        SessionRunner.INSTANCE.requestStart("scene-ad", false, new Request2("landing"));
        // With ReadyAds("other") the ad never counts as ready, so no activity opens within 1.5 s.
        assertNull(waitForStart(app, 1500L));
        // still polling: the ad is not ready and the ten seconds are not over
        assertEquals(true, SessionRunner.running.get());
    }
}
