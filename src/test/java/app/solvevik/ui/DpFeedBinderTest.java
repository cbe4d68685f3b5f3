/*
 * Tests how the feed binder handles item clicks and card actions. A recorder stands in for the
 * tab's callbacks and logs the view-related calls by name, so a single list shows which callbacks
 * the actions reached and in what order. An ad item of type 4 with its own anchor handler takes
 * the click and starts no activity. An item with a link starts an activity. Four card actions must
 * then produce one exact sequence of calls.
 */
package app.solvevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.table.entry.CacheAction;
import app.cache.table.entry.Descriptor;
import app.feed.model.FeedItem;
import app.feed.model.LifecycleCallbacks;
import app.ui.container.model.TypedValue2;

@RunWith(RobolectricTestRunner.class)
public class DpFeedBinderTest {

    /**
     * Only the enter, attach, bind, unbind and detach calls are logged; the lifecycle and
     * visibility callbacks do nothing.
     */
    static final class Recorder implements LifecycleCallbacks {
        final List<String> calls = new ArrayList<>();

        public void onCreate() {}
        public void onResume() {}
        public void onPause() {}
        public void onDestroy() {}
        public void onVisibilityChanged(boolean visible) {}
        public void onEnter(Context context, Descriptor descriptor) { calls.add("enter"); }
        public void onAttachView(Context context, Descriptor descriptor) { calls.add("attach"); }
        public void onBindView(Context context, Descriptor descriptor) { calls.add("bind"); }
        public void onUnbindView(Context context, FeedItem item) { calls.add("unbind"); }
        public void onDetachView(Context context, FeedItem item) { calls.add("detach"); }
    }

    @Test
    public void anItemWithItsOwnClickHandlerKeepsTheClickAndAdCardsReportToTheTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Recorder tab = new Recorder();
        List<View> clicked = new ArrayList<>();
        FeedItem ad = new FeedItem();
        ad.setType(4);
        // The anchor handler collects each view it receives, so the test can check that the click
        // reached it exactly once.
        ad.setAnchorView(clicked::add);
        View view = new View(activity);
        DpFeedBinder.handleItemClick(activity, tab, view, 0, ad);
        assertEquals(1, clicked.size());
        // No activity was started, because the item's own handler took the click.
        assertNull(shadowOf(activity).getNextStartedActivity());

        FeedItem news = new FeedItem();
        // An item with a link URL and no handler of its own must make the binder start an
        // activity.
        news.setLinkUrl("http://127.0.0.1/news/1");
        DpFeedBinder.handleItemClick(activity, tab, view, 1, news);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // The same card descriptor is used for all four actions, dispatched in the order SHOW,
        // CLICK, CLOSE, ERROR.
        Descriptor card = new Descriptor("card", null, null, 0L, 0, 30, null);
        for (CacheAction action : new CacheAction[]{CacheAction.SHOW, CacheAction.CLICK, CacheAction.CLOSE, CacheAction.ERROR}) {
            DpFeedBinder.dispatchItemAction(tab, activity, new TypedValue2<>(card, action, ""));
        }
        // The four actions yield five logged calls in this exact order, so at least one action
        // reaches two callbacks; changing how any action maps to callbacks changes this list.
        assertEquals(List.of("attach", "detach", "bind", "attach", "enter"), tab.calls);
    }
}
