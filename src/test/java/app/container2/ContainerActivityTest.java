/*
 * Checks ContainerActivity and its FullContainerActivity and TitleContainerActivity subclasses.
 * Each reads a route path from the launching intent, resolves it through ARouter to a fragment and
 * hosts that fragment in its content id, with the intent's extras as the fragment's arguments.
 * Before each test, setUp initialises RouteTables and registers /page/test/one for PageFragment in
 * ARouter. pathIntent puts the path under its extra key and adds a count of 3 that must arrive in
 * the arguments.
 */
package app.container2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.container.FullContainerActivity;
import app.container.title.TitleContainerActivity;
import app.fragment.intent.FragmentIntentBuilder;
import app.nav.routing.RouteTables;
import app.strings.codec.ByteStringDecoder;
import plain.host.page.PlainBase;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /**
     * Sets the host's title on start, so the titled container's toolbar has a known title to
     * compare.
     */
    public static class PageFragment extends Fragment {
        @Override
        public void onStart() {
            super.onStart();
            requireActivity().setTitle("page");
        }
    }

    @Before
    public void setUp() {
        RouteTables.init(RuntimeEnvironment.getApplication());
        // RouteMeta.build takes the type, target class, path, group, parameter types, priority and
        // extra, so this maps the path to PageFragment in group "page".
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/page/test/one",
                RouteMeta.build(RouteType.FRAGMENT, PageFragment.class, "/page/test/one", "page", null, -1, Integer.MIN_VALUE)));
    }

    private Intent pathIntent(Class<?> host, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 57), path);
        // An extra besides the path, used to prove that extras become the fragment's arguments.
        intent.putExtra("count", 3);
        return intent;
    }

    @Test
    public void hostsTheFragmentAtTheGivenRouteWithItsArguments() {
        // All three container classes must host the same route the same way.
        for (Class<? extends ContainerActivity> host : new Class[]{ContainerActivity.class, FullContainerActivity.class, TitleContainerActivity.class}) {
            ContainerActivity activity = Robolectric.buildActivity(host, pathIntent(host, "/page/test/one")).setup().get();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getContentId());
            assertTrue(shown instanceof PageFragment);
            assertEquals(3, shown.getArguments().getInt("count"));
            if (activity instanceof TitleContainerActivity) {
                // the titled container shows the page's title in its bar
                assertEquals("page", ((TitleContainerActivity) activity).binding.titleBar.toolbar.getTitle().toString());
            }
        }
    }

    @Test
    public void aPageStartedThroughTheBuilderIsTheOneInFront() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts PlainBase; the looper is idled so that any posted start is recorded before
        // the intents are read.
        new FragmentIntentBuilder(from, new PageFragment()).launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlainBase.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so exactly one activity was started.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void finishesWhenTheRouteIsUnknownOrMissing() {
        // An unmapped path, and an intent with no path extra at all, each make the container
        // finish during setup.
        assertTrue(Robolectric.buildActivity(ContainerActivity.class, pathIntent(ContainerActivity.class, "/StringDecoder/12")).setup().get().isFinishing());
        Intent noPath = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        noPath.putExtra("other", 1);
        assertTrue(Robolectric.buildActivity(ContainerActivity.class, noPath).setup().get().isFinishing());
    }
}
