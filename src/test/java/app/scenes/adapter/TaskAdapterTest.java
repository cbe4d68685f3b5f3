/*
 * Checks that a task row's parts follow the step's version. Each row of expected holds a version,
 * the tag view's visibility and the hint view's visibility. With View.GONE as 8 and VISIBLE as 0,
 * version 1 hides both, 2 shows only the hint and 3 shows only the tag.
 */
package app.scenes.adapter;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.data.model.KeyedAction;
import app.signal.databinding.TaskViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {

    @Test
    public void taskRowShowsHintWhileRunningAndTagWhenDone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TaskAdapter adapter = new TaskAdapter();
        TaskAdapter.TaskHolder holder = (TaskAdapter.TaskHolder) adapter.onCreateViewHolder(
                LayoutInflater.from(parent.getContext()), parent);
        TaskViews views = holder.getBinding();
        // The same holder is bound again for each version, so each bind must set both
        // visibilities, not just the ones that change.
        KeyedAction step = new KeyedAction("step", cont -> Boolean.TRUE);
        int[][] expected = {{1, 8, 8}, {2, 8, 0}, {3, 0, 8}};
        for (int[] row : expected) {
            step.setVersion(row[0]);
            adapter.onBindViewHolder(holder, step);
            assertEquals("step", ((TextView) views.titleView).getText().toString());
            assertEquals(row[1], views.tagView.getVisibility());
            assertEquals(row[2], views.hintView.getVisibility());
        }
    }
}
