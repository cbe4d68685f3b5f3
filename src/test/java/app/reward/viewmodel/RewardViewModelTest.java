/*
 * Tests RewardViewModel's lottery: the weighted prize draw, spending chances, daily challenge
 * progress, the reset of saved state from an earlier day, and the error when no chance is left.
 * setUp initializes MMKV and saves an empty string through LotteryRepository, so each test starts
 * without saved state and loadState builds a default. state2 holds the remaining chances, state3
 * the LotteryInfo with its challenge items and resultState the last draw; the tests idle the main
 * looper before reading what loadState and saveState produced.
 */
package app.reward.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import analytics.throttle.WeightedRandomPicker;
import app.lottery.model.LotteryInfo;
import app.lottery.repository.LotteryRepository;
import app.ui.base.ErrorEvent;
import kotlin.ranges.IntRange;

@RunWith(RobolectricTestRunner.class)
public class RewardViewModelTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // blockingGet waits for the save to finish before the test runs.
        new LotteryRepository().save("").blockingGet();
    }

    @Test
    public void prizesAreDrawnSixtyFifteenTwentyFive() {
        LotteryRepository repository = new LotteryRepository();
        Map<Integer, Integer> counts = new HashMap<>();
        // 10,000 draws counted by weight: the expected counts are 6000, 1500 and 2500, with
        // tolerances of 300, 250 and 250, each roughly six or more standard deviations of the
        // binomial count.
        for (int i = 0; i < 10000; i++) {
            WeightedRandomPicker.WeightedItem<IntRange> item = repository.randomPoint();
            counts.merge(item.getWeight(), 1, Integer::sum);
        }
        assertEquals(3, counts.size());
        assertEquals(6000, counts.get(60), 300);
        assertEquals(1500, counts.get(15), 250);
        assertEquals(2500, counts.get(25), 250);
    }

    @Test
    public void eachSpinUsesOneChanceDrawsAPrizeAndAdvancesTheDailyChallenge() {
        RewardViewModel viewModel = new RewardViewModel();
        viewModel.loadState();
        shadowOf(Looper.getMainLooper()).idle();
        LotteryInfo state = viewModel.getState3().getValue();
        assertTrue(state.isEnabled());
        // A fresh day starts with 30 chances.
        assertEquals(30, (int) viewModel.getState2().getValue());

        // Five spins use five chances, 30 down to 25, and each adds one to the first challenge
        // item, which is claimable at 5; the second item stays at 0 until then.
        for (int i = 0; i < 5; i++) {
            viewModel.startCountdown();
        }
        assertEquals(25, (int) viewModel.getState2().getValue());
        assertNotNull(viewModel.getResultState().getValue());
        LotteryInfo.LotteryItem first = state.getItems().get(0);
        assertEquals(5, first.getCurrent());
        assertTrue(first.isClaimable());
        assertEquals(0, state.getItems().get(1).getCurrent());

        // The sixth spin moves progress on to the second item, which is not claimable at 1.
        viewModel.startCountdown();
        assertEquals(1, state.getItems().get(1).getCurrent());
        assertFalse(state.getItems().get(1).isClaimable());
    }

    @Test
    public void todaysStateIsKeptAndYesterdaysIsReset() {
        RewardViewModel viewModel = new RewardViewModel();
        viewModel.loadState();
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.startCountdown();
        shadowOf(Looper.getMainLooper()).idle();

        RewardViewModel reopened = new RewardViewModel();
        reopened.loadState();
        shadowOf(Looper.getMainLooper()).idle();
        // A new view model loading on the same day sees the saved spin: 29 chances and progress 1.
        assertEquals(29, (int) reopened.getState2().getValue());
        assertEquals(1, reopened.getState3().getValue().getItems().get(0).getCurrent());

        LotteryInfo old = reopened.createDefaultState();
        // Two days back is 2 * 24 * 3600 * 1000 = 172,800,000 ms before now; state that old loads
        // as a fresh day with 30 chances.
        old.timestamp = System.currentTimeMillis() - 2L * 24 * 3600 * 1000;
        old.setPageNum(3);
        reopened.saveState(old);
        shadowOf(Looper.getMainLooper()).idle();
        RewardViewModel nextDay = new RewardViewModel();
        nextDay.loadState();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, (int) nextDay.getState2().getValue());
    }

    @Test
    public void noSpinIsLeftAfterTheLastChance() {
        RewardViewModel viewModel = new RewardViewModel();
        // Chances are set straight to 0 without loadState; a spin then leaves the count at 0 and
        // puts an ErrorEvent on getState.
        viewModel.getState3().setValue(viewModel.createDefaultState());
        viewModel.getState2().setValue(0);

        viewModel.startCountdown();

        assertEquals(0, (int) viewModel.getState2().getValue());
        assertTrue(viewModel.getState().getValue() instanceof ErrorEvent);
    }
}
