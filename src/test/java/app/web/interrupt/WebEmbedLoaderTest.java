/*
 * Checks the ad slot that WebPageClient adds to a WebView once its context is ready: a FrameLayout
 * inside the WebView with the page padding on its left. CloseCallback runs its close action only
 * for a result that ends the ad, so SHOWN keeps the slot and SKIPPED removes it.
 * WebEmbedLoader.loadInto on a layout built on the application context sets no padding and does
 * not call close.
 */
package app.web.interrupt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.lib.common.util.android.DisplayUtils;
import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.ui.container.model.TypedValue2;
import app.webkit.embed.core.slot.SlotMode;

@RunWith(RobolectricTestRunner.class)
public class WebEmbedLoaderTest {

    @Test
    public void aWebPageGetsAnAdSlotThatClosesWithTheAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);

        WebPageClient client = new WebPageClient(false);
        client.onContextReady(activity, activity, webView);
        // Idling runs posted work, so the slot is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout slot = client.contentListener.getSlot();
        assertNotNull(slot);
        assertEquals(webView, slot.getParent());
        // The left padding equals DisplayUtils' page padding, so the ad lines up with the page
        // content.
        assertEquals(DisplayUtils.Companion.getPagePadding(), slot.getPaddingLeft());

        // a shown ad keeps the slot; a closed one takes it out of the page
        CloseCallback<Object> callback = new CloseCallback<>(() -> webView.removeView(slot));
        callback.onResult(new TypedValue2<Descriptor>(null, CacheAction.SHOWN, ""));
        assertEquals(webView, slot.getParent());
        callback.onResult(new TypedValue2<Descriptor>(null, CacheAction.SKIPPED, ""));
        assertNull(slot.getParent());
    }

    @Test
    public void aSlotOutsideAnActivityGetsNoBanner() {
        // The layout's context is the application, not an activity.
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        boolean[] closed = {false};
        // INNER_EMBED mode, with a close action that only flips the flag.
        new WebEmbedLoader().loadInto(group, () -> closed[0] = true, SlotMode.INNER_EMBED);
        assertEquals(0, group.getPaddingLeft());
        // The flag stays false, so loading here never reached the close action.
        assertTrue(!closed[0]);
    }
}
