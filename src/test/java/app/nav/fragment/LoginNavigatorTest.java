/*
 * Robolectric tests for how LoginNavigator builds a fragment from a remote-config rule and drives
 * a full-screen ad through BannerAdManager. setUp registers a stub ad delegate with the shared
 * manager before each test. create parses a rule whose name is the ad unit and passes
 * createFragment a callback that counts completions in done. The stub records load requests and
 * keeps the descriptor and callback given to createConfig, so a test can play the SDK's SHOWN and
 * CLOSED answers back by hand.
 */
package app.nav.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.banner.ConfigRegistry;
import ads.banner.BannerAdManager;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.fragment.factory.NavRequest;
import app.main.flow.opener.FileOpenException;
import app.nav.routing.RouteTables;
import app.network.values.RemoteConfig2;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;

@RunWith(RobolectricTestRunner.class)
public class LoginNavigatorTest {

    // The ad SDK side: answers through the callbacks it is given.
    static final class AdSide implements ConfigRegistry {
        /**
         * Names the stub reports as ready through containsTag; a route whose name is listed here
         * counts as having its ad available.
         */
        final List<String> tags = new ArrayList<>();
        /**
         * Every name passed to load, in call order, so a test can check which ads were fetched.
         */
        final List<String> loaded = new ArrayList<>();
        /**
         * Set only by createConfig, so request stays null until the page asks for its ad; the
         * first test relies on this to tell that the delay has not yet passed.
         */
        Descriptor request;
        Callback2<TypedValue2<Descriptor>> callback;

        public boolean load(String request, Callback2<TypedValue2<Descriptor>> callback) {
            loaded.add(request);
            return true;
        }

        /**
         * Keeps the descriptor and callback for the test to answer through, and returns no host
         * callback.
         */
        public HostCallback createConfig(Descriptor request, Host host, Callback2<TypedValue2<Descriptor>> callback) {
            this.request = request;
            this.callback = callback;
            return null;
        }

        public boolean containsTag(String request) {
            return tags.contains(request);
        }

        public boolean setStrictMode(boolean isEnabled) {
            return isEnabled;
        }
    }

    private AdSide ads;
    /**
     * Counts calls of the completion callback given to createFragment.
     */
    private int done;

    @Before
    public void setUp() {
        RouteTables.init(RuntimeEnvironment.getApplication());
        ads = new AdSide();
        // The manager is a shared singleton, so each test swaps in a fresh stub as its delegate.
        BannerAdManager.COMPANION.get().setDelegate(ads);
    }

    private Fragment create(String adUnit) {
        // Builds the rule through Gson so that only its name field is set, for example
        // {"name":"/full/ad"}.
        RemoteConfig2.Rule rule = new Gson().fromJson("{\"name\":\"" + adUnit + "\"}", RemoteConfig2.Rule.class);
        LoginNavigator navigator = new LoginNavigator(new NavRequest("g", "a", List.of("k=v"), "1"));
        return navigator.createFragment(rule, () -> done++);
    }

    @Test
    public void theAdPageShowsAfterItsDelayAndFinishesWhenTheAdCloses() {
        ads.tags.add("/full/ad");
        Fragment page = create("/full/ad");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // After 500 ms the ad has not been requested; after 600 ms more, 1100 ms in all, the delay
        // has passed and the request carries the rule's name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ads.request);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("/full/ad", ads.request.getName());

        // SHOWN alone neither finishes the host nor calls done; only CLOSED does both, once.
        ads.callback.onResult(new TypedValue2<>(ads.request, CacheAction.SHOWN, ""));
        assertFalse(host.isFinishing());
        ads.callback.onResult(new TypedValue2<>(ads.request, CacheAction.CLOSED, ""));
        assertEquals(1, done);
        assertTrue(host.isFinishing());
    }

    @Test
    public void aRouteWhoseAdIsNotReadyLoadsItAndGoesOn() {
        // With no tag for the route the ad counts as not ready: createFragment starts a load,
        // calls done once, and throws FileOpenException instead of returning a page.
        try {
            create("/other/ad");
            fail();
        } catch (FileOpenException expected) {
            assertEquals(List.of("/other/ad"), ads.loaded);
            assertEquals(1, done);
        }
    }
}
