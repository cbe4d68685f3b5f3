/*
 * Tests NewsSingleViewModel: a refresh fetches a channel's first page after a kind "1" ResourceRef
 * is published, and insertAds places ItemLink ad cards among the news at positions taken from the
 * shared RequestConfig, or returns the list as it was when enabled is true.
 */
package app.news.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import app.feed.model.FeedItem;
import app.feed.model.ResourceRef;
import app.net.response.ItemLink;
import app.ui.fragment.provider.RequestConfig;

@RunWith(RobolectricTestRunner.class)
public class NewsSingleViewModelTest {

    @Test
    public void refreshLoadsTheChannelsFirstPageFromTheContentSdk() throws Exception {
        RequestConfig.companion.getInstance().getCallbacks().setValue(Resource.Companion.success(new ResourceRef("1", "app-id")));
        NewsSingleViewModel viewModel = new NewsSingleViewModelFactory().create(NewsSingleViewModel.class);
        // true asks for a refresh of channel "1022"; the page arrives asynchronously on
        // getHistoryNews, so the loop idles the main looper up to 500 times at 20 ms.
        viewModel.loadNews(true, "1022");
        for (int i = 0; i < 500 && viewModel.getHistoryNews().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Resource<List<FeedItem>> page = viewModel.getHistoryNews().getValue();
        assertTrue(page.isSuccess());
        assertTrue(page.getData().size() > 0);
    }

    @Test
    public void anAdCardGoesAfterTheFirstItemsThenEveryIntervalUnlessTheConfigTurnsAdsOff() {
        // the first ad's position and the interval as the news config gives them (another test may have loaded one)
        RequestConfig.companion.getInstance().setRetryCount(1);
        RequestConfig.companion.getInstance().setMaxAttempts(3);
        // False here is the state in which ads are inserted.
        RequestConfig.companion.getInstance().setEnabled(false);
        NewsSingleViewModel viewModel = new NewsSingleViewModelFactory().create(NewsSingleViewModel.class);
        List<Object> news = Arrays.asList("a", "b", "c", "d", "e", "f");
        // Trace: one item ("a"), then an ad at index 1; three items (b, c, d), then an ad at index
        // 5; then e and f, with no ad after f since three more items never follow. Six items plus
        // two ads make eight.
        List<Object> withAds = viewModel.insertAds(true, news);
        assertEquals(8, withAds.size());
        assertTrue(withAds.get(1) instanceof ItemLink);
        assertTrue(withAds.get(5) instanceof ItemLink);
        assertEquals("e", withAds.get(6));

        RequestConfig.companion.getInstance().setEnabled(true);
        try {
            // With enabled true the same list object comes back; the finally resets the flag, so
            // later tests on the shared instance still get ads.
            assertSame(news, viewModel.insertAds(true, news));
        } finally {
            RequestConfig.companion.getInstance().setEnabled(false);
        }
    }
}
