/*
 * Drives PhraseViewModel through answering, the award step and taking the award, on a hand-built
 * 4x4 grid with one correct cell. setUp initializes MMKV, turns UpdateManager off, lets the view
 * model's start-up work settle, then sets its phrase page and selected entry to fixed values so
 * each test starts from the same counters. The view model works asynchronously, so answer and
 * settle pump the main looper after each call, and isBusy tells settle when the work has ended.
 */
package app.phrase.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.model.Entry;
import app.cache.model.Metrics;
import app.cache.model.PageSnapshot;
import app.cache.model.PhraseState;
import app.cache.model.Stamp;
import app.cache.model.Tag;
import app.phrase.impl.PhraseStore;
import app.transition.model.SourceKey;
import app.ui.config.UpdateManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class PhraseViewModelTest {
    private FragmentActivity activity;
    private PhraseViewModel viewModel;

    @Before
    public void setUp() throws InterruptedException {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the answer dialogs need a network; without one the helper only tells the user
        UpdateManager.instance.setEnabled(false);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new PhraseViewModelFactory().create(PhraseViewModel.class);
        // Lets the view model's start-up work settle before the values below are set.
        settle();
        // a 4x4 grid whose crossing cell (row 2, column 1) is the phrase to find
        List<PhraseState> grid = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Index 9 is row 2, column 1 in row-major order (2 * 4 + 1 = 9); only that cell
            // carries the text "right" and the true flag.
            grid.add(new PhraseState(i == 9 ? "right" : null, null, i == 9, null));
        }
        SourceKey key = new SourceKey(1L, "n", "p", "m", "g", "e", "t");
        // Tag 1 is the right answer and tag 0 the wrong one; answer(index) picks from this list.
        List<Tag> answers = Arrays.asList(new Tag(0, "wrong", false), new Tag(1, "right", false));
        viewModel.getPhrases().setValue(new PageSnapshot(1, 2, key, key, "right", grid, answers));
        // Fresh metrics created now with capacity 10 and zero counts, plus an all-zero stamp; the
        // assertions count up from these.
        viewModel.getSelectedPhrase().setValue(new Entry(new Metrics(System.currentTimeMillis(), 10, 0, 0, 0), new Stamp(0, 0, 0L)));
    }

    @After
    public void tearDown() {
        // UpdateManager is a shared instance, so it is turned back on after each test.
        UpdateManager.instance.setEnabled(true);
    }

    /**
     * Idles every 10 ms for at least seven rounds and at most 50, about half a second, returning
     * once isBusy is false after the sixth round; the minimum gives work just launched time to set
     * isBusy first.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (!viewModel.isBusy && i > 5) {
                return;
            }
        }
    }

    private Tag answer(int index) throws InterruptedException {
        // Reads the tag from the current page, so getPhrases must already hold one.
        Tag tag = viewModel.getPhrases().getValue().getTags().get(index);
        viewModel.selectPhrase(activity, tag);
        settle();
        return tag;
    }

    @Test
    public void theRightAnswerEarnsItsCoinsAndIsCounted() throws InterruptedException {
        answer(1);

        Entry entry = viewModel.getSelectedPhrase().getValue();
        // A right answer counts one hit and one eviction, raises crow, and drops the remaining
        // count from the capacity of 10 to 9.
        assertEquals(1, entry.getMetrics().getHits());
        assertEquals(1, entry.getMetrics().getEvictions());
        assertEquals(1, entry.getStamp().getCrow());
        assertEquals(9, viewModel.getRemainingCount());
        // A new PhraseStore reads the stats back from MMKV, which shows the hit was saved.
        assertEquals(1, new PhraseStore().getStats().getHits());
        assertEquals("right", viewModel.getCurrentPage().getValue().getHint());

        // the award dialog's result moves on to the next phrase and counts the answer
        viewModel.onProgress(1.0F);
        // The 400 ms of looper time let a delayed step run before the page counter and selected
        // index are checked at 1.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1, (int) viewModel.getPageCounter().getValue());
        assertEquals(1, (int) viewModel.getSelectedIndex().getValue());
    }

    // A failing block reaches the caller's error callback as well as the screen's state.
    @Test
    public void aFailedLaunchReachesItsErrorCallback() throws InterruptedException {
        List<Exception> errors = new ArrayList<>();
        // launchSafe takes a context, an error callback and a suspend block; here the block throws
        // at once.
        viewModel.launchSafe(EmptyCoroutineContext.INSTANCE, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        }, (scope, continuation) -> {
            throw new IllegalStateException("failed");
        });
        settle();
        // The error callback receives the thrown exception itself, with its message intact.
        assertEquals("failed", errors.get(0).getMessage());
    }

    @Test
    public void aWrongAnswerEarnsNothing() throws InterruptedException {
        answer(0);

        Entry entry = viewModel.getSelectedPhrase().getValue();
        assertEquals(1, entry.getMetrics().getHits());
        assertEquals(0, entry.getMetrics().getEvictions());
        assertEquals(0, entry.getStamp().getCrow());
        // A wrong answer still counts a hit but raises row instead of crow, earns no eviction, and
        // leaves the view model idle.
        assertEquals(1, entry.getStamp().getRow());
        assertFalse(viewModel.isBusy);
    }

    @Test
    public void takingTheAwardStartsTheCollectionAgain() throws InterruptedException {
        // Three right answers give three evictions, the count that taking the award resets.
        for (int i = 0; i < 3; i++) {
            answer(1);
        }
        assertEquals(3, viewModel.getSelectedPhrase().getValue().getMetrics().getEvictions());

        // Taking the award with the activity returns evictions to 0 and clears isSubmitting.
        viewModel.setSelectedPhrase(activity);
        settle();

        assertEquals(0, viewModel.getSelectedPhrase().getValue().getMetrics().getEvictions());
        assertFalse(viewModel.isSubmitting);
    }
}
