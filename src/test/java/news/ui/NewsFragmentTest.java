/*
 * Checks which child page NewsFragment shows for each news config published on the shared
 * RequestConfig LiveData. Each test sets the config and gets the page from DefaultFragmentProvider
 * for a news type. It then attaches the page to a new activity and idles the main looper. Kind "2"
 * gives a NewsTabFragment, and kind "1" gives a NewsSingleFragment for type 1 and a
 * NewsMultiFragment for type 2. An error or a null config leaves the loading view shown with no
 * child. Pages still attached are removed after each test.
 */
package news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.module.callback.Resource;
import app.feed.model.ResourceRef;
import app.news.feed.NewsTabFragment;
import app.news.multi.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.ui.fragment.provider.DefaultFragmentProvider;
import app.ui.fragment.provider.RequestConfig;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    /**
     * Every page a test opens, so closePages can detach them.
     */
    private final List<NewsFragment> shown = new ArrayList<>();

    @After
    public void closePages() {
        // the page watches the app-wide news config while its view lives
        for (NewsFragment page : shown) {
            // Skips pages a test already removed, as the first test does.
            if (page.isAdded()) {
                page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
            }
        }
    }

    private NewsFragment showNewsPage(Resource<ResourceRef> config, int newsType) {
        // Set before the page exists, so the value is already there when the page starts
        // observing.
        RequestConfig.companion.getInstance().getCallbacks().setValue(config);
        // the page the main tabs, the guide and the lock screen ask the fragment provider for (its news provider is set at start)
        NewsFragment fragment = (NewsFragment) DefaultFragmentProvider.Companion.getInstance().createFragment(newsType, "feed");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shown.add(fragment);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the LiveData deliveries and transactions the page posts while starting.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void theNewsPageShowsTheContentSdkNewsWhenTheConfigNamesKindTwo() {
        NewsFragment fragment = showNewsPage(Resource.Companion.success(new ResourceRef("2", "app-id")), 0);
        assertTrue(fragment.currentFragment instanceof NewsTabFragment);
        assertEquals(View.GONE, fragment.requireBinding().loadingView.getVisibility());

        // closing the page takes its content page with it
        NewsTabFragment content = (NewsTabFragment) fragment.currentFragment;
        // Removing the page must clear currentFragment and detach its child content page too.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.currentFragment);
        assertFalse(content.isAdded());
    }

    @Test
    public void otherKindsShowOneListForTypeOneAndChannelTabsForTheRest() {
        assertTrue(showNewsPage(Resource.Companion.success(new ResourceRef("1", "app-id")), 1).currentFragment instanceof NewsSingleFragment);
        assertTrue(showNewsPage(Resource.Companion.success(new ResourceRef("1", "app-id")), 2).currentFragment instanceof NewsMultiFragment);
    }

    @Test
    public void withoutTheNewsConfigThePageKeepsLoading() {
        // error$default is Kotlin's default-argument bridge: mask 1 marks the first parameter as
        // defaulted, so the 0 passed for it is ignored and only "offline" is used.
        NewsFragment failed = showNewsPage(Resource.Companion.error$default(Resource.Companion, 0, "offline", 1, null), 1);
        assertNull(failed.currentFragment);
        assertEquals(View.VISIBLE, failed.requireBinding().loadingView.getVisibility());
        // A successful result with null data also leaves the page loading.
        NewsFragment empty = showNewsPage(Resource.Companion.success(null), 1);
        assertNull(empty.currentFragment);
        assertEquals(View.VISIBLE, empty.requireBinding().loadingView.getVisibility());
    }
}
