package app.fragment.factory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.request.HomeFragment;
import app.ads.request.ItemStatus;
import app.ads.request.PageSync;
import app.ads.request.Story;
import app.ads.request.TabsFragment;
import app.strings.StringDecoder;
import io.reactivex.rxjava3.core.Observable;
import java.time.Duration;
import java.util.Arrays;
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
        String json = "{\"sdkType\":\"" + ByteStringCipher.decode(new byte[]{}, 25) + "\"}";
        return new Gson().fromJson(json, AppConfig.class);
    }

    @Test
    public void routeRequestOpensTheFeedTabs() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new FragmentFactory().apply(1, new FragmentRouteHub.RouteRequest(cpuFeedConfig(), false, false));
        TabsFragment tabs = (TabsFragment) fragment;
        // The feed's channel list, with the status ItemStatus.isOk() accepts (a hidden string, here its placeholder).
        PageSync.PageLoader channels = new PageSync.PageLoader() {
            @Override
            public Observable<List<ItemStatus>> loadCached() {
                String ok = StringDecoder.decode(new byte[]{}, 200);
                return Observable.just(Arrays.asList(new ItemStatus("news", "1057", ok), new ItemStatus("video", "1064", ok)));
            }

            @Override
            public Observable<List<Story>> loadRange(int from, int count) {
                return Observable.error(new IllegalStateException());
            }
        };
        tabs.dataSource = channels;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(2, tabs.getTabsBinding().tabLayout.getTabCount());
        Fragment page = tabs.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeFragment);
        // the tab's feed page lists what its loader gave
        assertTrue(((HomeFragment) page).getBinding().recyclerView.getAdapter().getItemCount() > 0);
    }
}
