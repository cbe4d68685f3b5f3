/*
 * Checks the lifecycle of a PresenterWidget through the fragment it exposes. NewsWidget appends
 * each callback it receives to events, in the order received. Adding the fragment must parse the
 * arguments, build the view, then show it, and bind a presenter whose model is the widget. Hiding
 * and then removing the fragment must end with hide and clear both the presenter's model and the
 * widget's activity.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresenterWidgetTest {

    /**
     * Test double whose callbacks only record their order, so the assertions can compare the whole
     * sequence as one list.
     */
    static final class NewsWidget extends PresenterWidget<PresenterBase<NewsWidget>> {
        final List<String> events = new ArrayList<>();
        TextView content;

        @Override
        public Object getContentLayout() {
            content = new TextView(getHostContext());
            return content;
        }

        @Override
        public void onParseArguments(Bundle savedInstanceState) {
            // With the arguments the test sets, this records "args:tech".
            events.add("args:" + getFragmentArguments().getString("channel"));
        }

        @Override
        public void onContentViewCreated(View rootView) {
            events.add("view");
        }

        @Override
        public PresenterBase<NewsWidget> createPresenter() {
            return new PresenterBase<NewsWidget>() {};
        }

        @Override
        public void onShow() {
            events.add("show");
        }

        @Override
        public void onHide() {
            events.add("hide");
        }
    }

    @Test
    public void theWidgetsPageBuildsItsViewThenItsPresenterAndFollowsTheHostsLifecycle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsWidget widget = new NewsWidget();
        Fragment page = widget.getFragment();
        // getFragment returns the same fragment on each call, so arguments set afterwards reach
        // the instance that gets added.
        assertSame(page, widget.getFragment());
        Bundle args = new Bundle();
        args.putString("channel", "tech");
        // Arguments are set before the fragment is added, so onParseArguments sees them during
        // creation.
        widget.setFragmentArguments(args);

        // commitNow runs the transaction synchronously, so every callback has fired before the
        // next assertion.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(List.of("args:tech", "view", "show"), widget.events);
        assertSame(widget, widget.presenter.model);
        assertSame(activity, widget.getHostActivity());

        // Hide and remove are separate synchronous commits, so hide is delivered before teardown.
        // The last recorded event must still be hide, because removal adds no event of its own.
        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertEquals("hide", widget.events.get(widget.events.size() - 1));
        assertNull(widget.presenter.model);
        assertNull(widget.activity);
    }
}
