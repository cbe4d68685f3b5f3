/*
 * Robolectric tests for RouteNavigator and Router, resolved through ARouter. setUp initializes
 * RouteTables and then registers a navtest group with one activity route and one fragment route,
 * which the tests resolve and open.
 */
package app.nav.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.container2.ContainerActivity;
import app.file.opener.Router;
import app.strings.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
public class RouteNavigatorTest {

    /**
     * Public and static with an implicit no-arg constructor, as a fragment class built by
     * reflection needs.
     */
    public static class PageFragment extends Fragment {
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RouteTables.init(app);
        ARouter.getInstance().addRouteGroup(atlas -> {
            // RouteMeta.build takes the route type, target class, path, group, no parameter types,
            // priority -1 and extra Integer.MIN_VALUE.
            atlas.put("/navtest/page", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/navtest/page", "navtest", null, -1, Integer.MIN_VALUE));
            atlas.put("/navtest/fragment", RouteMeta.build(RouteType.FRAGMENT, PageFragment.class, "/navtest/fragment", "navtest", null, -1, Integer.MIN_VALUE));
        });
    }

    @Test
    public void anActivityRouteOpensItsActivityWithItsArgument() {
        // navigateWithExtra starts the route's activity from the application context and puts the
        // third argument in as a string extra.
        RouteNavigator.navigateWithExtra(app, "/navtest/page", "/page/one");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), started.getComponent().getClassName());
        // The extra's key is obtained through StringDecoder2 rather than written out.
        assertEquals("/page/one", started.getStringExtra(StringDecoder2.decode(new byte[]{}, 251)));
    }

    @Test
    public void aFragmentRouteGivesItsFragmentAndAnUnknownRouteGivesNothing() {
        Object page = Router.INSTANCE.navigateTo("/navtest/fragment");
        assertTrue(page instanceof PageFragment);
        // An unregistered path resolves to null through the router, and navigate then starts no
        // activity.
        assertNull(Router.INSTANCE.navigateTo("/StringDecoder/12"));
        RouteNavigator.navigate(app, "/StringDecoder/12");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
