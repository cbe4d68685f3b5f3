/*
 * Checks CoolDownViewModel, built through its factory, which starts from a random temperature
 * between 24 and 48 and lowers it through a group of three steps. Each step's suspend action runs
 * to completion under runBlocking and must return TRUE.
 */
package app.cooldown.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.data.model.Group;
import app.data.model.KeyedAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoolDownViewModelTest {

    @Test
    public void randomTemperatureFallsThroughThreeTimedSteps() throws Exception {
        CoolDownViewModel model = new ViewModelProvider(new ViewModelStore(), new CoolDownViewModelFactory()).get(CoolDownViewModel.class);
        int start = model.getProgress().getValue();
        assertTrue(start >= 24 && start <= 48);

        Group group = model.getTaskData();
        assertEquals(3, group.getItems().size());
        float[] shares = {0.95f, 0.9f, 0.85f};
        for (int i = 0; i < 3; i++) {
            KeyedAction step = group.getItems().get(i);
            Object done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> step.getAction().invoke(cont));
            assertEquals(Boolean.TRUE, done);
            // Each step scales the starting value by its share and truncates, rather than
            // compounding on the previous step. From 30 the values are 28 (28.5), 27 and 25
            // (25.5), where compounding would reach about 25.65 after only two steps.
            assertEquals((int) (start * shares[i]), (int) model.getProgress().getValue());
        }
    }
}
