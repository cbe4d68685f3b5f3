/*
 * Tests how AppBootstrap applies an online config to RequestConfig and to the font value read
 * through o000o000_3, and that registerListeners installs two feed loaders. The config helper
 * builds an OnlineConfigResponse from JSON in which only newsFont varies.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import O0OO00.o000o000.ooO000oo.ooooOo0o.o000o000.o000o000_3;
import app.config.online.OnlineConfigResponse;
import app.feed.model.ResourceRef;
import app.strings.codec.ByteStringDecoder;
import app.support.text.codec.strings.ByteStringResolver;
import app.ui.fragment.provider.RequestConfig;

@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    /**
     * All values are JSON strings; the test expects sdkType 2 as the kind, appid as the secondary
     * id, useNewsAd 1 as enabled, newsFirstAd 4 as the retry count and newsAdInterval 6 as max
     * attempts.
     */
    private static OnlineConfigResponse config(String newsFont) {
        return new Gson().fromJson("{\"msgCfg\":{\"sdkType\":\"2\",\"appid\":\"news-app\",\"useNewsAd\":\"1\","
                + "\"newsFirstAd\":\"4\",\"newsAdInterval\":\"6\",\"newsFont\":\"" + newsFont + "\"}}", OnlineConfigResponse.class);
    }

    @Test
    public void onlineConfigPublishesNewsSettings() {
        // RequestConfig is read through its shared companion instance, so what one handleEvent
        // call sets stays visible to later checks and tests.
        AppBootstrap.companion.getInstance().handleEvent(config("2"));
        RequestConfig requestConfig = RequestConfig.companion.getInstance();
        ResourceRef ref = requestConfig.getCurrentCallback();
        assertEquals(2, ref.getKind());
        assertEquals("news-app", ref.getSecondaryId());
        assertTrue(requestConfig.isEnabled());
        assertEquals(4, requestConfig.getRetryCount());
        assertEquals(6, requestConfig.getMaxAttempts());
        assertEquals(2, o000o000_3.o000o000().o000o000());
    }

    @Test
    public void fontOutsideZeroAndTwoBecomesOneAndMissingConfigFallsBack() {
        AppBootstrap bootstrap = new AppBootstrap();
        // A font of 7 lies outside 0 to 2 and is stored as 1, while 0 is kept as it is.
        bootstrap.handleEvent(config("7"));
        assertEquals(1, o000o000_3.o000o000().o000o000());
        bootstrap.handleEvent(config("0"));
        assertEquals(0, o000o000_3.o000o000().o000o000());

        // A null config leaves a callback whose secondary id is empty rather than the earlier
        // news-app.
        bootstrap.handleEvent(null);
        assertEquals("", RequestConfig.companion.getInstance().getCurrentCallback().getSecondaryId());
    }

    @Test
    public void registerListenersKeepsBothFeedLoaders() {
        new AppBootstrap().registerListeners();
        RequestConfig requestConfig = RequestConfig.companion.getInstance();
        // Each loader is looked up under the key that its decoder call returns.
        assertTrue(requestConfig.getLoader(ByteStringDecoder.decode(new byte[]{}, 182)) instanceof BaseAdController);
        assertTrue(requestConfig.getLoader(ByteStringResolver.resolve(new byte[]{}, 103)) instanceof NavigationHandler);
    }
}
