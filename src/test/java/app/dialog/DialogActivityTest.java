/*
 * Checks that FragmentIntentBuilder, launched from the Application, starts PlainBase, and that
 * PlainBase then hosts the same fragment instance attached to itself. A second PlainBase built
 * from the same intent finishes at once, so a launched fragment is shown in only one host.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import app.fragment.intent.FragmentIntentBuilder;
import plain.host.page.PlainBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void launchedFragmentShowsInThePopupHostOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Fragment page = new Fragment();
        // launch records the started activity on the application's shadow, where it is read back
        // as an intent.
        new FragmentIntentBuilder(app, page).launch();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlainBase.class.getName(), started.getComponent().getClassName());

        // The host is built from the exact intent that was started, which is how it reaches the
        // fragment handed to the builder.
        ActivityController<PlainBase> controller = Robolectric.buildActivity(PlainBase.class, started).setup();
        ShadowLooper.idleMainLooper();
        PlainBase host = controller.get();
        assertSame(page, host.fragment);
        assertTrue(page.isAdded());
        assertSame(host, page.getActivity());

        PlainBase again = Robolectric.buildActivity(PlainBase.class, started).setup().get();
        assertTrue(again.isFinishing());
    }
}
