/*
 * Checks GuideHelper.showGuide, which calls back once its target view has a size. The scope uses
 * the unconfined dispatcher, so a target that is already laid out gets its callback before
 * showGuide returns. For a zero-size target the callback comes later and asynchronously, so the
 * tests poll or sleep in real time.
 */
package app.guide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class GuideHelperTest {

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private View showGuideOn(int width, AtomicInteger shown) {
        View target = new View(RuntimeEnvironment.getApplication());
        // Lays the view out as a square of the given width; a width of 0 leaves it with no size.
        target.layout(0, 0, width, width);
        GuideHelper.INSTANCE.showGuide(scope, target, () -> {
            shown.incrementAndGet();
            return Unit.INSTANCE;
        });
        return target;
    }

    @Test
    public void guideIsShownOnceTheTargetIsLaidOut() throws InterruptedException {
        AtomicInteger shown = new AtomicInteger();
        showGuideOn(80, shown);
        assertEquals(1, shown.get());

        AtomicInteger waiting = new AtomicInteger();
        View target = showGuideOn(0, waiting);
        assertEquals(0, waiting.get());
        target.layout(0, 0, 80, 40);
        // Polls every 20 ms for at most 10 seconds (500 × 20 ms), stopping as soon as the callback
        // has run.
        for (int i = 0; i < 500 && waiting.get() == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, waiting.get());
    }

    @Test
    public void guideIsDroppedWhenTheTargetGetsNoSizeWithinThreeSeconds() throws InterruptedException {
        AtomicInteger shown = new AtomicInteger();
        View target = showGuideOn(0, shown);
        // Waiting 3.3 seconds passes the three-second limit, so a size given afterwards no longer
        // brings up the guide.
        Thread.sleep(3300);
        target.layout(0, 0, 80, 40);
        Thread.sleep(200);
        assertEquals(0, shown.get());
    }
}
