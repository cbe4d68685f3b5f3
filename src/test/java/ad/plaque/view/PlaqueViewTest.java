/*
 * Robolectric tests for three ad views: a plaque that shows a native ad in a dialog, a view that
 * sizes itself for message ads, and a native plaque dialog with several styles. Each test builds a
 * real activity, binds ad data that carries a media view, and idles the main looper so posted work
 * has run before the checks. Close handling is checked by clicking the close view and counting
 * callbacks.
 */
package ad.plaque.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import app.ad.model.AdItem;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class PlaqueViewTest {

    @Test
    public void thePlaqueShowsTheAdInItsOwnDialogAndOnlyTheCloseButtonEndsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdInfo ad = new NativeAdInfo(activity, new AdItem(new HashMap<>()));
        ad.setTitle("plaque title");
        ad.setMediaView(new View(activity));
        PlaqueView plaque = new PlaqueView(activity);
        // A one-element array, so the lambda can increment the counter.
        final int[] closed = {0};
        plaque.setClickCloseListener(() -> closed[0]++);

        plaque.bind(ad, 600, 400);
        // Runs the work posted to the main looper; the dialog is only looked up after this.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("plaque title", ((TextView) plaque.findViewById(R.id.tv_tittle)).getText().toString());
        // no description: its line is hidden; the media view covers the image area
        assertEquals(View.GONE, plaque.findViewById(R.id.tv_desc).getVisibility());
        // Yields 1 when the media view is a direct child of the video container and 0 otherwise,
        // so the assertion requires it to be there.
        assertEquals(1, ((android.view.ViewGroup) plaque.findViewById(R.id.plaque_video_container)).indexOfChild(ad.getMediaView()) >= 0 ? 1 : 0);

        plaque.findViewById(R.id.img_close).performClick();
        // Clicking close dismisses the dialog and calls the close listener exactly once.
        assertFalse(dialog.isShowing());
        assertEquals(1, closed[0]);
    }

    @Test
    public void aMessageAdIsSizedFromItsWidthAndOtherKindsKeepTheirLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdInfo data = new NativeAdInfo(activity, null);
        data.setMediaView(new View(activity));
        // Both items share this map, so only the open type differs between them.
        HashMap<String, String> params = new HashMap<>();
        params.put("width", "400");
        params.put("x", "10");
        AdItem msg = new AdItem(params);
        msg.setOpenType("msg");
        YuansView view = new YuansView(activity);
        view.bindData(data, msg);
        // For a "msg" item the view gets width 400 from params, height 440, and a left margin of
        // 10 taken from "x".
        assertEquals(400, view.getLayoutParams().width);
        assertEquals(440, view.getLayoutParams().height);
        assertEquals(10, view.getLayoutParams().leftMargin);

        AdItem banner = new AdItem(params);
        banner.setOpenType("banner");
        YuansView other = new YuansView(activity);
        NativeAdInfo data2 = new NativeAdInfo(activity, null);
        data2.setMediaView(new View(activity));
        other.bindData(data2, banner);
        // A "banner" item leaves the view with no layout params at all.
        assertEquals(null, other.getLayoutParams());
    }

    @Test
    public void theNativePlaqueDialogTakesTheLayoutOfItsStyleAndShowsThroughItsHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 1, 10 and 15 are styles under test; 99 is not a known style and exercises the fallback.
        for (int style : new int[]{1, 10, 15, 99}) {
            // Each pass builds its own AdItem, data, plaque and close counter, so no state carries
            // between styles.
            HashMap<String, String> params = new HashMap<>();
            params.put("subStyle", String.valueOf(style));
            params.put("xdelay", "0");
            AdItem item = new AdItem(params);
            com.vimedia.ad.nat.NativeData data = new com.vimedia.ad.nat.NativeData(activity, item);
            data.mTitle = "title " + style;
            data.mDesc = "desc";
            data.mediaView = new View(activity);
            final int[] closed = {0};
            NativePlaqueView plaque = new NativePlaqueView(activity, data, () -> closed[0]++);
            final java.util.List<View> shown = new java.util.ArrayList<>();
            // The host callback records each view handed to showView; each style must be shown
            // through the host exactly once.
            plaque.bindAdInfo(item, new app.ad.model.AdCallback() {
                public Activity getActivity() {
                    return activity;
                }

                public void showView(View view, String scene) {
                    shown.add(view);
                }
            });
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("style " + style, 1, shown.size());
            assertEquals("title " + style, ((TextView) plaque.findViewById(R.id.title_text)).getText().toString());
            // styles 10, 12 and 14 hide the title bar; an unknown style falls back to style 3, which joins title and text
            if (style == 10) {
                assertEquals(View.GONE, plaque.findViewById(R.id.p_titleveiw).getVisibility());
            }
            if (style == 99) {
                assertEquals(3, item.getSubStyle());
                // The two spaces between title and text are part of the expected string.
                assertEquals("title 99  desc", ((TextView) plaque.findViewById(R.id.dialog_text)).getText().toString());
            }
            plaque.findViewById(R.id.close_view).performClick();
            // The counter is fresh each pass, so 1 means exactly one close call for this style's
            // plaque.
            assertEquals(1, closed[0]);
        }
    }
}
