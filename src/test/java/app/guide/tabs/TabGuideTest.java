/*
 * Checks that a guide tab given to MainActivity's tab manager leaves a ShowGuideAction in the
 * process-wide TypeCache under key 1. Invoking that action starts ScenesActivity with a payload of
 * type 28, and destroying the activity removes the entry again.
 */
package app.guide.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.cache.entry.TypedEntry;
import app.cache.type.TypeCache;
import app.data.model.ParcelablePayload;
import app.main.MainActivity;
import app.scenes.ScenesActivity;
import app.strings.StringDecoder2;
import app.strings.codec.ByteStringDecoder;
import app.tabs.model.TabInfo;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class TabGuideTest {

    @Test
    public void guideTabQueuesItsGuideWhichOpensItsSceneAndLeavingTheMainScreenDropsIt() {
        // The cache is a singleton that outlives tests, so it is cleared before setup. Otherwise
        // an entry left at key 1 by an earlier test could satisfy the assertions below.
        TypeCache.Companion.getInstance().clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        String guideTitle = ByteStringDecoder.decode(new byte[]{}, 231);
        main.tabsManager.applyTabs(Collections.singletonList(new TabInfo("202", R.drawable.w3d, guideTitle, null, new Fragment(), true)));
        main.refresh();
        // refresh posts its work to the main looper, so idling runs that work and fills the cache
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TypedEntry entry = TypeCache.Companion.getInstance().get(1);
        assertTrue(entry.getFlag() instanceof ShowGuideAction);
        assertTrue(entry.getFlag().invoke());
        // The shadow records activities started by invoke without really launching them.
        // getNextStartedActivity takes the next one off that queue so its target class and extras
        // can be checked.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenesActivity.class.getName(), intent.getComponent().getClassName());
        ParcelablePayload payload = intent.getParcelableExtra(StringDecoder2.decode(new byte[]{}, 222));
        assertEquals(28, payload.getType());

        // Destroying the main screen must also drop its queued guide, so the same key now reads
        // null.
        controller.destroy();
        assertNull(TypeCache.Companion.getInstance().get(1));
    }
}
