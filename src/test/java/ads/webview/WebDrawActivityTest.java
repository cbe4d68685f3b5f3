/*
 * Robolectric test of the web draw activity's bridge to a page. The activity creates a WbWebDraw
 * whose listener lets the page ask whether a position has an ad, request one and close the
 * activity. Results sent back to the page are read from the list kept on that instance. Config is
 * posted first, since hasAd depends on it.
 */
package ads.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.libVigame.draw.WbWebDraw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import ads.banner.RequestConfig;
import app.cache.table.entry.Index;
import app.cache.table.entry.Pair;
import app.core.module.callback.Resource;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class WebDrawActivityTest {

    @Test
    public void thePageAsksForAnAdAndGetsTheSdkAnswerBack() {
        RequestConfig.Companion.getInstance().getConfigDataHolder()
                .setValue(Resource.Companion.success(new Index(new ArrayList<>(Arrays.asList(new Pair("h5_video", "video", "k-h5"))))));
        WebDrawActivity activity = Robolectric.buildActivity(WebDrawActivity.class).setup().get();
        // WbWebDraw.last is static, so this is the activity's instance only if no other was
        // created since.
        WbWebDraw webDraw = WbWebDraw.last;
        assertNotNull(activity.findViewById(R.id.webViewContainer));
        WbWebDraw.WebDrawListener page = webDraw.listener;

        // hasAd is true only for the configured position name.
        assertTrue(page.hasAd("h5_video"));
        assertFalse(page.hasAd("other"));

        // the SDK has no fill: the page hears the ad failed
        page.requestAd("h5_video");
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one result string reaches the page for the one request.
        assertEquals(Arrays.asList("video:0:h5_video"), webDraw.results);

        page.finishActivity();
        // The page's finishActivity call finishes the hosting activity.
        assertTrue(activity.isFinishing());
    }
}
