/*
 * UI tests for the news channel list and the tabbed news container, run against a local NewsServer
 * that serves a stub JSON file. The class setup points the app.server.baseUrl system property at
 * that server and restores the earlier value afterwards, so both tests fetch from it.
 * useNewsConfig publishes a ResourceRef through the shared RequestConfig instance, show hosts a
 * fragment in a fresh FragmentActivity, and idleUntil pumps the main looper until background loads
 * have been delivered. RequestConfig is one instance shared across tests, so each test sets the
 * values it relies on.
 */
package app.news.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.module.callback.Resource;
import app.feed.model.FeedItem;
import app.feed.model.ResourceRef;
import app.feed.model.StringPair;
import app.localserver.NewsServer;
import app.net.response.ItemLink;
import app.news.single.NewsSingleFragment;
import app.strings.StringDecoder2;
import app.ui.fragment.provider.RequestConfig;
import by.w.tqi.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentsTest {
    /**
     * Shared by both tests; its recorded requests also show that a retry reached the network.
     */
    private static NewsServer server;
    /**
     * The base-URL property as it was before the class ran, or null if it was unset, so
     * stopNewsServer can put it back.
     */
    private static String before;

    @BeforeClass
    public static void startNewsServer() throws Exception {
        server = new NewsServer(new File("stubs/app/localserver/news.json"));
        before = System.getProperty("app.server.baseUrl");
        // The string returned by start becomes the base URL the app code fetches from.
        System.setProperty("app.server.baseUrl", server.start(0));
    }

    @AfterClass
    public static void stopNewsServer() {
        server.stop();
        // System.setProperty rejects a null value, so an unset original is restored by clearing
        // the property instead.
        if (before == null) {
            System.clearProperty("app.server.baseUrl");
        } else {
            System.setProperty("app.server.baseUrl", before);
        }
    }

    /**
     * Publishes a successful ResourceRef of the given kind; the tests pass "1" before the
     * content-SDK tabs and "0" before the API-backed ones.
     */
    private static void useNewsConfig(String kind) {
        ResourceRef ref = new ResourceRef(kind, "news");
        ref.setHeaderText("lsn");
        ref.setBodyText("1.0");
        ref.setFooterText("pid");
        ref.setIconUrl("cha");
        ref.setActionUrl("app");
        RequestConfig.companion.getInstance().getCallbacks().setValue(Resource.Companion.success(ref));
    }

    private static FragmentActivity show(Fragment fragment) {
        // setup() drives the activity through create, start and resume, and commitNow attaches the
        // fragment synchronously, so its view exists when show returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Polls at most 500 times with 20 ms sleeps, about ten seconds, idling the main looper each
     * round so results posted from background threads are delivered. On timeout it returns quietly
     * and leaves the assertions to fail; the last idle flushes work posted right after the
     * condition turned true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aChannelListShowsTheServedNewsWithAnAdCardAndAClickOpensTheArticle() throws Exception {
        useNewsConfig("0");
        // False is the state in which ads are inserted, and retry count 1 and max attempts 3 place
        // the first ad after one item and then one every three items.
        RequestConfig.companion.getInstance().setEnabled(false);
        RequestConfig.companion.getInstance().setRetryCount(1);
        RequestConfig.companion.getInstance().setMaxAttempts(3);
        NewsSingleFragment fragment = NewsSingleFragment.companion.newInstance(new StringPair("Hot", "hot"));
        FragmentActivity activity = show(fragment);
        idleUntil(() -> !fragment.getListAdapter().getItems().isEmpty());

        List<Object> items = fragment.getListAdapter().getItems();
        // Two served items plus one ad card after the first of them gives three entries.
        assertEquals(3, items.size());
        assertEquals("Local hot news one", ((FeedItem) items.get(0)).getTitle());
        assertTrue(items.get(1) instanceof ItemLink);
        assertEquals(View.GONE, fragment.requireBinding().errorState.retryButton.getVisibility());
        // a failed next page leaves the list open for another try
        XSwipeRefreshLayout refresh = fragment.requireBinding().refreshLayout;
        // LOADING is set first, so the assertion proves the error observer resets the state rather
        // than it never having changed.
        refresh.setLoadState(XSwipeRefreshLayout.LoadState.LOADING);
        fragment.getViewModel().getNewsLiveData().setValue(Resource.Companion.error(-1, "offline"));
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.loadState);

        RecyclerView list = fragment.requireBinding().recyclerView;
        // The explicit 480x1600 measure and layout make the list bind view holders; without a
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts an activity, and its intent is read back to check the target class and
        // the article URL extra.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/hot/1", article.getStringExtra(StringDecoder2.decode(new byte[]{}, 253)));
    }

    @Test
    public void channelTabsComeFromTheContentSdkAndAnApiWithoutActiveTabsOffersARetry() throws Exception {
        useNewsConfig("1");
        // Type 2 with "feed" asks for the content-SDK tabs; eight matches the channel count
        // NewsMultiViewModelTest checks for type 2.
        NewsMultiFragment sdkTabs = NewsMultiFragment.factory.newInstance(2, "feed");
        show(sdkTabs);
        // getItems stays null until the tab list has reached the pager adapter.
        idleUntil(() -> sdkTabs.getAdapter().getItems() != null);
        assertEquals(8, sdkTabs.requireBinding().tabLayout.getTabCount());
        assertTrue(sdkTabs.getAdapter().getItem(0) instanceof NewsSingleFragment);
        // a tab left again is drawn at normal weight
        TabLayout tabLayout = sdkTabs.requireBinding().tabLayout;
        // Selecting tab 1 and then tab 0 sends tab 1 through both selection and unselection, so
        // the checks below cover the unselect path.
        tabLayout.getTabAt(1).select();
        tabLayout.getTabAt(0).select();
        // The tabs use custom TextViews whose typeface style shows which tab is selected.
        assertEquals(Typeface.BOLD, ((TextView) tabLayout.getTabAt(0).getCustomView()).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) tabLayout.getTabAt(1).getCustomView()).getTypeface().getStyle());

        // Kind "0" with type 1 goes through the API path, which shows the error layout's retry
        // button.
        useNewsConfig("0");
        NewsMultiFragment apiTabs = NewsMultiFragment.factory.newInstance(1, "feed");
        show(apiTabs);
        View retry = apiTabs.requireBinding().errorLayout.retryButton;
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The request count is saved first, so the retry can be shown to have hit the server
        // again.
        int asked = server.requests.size();
        retry.performClick();
        // The click hides the button at once, and it reappears after the new request ends the same
        // way.
        assertEquals(View.GONE, retry.getVisibility());
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertTrue(server.requests.size() > asked);
    }
}
