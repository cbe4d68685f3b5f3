/*
 * Shows ResultFragment on a bare activity and checks what it reports through its two CacheAction
 * callbacks, one per ad key, and when it finishes the host. show clears the banner delegate, sets
 * up AdSdk, adds the page and idles the main looper five times. With nothing filled, both keys
 * report FAILED and the host finishes. The close button reports DISMISSED on the title callback
 * and finishes the host. A page rebuilt from its arguments alone reads back both keys.
 */
package app.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.banner.BannerAdManager;
import app.ad.AdSdk;
import app.cache.table.entry.CacheAction;

@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {

    static FragmentActivity show(ResultFragment page) {
        // Cleared on every call, before the SDK is set up and the page is added.
        BannerAdManager.COMPANION.get().setDelegate(null);
        AdSdk.Companion.getInstance().setup(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Five idles rather than one, so work posted while earlier posted work runs also completes
        // before the asserts.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return host;
    }

    @Test
    public void withNoFillTheResultPageReportsTheTitleAdAndCloses() {
        List<CacheAction> title = new ArrayList<>();
        List<CacheAction> subtitle = new ArrayList<>();
        FragmentActivity host = show(ResultFragment.factory.create("/ad/title", "/ad/subtitle", title::add, subtitle::add));
        assertTrue(title.contains(CacheAction.FAILED));
        assertTrue(subtitle.contains(CacheAction.FAILED));
        assertTrue(host.isFinishing());
    }

    // The system rebuilds a page from its arguments alone, as after a rotation.
    @Test
    public void aRebuiltPageKeepsItsAdKeys() {
        // The callbacks are no-ops; only the Bundle from the first page is handed to the rebuilt
        // one.
        ResultFragment page = ResultFragment.factory.create("/ad/title", "/ad/subtitle", action -> { }, action -> { });
        ResultFragment rebuilt = new ResultFragment();
        rebuilt.setArguments(page.getArguments());
        show(rebuilt);
        assertEquals("/ad/title", rebuilt.title);
        assertEquals("/ad/subtitle", rebuilt.subtitle);
    }

    @Test
    public void theCloseButtonReportsDismissedAndCloses() {
        List<CacheAction> title = new ArrayList<>();
        // Empty keys are enough here, since only the close button's report is checked.
        ResultFragment page = ResultFragment.factory.create("", "", title::add, action -> { });
        FragmentActivity host = show(page);
        // Reports made while showing are dropped, so only the click's report remains.
        title.clear();
        page.getBinding().closeButton.performClick();
        assertEquals(List.of(CacheAction.DISMISSED), title);
        assertTrue(host.isFinishing());
    }
}
