package app.container2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import app.nav.routing.RouteTables;
import app.strings.codec.ByteStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    public static class PageFragment extends Fragment {
    }

    @Before
    public void setUp() {
        RouteTables.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/page/test/one",
                RouteMeta.build(RouteType.FRAGMENT, PageFragment.class, "/page/test/one", "page", null, -1, Integer.MIN_VALUE)));
    }

    private Intent pathIntent(Class<?> host, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 57), path);
        intent.putExtra("count", 3);
        return intent;
    }

    @Test
    public void hostsTheFragmentAtTheGivenRouteWithItsArguments() {
        for (Class<? extends ContainerActivity> host : new Class[]{ContainerActivity.class, FullContainerActivity.class}) {
            ContainerActivity activity = Robolectric.buildActivity(host, pathIntent(host, "/page/test/one")).setup().get();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(shown instanceof PageFragment);
            assertEquals(3, shown.getArguments().getInt("count"));
        }
    }

    @Test
    public void finishesWhenTheRouteIsUnknownOrMissing() {
        assertTrue(Robolectric.buildActivity(ContainerActivity.class, pathIntent(ContainerActivity.class, "/StringDecoder/12")).setup().get().isFinishing());
        Intent noPath = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        noPath.putExtra("other", 1);
        assertTrue(Robolectric.buildActivity(ContainerActivity.class, noPath).setup().get().isFinishing());
    }
}
