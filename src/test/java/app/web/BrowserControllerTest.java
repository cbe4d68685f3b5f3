/*
 * Checks how BrowserController sets up a WebView. PlainWebViewClient turns away URLs whose scheme
 * is not in its allowed set, and matches schemes without regard to case. configureWebView blocks
 * mixed content and installs a chrome client whose file-chooser callback handleFileResult answers.
 * The ARouter path /pipe/sense/web/embed yields an EmbedWebFragment.
 */
package app.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.EmbedWebFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserControllerTest {

    @Test
    public void thePlainClientLoadsOnlyTheSchemesItAllows() {
        BrowserController browser = new BrowserController();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // An inner class needs a controller instance; the client sees schemes added to that
        // controller later, as the next lines show.
        BrowserController.PlainWebViewClient client = browser.new PlainWebViewClient(null);

        // returning true keeps the WebView from loading the URL
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        browser.getAllowedSchemes().add("weixin");
        // The upper-case scheme matches the lower-case entry, so the comparison ignores case.
        assertFalse(client.shouldOverrideUrlLoading(webView, "WEIXIN://dl/business"));
    }

    @Test
    public void theChosenFileReachesThePageAndACancelAnswersNone() {
        BrowserController browser = new BrowserController();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        browser.configureWebView(webView, null, null, false);
        // a secure page loads no insecure content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        List<Uri[]> answers = new ArrayList<>();

        webView.getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        // The callback stored by the first chooser call gets the result's data URI as a
        // one-element array.
        browser.handleFileResult(36865, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        webView.getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        // Each chooser call is answered by the next result with request code 36865; a cancel
        // answers the second callback with null.
        browser.handleFileResult(36865, Activity.RESULT_CANCELED, null);

        assertArrayEquals(new Uri[]{Uri.parse("content://files/1")}, answers.get(0));
        assertNull(answers.get(1));
    }

    @Test
    public void theEmbedRouteGivesTheEmbeddedWebPage() {
        // ARouter resolves the path to a new page object, checked here by type alone.
        Object page = ARouter.getInstance().build("/pipe/sense/web/embed").navigation();
        assertTrue(page instanceof EmbedWebFragment);
    }
}
