/*
 * Checks that NewsMultiViewModel, given a kind "1" ResourceRef through the shared RequestConfig
 * callbacks, publishes the channels of tab type 2 as a successful Resource.
 */
package app.news.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.module.callback.Resource;
import app.feed.model.ResourceRef;
import app.feed.model.StringPair;
import app.ui.fragment.provider.RequestConfig;

@RunWith(RobolectricTestRunner.class)
public class NewsMultiViewModelTest {

    @Test
    public void loadTabPublishesTheContentSdkChannelsOfTheSelectedType() throws Exception {
        RequestConfig.companion.getInstance().getCallbacks().setValue(Resource.Companion.success(new ResourceRef("1", "app-id")));
        NewsMultiViewModel viewModel = new NewsMultiViewModelFactory().create(NewsMultiViewModel.class);
        // selectTab records the key and the type and loadTab starts the fetch; the result arrives
        // asynchronously, so the loop idles the main looper up to 500 times at 20 ms until getTabs
        // holds a value.
        viewModel.selectTab("feed", 2);
        viewModel.loadTab();
        for (int i = 0; i < 500 && viewModel.getTabs().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Resource<List<StringPair>> tabs = viewModel.getTabs().getValue();
        assertTrue(tabs.isSuccess());
        // Type 2 has eight channels of its own (type 0 has twelve).
        assertEquals(8, tabs.getData().size());
    }
}
