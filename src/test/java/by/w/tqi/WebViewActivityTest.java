/*
 * Opens the web view page the way a caller does. The launcher starts it from a feed activity, the
 * test takes the recorded intent from the shadow, and the page is built from that intent. It
 * checks the loaded URL and title, that the close button finishes the page, and that the close
 * signal arrives once as true. A second test checks that an intent without a URL finishes the page
 * at once.
 */
package by.w.tqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void launcherOpensThePageByUrlAndSignalsWhenItCloses() {
        // as a news item opens it: from the activity showing the feed
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> signals = new ArrayList<>();
        // signals::add receives each Boolean the launcher reports for this page closing.
        WebViewActivity.launcher.startActivity(feed, "http://127.0.0.1/news/1", "News title", signals::add);
        // Under Robolectric the start is only recorded on the feed's shadow, so the page is
        // created from that intent by hand.
        Intent intent = shadowOf(feed).getNextStartedActivity();

        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity page = controller.get();
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals("http://127.0.0.1/news/1", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("News title", page.binding.titleView.getText().toString());

        page.binding.closeButton.performClick();
        // The assertions follow the destroy, so they accept the signal whether the click or the
        // destroy delivers it. What they require is one signal, and that it is true.
        controller.destroy();
        assertTrue(page.isFinishing());
        assertEquals(1, signals.size());
        assertTrue(signals.get(0));
    }

    @Test
    public void aPageWithoutUrlClosesAtOnce() {
        // This intent carries no extras, so the page has no URL to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }
}
