/*
 * Tests that AnimatorFactory builds animation controllers bound to an activity's lifecycle. Each
 * controller is created with a setup lambda that receives its event channel, and the tests collect
 * events by observing that channel forever. The zoom test pauses, resumes and destroys the
 * activity and checks that the AnimatorSet follows; the rotation test checks that an object
 * animator starts again after a cancel.
 */
package app.animation.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ui.zoom.anim.ZoomAnimatorStarter;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AnimatorFactoryTest {

    @Test
    public void zoomAnimationFollowsTheScreenLifecycle() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        List<AnimationEvent> events = new ArrayList<>();
        // The cast relies on ANIMATOR_SET producing an AnimatorSetController. The lambda runs
        // ZoomAnimatorStarter on the channel before subscribing, and returns Unit as the Kotlin
        // function type requires.
        AnimatorSetController zoom = (AnimatorSetController) new AnimatorFactory().createAnimator(activity, AnimatorKind.ANIMATOR_SET, channel -> {
            ZoomAnimatorStarter.INSTANCE.invoke(channel);
            channel.observeForever(events::add);
            return Unit.INSTANCE;
        });
        // After the view come the duration, 1000 ms, and the scale steps 1.0, 1.1 and back to 1.0.
        zoom.start(new View(activity), 1000L, 1.0f, 1.1f, 1.0f);
        assertTrue(zoom.animatorSet.isStarted());
        assertTrue(events.get(0) instanceof AnimationEvent.StartEvent);

        screen.pause();
        assertTrue(zoom.animatorSet.isPaused());
        screen.resume();
        assertTrue(!zoom.animatorSet.isPaused());

        // Destroying the screen drops the set, and exactly one cancel is expected, with an end
        // event as the last one.
        screen.pause().stop().destroy();
        assertNull(zoom.animatorSet);
        assertTrue(events.get(events.size() - 1) instanceof AnimationEvent.EndEvent);
        assertEquals(1, countOf(events, AnimationEvent.CancelEvent.class));

        // a cancelled animation can be started again, and still reports its events
        zoom.start(new View(activity), 1000L, 1.0f, 1.1f, 1.0f);
        assertTrue(events.get(events.size() - 1) instanceof AnimationEvent.StartEvent);
    }

    @Test
    public void theLotteryRotationStartsAgainAfterACancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<AnimationEvent> events = new ArrayList<>();
        AnimationController rotation = new AnimatorFactory().createAnimator(activity, AnimatorKind.OBJECT_ANIMATOR, channel -> {
            channel.observeForever(events::add);
            return Unit.INSTANCE;
        });
        // A 2000 ms turn from 0 to 360 degrees, cancelled at once so the restart follows a cancel.
        rotation.start(new View(activity), 2000L, 0f, 360f);
        rotation.cancel();

        rotation.start(new View(activity), 2000L, 0f, 360f);

        assertTrue(events.get(events.size() - 1) instanceof AnimationEvent.StartEvent);
    }

    /**
     * Counts the events that are instances of type, subclasses included.
     */
    private static int countOf(List<AnimationEvent> events, Class<?> type) {
        int count = 0;
        for (AnimationEvent event : events) {
            if (type.isInstance(event)) {
                count++;
            }
        }
        return count;
    }
}
