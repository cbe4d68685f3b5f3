/*
 * Tests the landing flow in three parts. BrowseViewModel selects a Page from PageRepository by the
 * request's scene key, and the page's guide fragment and task list run to completion.
 * CountdownFragment closes by itself or through its close view, and PageFragment shows the
 * after-scene fragment and opens pages. The static helpers find a page by type, build
 * SessionSettings with a closable flag and move the main looper's clock; SessionRunnerTest reuses
 * page.
 */
package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.banner.BannerAdManager;
import app.browse.viewmodel.BrowseViewModel;
import app.data.info.BookInfo;
import app.data.info.ItemInfo;
import app.data.info.LayoutInfo;
import app.data.info.PageFragment;
import app.data.info.SessionSettings;
import app.data.info.TextPair;
import app.data.info.ViewModelFactory;
import app.database.page.dao.PageTask;
import app.feature.browse.screen.page.config.repository.PageRepository;
import app.news.popup.NewsPopupProvider;
import app.scenes.after.ScenesAfterFragment;
import app.ui.countdown.CountdownFragment;
import app.ui.databinding2.GuideBinding;
import app.ui.fingerguide.GuideFragment;
import app.ui.list.fragment.PageListFragment;
import app.ui.page.Page;
import app.web.request.Request2;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LandingFlowTest {

    /**
     * Returns the first repository page that is an instance of type, subclasses included; with no
     * match the test fails with an AssertionError naming the type.
     */
    static Page page(Class<?> type) {
        for (Page page : PageRepository.getInstance().pages) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type);
    }

    static SessionSettings settings(boolean closable) {
        BookInfo ad = new BookInfo("after-ad", "after title", "", "", 0, "");
        ItemInfo plan = new ItemInfo("plan", "sub", "go", "", 0, "", new TextPair("1", "a"), new TextPair("2", "b"), new TextPair("3", "c"));
        // The same BookInfo fills all four ad slots; closable is passed as the last constructor
        // argument.
        return new SessionSettings(Collections.emptyMap(), ad, ad, ad, ad, new LayoutInfo("images", "anim.json", null, null, null), plan, 0, closable);
    }

    static void idle(long millis) {
        // Moves the main looper clock ahead and runs every task due in that span, so delayed posts
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void requestNamesAPageWhoseGuideAndTaskListRunTheLandingToItsEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrowseViewModel viewModel = new ViewModelProvider(activity).get(BrowseViewModel.class);
        Page page = page(NewsPopupProvider.class);
        // The scene key in the second field is what selects the page.
        assertTrue(viewModel.setDataSource(new Request2("landing", page.getScene().key, null, null, null, null, Collections.emptyMap())));
        assertSame(page, viewModel.getSelectedItem());

        List<Boolean> guideResults = new ArrayList<>();
        Fragment guide = page.findFragmentInfo((fragment, ok) -> guideResults.add(ok));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, guide).commitNow();
        GuideBinding binding = ((GuideFragment) guide).getBinding();
        assertEquals(page.getScene().getTitle().toString(), binding.titleText.getText().toString());
        // Clicking twice must still give a single true result.
        binding.primaryButton.performClick();
        binding.primaryButton.performClick();
        assertEquals(Collections.singletonList(true), guideResults);

        // no content ad is named, so the result is there at once and the list ends after the page's steps
        viewModel.loadContent();
        boolean[] done = new boolean[1];
        PageListFragment list = PageListFragment.Companion.create((fragment, ok) -> done[0] = ok);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        idle(5000);
        assertTrue(done[0]);
        // Every task must end in state 3 once the list reports done.
        for (Object task : viewModel.getItems().getValue()) {
            assertEquals(3, ((PageTask) task).getState());
        }
    }

    @Test
    public void aRequestWithoutAKnownPageSelectsNothing() {
        BrowseViewModel viewModel = new BrowseViewModel();
        assertFalse(viewModel.setDataSource(null));
        // Both a null request and an unknown key return false and leave no page selected.
        assertFalse(viewModel.setDataSource(new Request2("landing", "no-such-page", null, null, null, null, Collections.emptyMap())));
        assertSame(null, viewModel.selectedItem);
    }

    @Test
    public void countdownClosesByItselfAfterFiveSecondsAndTheCloseButtonCancels() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ViewModelProvider(activity, new ViewModelFactory()).get(PageFragment.class).setSettings(settings(true));
        List<Integer> results = new ArrayList<>();
        CountdownFragment countdown = CountdownFragment.COMPANION.newInstance();
        countdown.observeRequest(activity.getSupportFragmentManager(), android.R.id.content, "countdown").subscribe(results::add);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Six seconds pass the five-second auto close, which emits -1.
        idle(6000);
        assertEquals(Collections.singletonList(-1), results);

        List<Integer> closed = new ArrayList<>();
        CountdownFragment second = CountdownFragment.COMPANION.newInstance();
        second.observeRequest(activity.getSupportFragmentManager(), android.R.id.content, "countdown2").subscribe(closed::add);
        activity.getSupportFragmentManager().executePendingTransactions();
        // The click answers at once with -2, without idling the looper.
        second.getBinding().closeView.performClick();
        assertEquals(Collections.singletonList(-2), closed);
    }

    @Test
    public void afterScenePageHandsOnAfterTwoSecondsAndAnAbsentAdLetsThePageGoOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment viewModel = new ViewModelProvider(activity, new ViewModelFactory()).get(PageFragment.class);
        viewModel.setSettings(settings(false));
        List<Fragment> shown = new ArrayList<>();
        viewModel.showFragmentNav(activity.getSupportFragmentManager(), android.R.id.content, (fragment, ok) -> {
            shown.add(fragment);
            return Unit.INSTANCE;
        });
        activity.getSupportFragmentManager().executePendingTransactions();
        // At 1000 ms nothing is shown yet, and by 2500 ms in total the after-scene fragment has
        // been shown once.
        idle(1000);
        assertTrue(shown.isEmpty());
        idle(1500);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof ScenesAfterFragment);

        // the interstitial is not ready: the page is not held back
        BannerAdManager.COMPANION.get().setDelegate(null);
        boolean[] went = new boolean[1];
        viewModel.openPage(activity, activity.getSupportFragmentManager(), ok -> {
            went[0] = ok;
            return Unit.INSTANCE;
        });
        assertTrue(went[0]);
        assertFalse(viewModel.loadItem(0));
        assertFalse(viewModel.loadItem(5));
        assertNotNull(viewModel.getExtras());
    }
}
