/*
 * Tests CounterViewModel's card count: a default of 50, one card used per retry click, entries
 * published on every fourth click, and an error state once no cards remain. Before each test,
 * setUp starts MMKV and writes an empty string under a decoded key. The helper loaded() builds a
 * view model and pumps the main looper until its loading value is set, so most tests start from
 * the stored cards.
 */
package app.cache.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.strings.StringDecoder;
import app.ui.base.ErrorEvent;

@RunWith(RobolectricTestRunner.class)
public class CounterViewModelTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, 241), "");
    }

    private CounterViewModel loaded() {
        CounterViewModel viewModel = new CounterViewModel();
        // Polls at most 500 times, idling the main looper and sleeping 20 ms per round (about 10 s
        // in all), and stops once getLoading() holds any value; the view model is returned even if
        // that never happens.
        for (int i = 0; i < 500 && viewModel.getLoading().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return viewModel;
    }

    @Test
    public void cardsStartAtTheDefaultCountAndTheListIsFilled() {
        CounterViewModel viewModel = loaded();
        // Once loading is done, the count is the default 50 and the item list holds 26 entries.
        assertEquals(50, viewModel.remaining);
        assertTrue(viewModel.getLoading().getValue());
        assertEquals(26, viewModel.getItems().getValue().size());
    }

    @Test
    public void eachScratchUsesACardAndEveryFourthPublishesTheMode() {
        CounterViewModel viewModel = loaded();
        for (int i = 0; i < 3; i++) {
            viewModel.onRetryClick(null);
        }
        // Three clicks take 50 down to 47, and state2's limit follows the count; entries stay null
        // until the fourth click.
        assertEquals(47, viewModel.remaining);
        assertEquals(47, viewModel.state2.getLimit());
        assertNull(viewModel.getEntries().getValue());

        viewModel.onRetryClick(null);
        assertNotNull(viewModel.getEntries().getValue());
        assertEquals(46, viewModel.remaining);
    }

    @Test
    public void aScratchBeforeTheStoredCardsArriveUsesTheDefaults() {
        // loaded() is not called here, so the click comes before the stored cards arrive; it
        // starts from the default 50 and leaves 49.
        CounterViewModel viewModel = new CounterViewModel();

        viewModel.onRetryClick(null);

        assertEquals(49, viewModel.state2.getLimit());
    }

    @Test
    public void noScratchIsLeftWhenTheCardsAreUsedUp() {
        CounterViewModel viewModel = loaded();
        // With the count forced to zero, the click sets an ErrorEvent state and leaves busy unset.
        viewModel.remaining = 0;

        viewModel.onRetryClick(null);

        assertTrue(viewModel.getState().getValue() instanceof ErrorEvent);
        assertNull(viewModel.getBusy().getValue());
    }
}
