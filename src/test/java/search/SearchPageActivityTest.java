/*
 * Robolectric tests of the search page against a local HotwordServer that serves hot words from a
 * JSON file. The static server is started once, and its base URL is published as a system property
 * before any view model makes a request. The activity's first fragment lists the words, and a
 * click on one adds a WebViewFragment on top that loads that word. waitFor pumps the main looper
 * between real sleeps so that background fetches can post their results. The cache test compares
 * the server's request count across two separate view models.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.data.Resource;
import app.hotword.search.SearchFragment;
import app.hotword.search.SearchViewModel;
import app.hotword.search.WebViewFragment;
import app.localserver.HotwordServer;

@RunWith(RobolectricTestRunner.class)
public class SearchPageActivityTest {
    // one server for the JVM: the hot-word API is made once, on the base URL it first sees
    static HotwordServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new HotwordServer(new File("stubs/app/localserver/hotwords.json"));
            // The string returned by start becomes app.server.baseUrl, so it has to be set before
            // the first view model builds its API.
            System.setProperty("app.server.baseUrl", server.start(0));
        }
    }

    /**
     * Polls up to 500 rounds, and each round advances the main looper by 50 ms of virtual time and
     * sleeps 20 ms of real time, which comes to at most about 10 s of real waiting. On timeout it
     * returns quietly, so the assertion after the call reports the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void searchPageShowsTenHotWordsAndAWordOpensItsWebPage() throws Exception {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        SearchFragment search = (SearchFragment) page.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = search.getTabsBinding().hotwordList;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the data file holds 12 words: at most 10 are shown
        assertEquals(10, list.getAdapter().getItemCount());

        // Measuring and laying out the list makes it bind view holders; before this,
        // findViewHolderForAdapterPosition(0) has no holder to return.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        String word = String.valueOf(((android.widget.TextView) first.itemView).getText());
        first.itemView.performClick();
        // Runs the work the click posted, including the fragment transaction that puts the web
        // page on top.
        shadowOf(Looper.getMainLooper()).idle();

        // Index 1 is the fragment added above the search fragment at index 0.
        Fragment top = page.getSupportFragmentManager().getFragments().get(1);
        assertTrue(top instanceof WebViewFragment);
        assertEquals(word, search.getViewModel().getToastMessage().getValue().toString());
        String loaded = shadowOf(((WebViewFragment) top).getTabsBinding().webView).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows what was actually loaded.
        assertTrue(loaded, loaded.endsWith(word));
    }

    @Test
    public void aWebPageLoadsTheWordItWasMadeForWhateverTheSearchBoxHolds() {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class).setup().get();
        SearchFragment search = (SearchFragment) page.getSupportFragmentManager().getFragments().get(0);
        // A different value in the search box shows whether the new page takes its word from its
        // own arguments or from the view model.
        search.getViewModel().getToastMessage().setValue("typed");

        page.addFragment(WebViewFragment.Companion.newInstance("word"));
        shadowOf(Looper.getMainLooper()).idle();

        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager().getFragments().get(1);
        String loaded = shadowOf(web.getTabsBinding().webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("word"));
    }

    @Test
    public void hotWordsFetchedOnceAreServedFromTheCacheWithinTheHour() throws Exception {
        SearchViewModel first = new SearchViewModel();
        first.loadHotwords();
        waitFor(() -> first.getHotwordsSource().getValue() != null);
        // Request count after the first fetch; if it is unchanged after the second view model
        // loads, that load did not reach the server.
        int afterFirst = server.getRequests();

        SearchViewModel second = new SearchViewModel();
        second.loadHotwords();
        waitFor(() -> second.getHotwordsSource().getValue() != null);

        assertEquals(afterFirst, server.getRequests());
        Resource<?> cached = second.getHotwordsSource().getValue();
        assertTrue(cached.isSuccess());
        // The cached list is still capped at 10 of the file's 12 words.
        assertEquals(10, ((java.util.List<?>) cached.getData()).size());
    }
}
