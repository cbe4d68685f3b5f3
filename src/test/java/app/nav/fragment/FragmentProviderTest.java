/*
 * Robolectric tests of the step page that FragmentProvider builds from a NavRequest. The request's
 * routes are split at SEP, and the page asks the BannerAdManager delegate for each route's ad in
 * turn, moving to the next only when the current ad's callback reports CLOSED. The done callback
 * runs once, after the last route. The first test plugs in the recording AdSide to drive each
 * close by hand; the second removes the delegate so that the real AdSdk answers, and checks that
 * the page still reaches its end.
 */
package app.nav.fragment;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

import ads.banner.ConfigRegistry;
import ads.banner.BannerAdManager;
import app.ad.AdSdk;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.core.module.callback.Callback2;
import app.fragment.factory.NavRequest;
import app.nav.routing.RouteTables;
import app.strings.StringDecoder;
import app.network.values.RemoteConfig2;
import app.ui.container.contract.Host;
import app.ui.container.contract.HostCallback;
import app.ui.container.model.TypedValue2;

@RunWith(RobolectricTestRunner.class)
public class FragmentProviderTest {

    // The ad SDK side: records each ad page asked for and keeps its callback.
    static final class AdSide implements ConfigRegistry {
        /**
         * Names of the ad requests in the order the page asked for them.
         */
        final List<String> shown = new ArrayList<>();
        Descriptor request;
        Callback2<TypedValue2<Descriptor>> callback;

        public boolean load(String request, Callback2<TypedValue2<Descriptor>> callback) {
            return true;
        }

        /**
         * Keeps the latest request and callback so the test can report that ad as closed; the null
         * it returns is the host callback the page receives.
         */
        public HostCallback createConfig(Descriptor request, Host host, Callback2<TypedValue2<Descriptor>> callback) {
            this.shown.add(request.getName());
            this.request = request;
            this.callback = callback;
            return null;
        }

        public boolean containsTag(String request) {
            return true;
        }

        public boolean setStrictMode(boolean isEnabled) {
            return isEnabled;
        }
    }

    // The route's key/value separator is a hidden string: take it from the same decoder.
    private static final String SEP = StringDecoder.decode(new byte[]{}, 209);
    private AdSide ads;
    /**
     * Counts calls to the page's done callback; JUnit makes a new test instance for each test, so
     * it starts at 0.
     */
    private int done;

    @Before
    public void setUp() {
        // The route tables are set up before any provider is built.
        RouteTables.init(RuntimeEnvironment.getApplication());
        ads = new AdSide();
        // The delegate is set on a shared manager, so each test sets the one it needs.
        BannerAdManager.COMPANION.get().setDelegate(ads);
    }

    @Test
    public void theStepPageShowsEachAdOfTheRouteInTurnThenGoesOn() {
        RemoteConfig2.Rule rule = new Gson().fromJson("{\"name\":\"rule\"}", RemoteConfig2.Rule.class);
        // Each route is a key, SEP and an ad path, giving two ads: /ad/one, then /ad/two.
        FragmentProvider provider = new FragmentProvider(new NavRequest("g", "a", List.of("a" + SEP + "/ad/one", "b" + SEP + "/ad/two"), "1"));
        Fragment page = provider.createFragment(rule, () -> done++);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first ad is asked for once the page is attached.
        assertEquals(List.of("/ad/one"), ads.shown);

        // Reporting the first ad as closed makes the page ask for the second, and done is not yet
        // called.
        ads.callback.onResult(new TypedValue2<>(ads.request, CacheAction.CLOSED, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("/ad/one", "/ad/two"), ads.shown);
        assertEquals(0, done);

        // Closing the last ad finishes the page, and done is called exactly once.
        ads.callback.onResult(new TypedValue2<>(ads.request, CacheAction.CLOSED, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done);
    }

    @Test
    public void withTheAdSdksNoFillAnswerTheStepPageGoesOnToTheEnd() {
        // With no delegate, the page's ad requests go to the AdSdk set up on the next line.
        BannerAdManager.COMPANION.get().setDelegate(null);
        AdSdk.Companion.getInstance().setup(RuntimeEnvironment.getApplication());
        RemoteConfig2.Rule rule = new Gson().fromJson("{\"name\":\"rule\"}", RemoteConfig2.Rule.class);
        Fragment page = new FragmentProvider(new NavRequest("g", "a", List.of("a" + SEP + "/ad/one", "b" + SEP + "/ad/two"), "1"))
                .createFragment(rule, () -> done++);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Each step can post more work, so the looper is drained several times until both routes
        // are passed and done has run.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, done);
    }
}
