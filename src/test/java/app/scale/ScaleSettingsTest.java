/*
 * Checks under Robolectric how the stored text-scale mode becomes a size factor and how views
 * follow changes to it. Before each test, MMKV is started on the test application, because
 * ScaleSettings reads its mode from the default MMKV store. The tests change the mode through the
 * shared instance's scaleMode value and then read the resulting pixel text sizes. One test also
 * builds fresh instances to see which mode they load from storage.
 */
package app.scale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tz.gg.kits.textscale.TextScaleTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.core.modules.settings.store.SettingsStore;
import app.ui.textscale.TextScaler;

@RunWith(RobolectricTestRunner.class)
public class ScaleSettingsTest {

    @Before
    public void setUp() {
        // MMKV must be initialized before any ScaleSettings is built or the default store is
        // touched, so this runs before each test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void largeTextModeScalesTextViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextScaleTextView view = new TextScaleTextView(activity, null);
        // The base size is set in pixels so the expected values are plain products: 20 px times
        // mode 3's factor of 1.3 gives 26 px.
        view.applyTextScale(TypedValue.COMPLEX_UNIT_PX, 20f);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view);
        activity.setContentView(root);

        ScaleSettings settings = ScaleSettings.Companion.getInstance();
        settings.scaleMode.setValue(3);
        assertEquals(26f, view.getTextSize(), 0.01f);

        // Mode 1 has factor 1.0, so the size goes back to the 20 px base instead of compounding
        // from 26.
        settings.scaleMode.setValue(1);
        assertEquals(20f, view.getTextSize(), 0.01f);

        // Once the view is detached it no longer follows the mode, so switching back to 3 leaves
        // it at 20 px.
        root.removeView(view);
        settings.scaleMode.setValue(3);
        assertEquals(20f, view.getTextSize(), 0.01f);
    }

    @Test
    public void storedModeIsReadBackAndUnknownModesFallBackToTwo() {
        // The mode is written under the store key before construction so the new instance reads it
        // back when it is created.
        MMKV.defaultMMKV().encode(SettingsStore.KEY_SCALE_MODE, 3);
        ScaleSettings settings = new ScaleSettings();
        assertEquals(3, (int) settings.getScaleMode().getValue());
        assertEquals(1.3f, settings.factorFor(3), 0.001f);

        // Both 7 and 0 lie outside the known modes and load as 2, and factorFor maps the unknown
        // mode 5 to mode 2's factor of 1.2.
        MMKV.defaultMMKV().encode(SettingsStore.KEY_SCALE_MODE, 7);
        assertEquals(2, new ScaleSettings().loadScaleMode());
        MMKV.defaultMMKV().encode(SettingsStore.KEY_SCALE_MODE, 0);
        assertEquals(2, new ScaleSettings().loadScaleMode());
        assertEquals(1.0f, settings.factorFor(1), 0.001f);
        assertEquals(1.2f, settings.factorFor(2), 0.001f);
        assertEquals(1.2f, settings.factorFor(5), 0.001f);
    }

    @Test
    public void textScalerScalesEveryTextViewOfAScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
        TextView body = new TextView(activity);
        body.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f);
        root.addView(title);
        root.addView(body);
        activity.setContentView(root);

        ScaleSettings settings = ScaleSettings.Companion.getInstance();
        settings.scaleMode.setValue(2);
        // attachScaling covers every TextView under root, so with mode 2 (factor 1.2) the 10 px
        // and 20 px bases become 12 and 24.
        new TextScaler().attachScaling(root);
        assertEquals(12f, title.getTextSize(), 0.01f);
        assertEquals(24f, body.getTextSize(), 0.01f);

        // The views keep following after attachScaling returns, and they rescale from their base
        // sizes: 10 × 1.3 = 13, not 12 × 1.3.
        settings.scaleMode.setValue(3);
        assertEquals(13f, title.getTextSize(), 0.01f);
        assertEquals(26f, body.getTextSize(), 0.01f);
    }
}
