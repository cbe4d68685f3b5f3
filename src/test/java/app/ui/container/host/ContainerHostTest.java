/*
 * Wraps two kinds of container in app.ads.host.ActivityHost and checks how it shows a view. One is
 * a ViewGroupHost that HostFactory builds over a given layout; the other is this package's
 * ActivityHost over an activity's content view. showView replaces whatever the container held with
 * one match-parent child, and close empties it. The wrapper returns the activity even when the
 * container reports none. A null view throws with the given scene name in the message and leaves
 * the container empty.
 */
package app.ui.container.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.container.model.Token;

@RunWith(RobolectricTestRunner.class)
public class ContainerHostTest {

    @Test
    public void viewGroupContainerShowsTheViewAndClosesEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout slot = new FrameLayout(activity);
        activity.setContentView(slot);
        // The full name is needed because this package has its own class named ActivityHost.
        app.ads.host.ActivityHost host = new app.ads.host.ActivityHost(HostFactory.create(slot));

        TextView first = new TextView(activity);
        host.showView(first, "scene");
        // The view is added straight into the given FrameLayout, with no extra layout around it.
        assertEquals(1, slot.getChildCount());
        assertSame(first, slot.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, first.getLayoutParams().width);
        assertTrue(first.isAttachedToWindow());

        View second = new View(activity);
        // A second show replaces rather than stacks, so the count stays at 1.
        host.showView(second, "scene");
        assertEquals(1, slot.getChildCount());
        assertSame(second, slot.getChildAt(0));

        // All three getters resolve to the activity the slot lives in.
        assertSame(activity, host.getActivity());
        assertSame(activity, host.getContext());
        assertSame(activity, host.getHostActivity());

        host.close();
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void activityContainerUsesTheContentViewAndMatchesItsTarget() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityHost container = new ActivityHost(activity);
        app.ads.host.ActivityHost host = new app.ads.host.ActivityHost(container);

        TextView view = new TextView(activity);
        host.showView(view, "page");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This container's parent is the activity's android.R.id.content view, and the shown view
        // becomes its first child.
        assertSame(content, container.getParent());
        assertSame(view, content.getChildAt(0));
        assertSame(activity, host.getActivity());

        // matches compares by token value: a new Token("a") matches the target, Token("b") does
        // not.
        container.setTarget(new Token("a"));
        assertTrue(container.matches(new Token("a")));
        assertFalse(container.matches(new Token("b")));

        host.close();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void viewGroupContainerHasNoActivityOfItsOwnAndRefusesNoView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroupHost container = HostFactory.create(new FrameLayout(activity));
        assertNull(container.getActivity());
        app.ads.host.ActivityHost host = new app.ads.host.ActivityHost(container);
        // The container answers null, yet the wrapper still returns the activity.
        assertSame(activity, host.getActivity());
        try {
            host.showView(null, "scene");
            fail();
        } catch (Exception expected) {
            // The label passed to showView is carried into the error message.
            assertTrue(expected.getMessage().contains("scene"));
        }
        // A failed show adds nothing to the container's parent.
        assertEquals(0, container.getParent().getChildCount());
    }
}
