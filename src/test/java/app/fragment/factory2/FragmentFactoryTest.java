/*
 * Checks FragmentFactory's route 1. A RouteRequest for the content-SDK config becomes a
 * TabsFragment, and a request marked disposed becomes a channel-list TabsFragment. Both are added
 * to an activity, and the main looper is advanced two seconds in 100 ms steps so their loaders can
 * fill the tabs. The first child page's list then shows that a rebound row hides its image when
 * the new story has no picture tag.
 */
package app.fragment.factory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.request.HomeFragment;
import app.ads.request.Story;
import app.ads.request.ValueItem;
import app.ads.request.ViewIds;
import app.base.lib.core.arch.adapter.DelegateAdapter;
import app.ads.request.TabsFragment;
import java.time.Duration;
import java.util.List;
import app.navigation.fragment.FragmentRouteHub;
import app.network.values.AppConfig;
import com.google.gson.Gson;
import app.text.codec.ByteStringCipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentFactoryTest {

    // The content-SDK config: its sdkType is a hidden string, here the stand-in decoder's placeholder.
    static AppConfig cpuFeedConfig() {
        // Gson fills only sdkType; every other AppConfig field keeps what Gson gives an absent
        // field.
        String json = "{\"sdkType\":\"" + ByteStringCipher.decode(new byte[]{}, 25) + "\"}";
        return new Gson().fromJson(json, AppConfig.class);
    }

    @Test
    public void routeRequestOpensTheFeedTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new FragmentFactory().apply(1, new FragmentRouteHub.RouteRequest(cpuFeedConfig(), false, false));
        TabsFragment tabs = (TabsFragment) fragment;
        // a request of a disposed route takes the channel list
        FragmentRouteHub.RouteRequest disposed = new FragmentRouteHub.RouteRequest(cpuFeedConfig(), false, false);
        disposed.disposed = true;
        TabsFragment channelTabs = (TabsFragment) new FragmentFactory().apply(1, disposed);
        // commitNow adds each fragment synchronously, so both have started before the looper is
        // advanced.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channelTabs).commitNow();
        // Twenty 100 ms steps move the main looper two seconds in total, running delayed loads and
        // the updates they post in order.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // the feed's own item lists (CpuItemProvider, ChannelProvider) carry the status ItemStatus.isOk() accepts
        assertEquals(12, tabs.getTabsBinding().tabLayout.getTabCount());
        assertEquals(8, channelTabs.getTabsBinding().tabLayout.getTabCount());
        Fragment page = tabs.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeFragment);
        // the tab's feed page lists what its loader gave
        assertTrue(((HomeFragment) page).getBinding().recyclerView.getAdapter().getItemCount() > 0);

        // a row bound again for a story without a picture keeps no picture from before
        RecyclerView list = ((HomeFragment) page).getBinding().recyclerView;
        DelegateAdapter adapter = (DelegateAdapter) list.getAdapter();
        Story pictured = new Story();
        pictured.tags = List.of("picture.png");
        adapter.setData(List.of(new ValueItem("a", pictured)));
        // Measuring and laying out by hand makes the RecyclerView bind its row, since no window
        // draws it here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A story whose tags include a picture shows image1.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(ViewIds.image1).getVisibility());
        adapter.setData(List.of(new ValueItem("b", new Story())));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Rebinding the same row for a story with no tags leaves image1 INVISIBLE, so it keeps its
        // space but shows no earlier picture.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(ViewIds.image1).getVisibility());
    }
}
