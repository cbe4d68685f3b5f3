/*
 * Binds PageTask entries into task rows: the holder caches a name label, a state icon and a
 * progress bar, and each bind sets the name and shows exactly one of the icon or the bar depending
 * on the task's state.
 */
package app.scenes.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.ads.request.ViewIds;
import app.ads.request.FeedLayouts;
import app.database.page.dao.PageTask;

public final class NewsTaskAdapter extends ItemViewBinder<PageTask, NewsTaskAdapter.TaskViewHolder> {
    @Override
    public void onBindViewHolder(TaskViewHolder taskViewHolder, PageTask pageTask) {
        taskViewHolder.getNameView().setText(pageTask.getName());
        // Both views are set on every path because holders are recycled: a row that showed the
        // icon for a state-3 task must hide it again when it is rebound to, say, a state-2 or
        // state-0 task, which gets the bar.
        int state = pageTask.getState();
        // Only state 3 shows the state icon; every other state shows the progress bar.
        if (state == 2 || state != 3) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the hidden view also gives up its layout
            // space.
            taskViewHolder.getStateIconView().setVisibility(8);
            taskViewHolder.getProgressBar().setVisibility(0);
            return;
        }
        taskViewHolder.getStateIconView().setVisibility(0);
        taskViewHolder.getProgressBar().setVisibility(8);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(FeedLayouts.news_item_scenes_task, parent, false);
        return new TaskViewHolder(view);
    }

    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ProgressBar progressBar;
        public final ImageView stateIconView;

        public TaskViewHolder(View view) {
            super(view);
            // The three views are resolved once here, and the getters hand back these cached
            // references on every bind.
            View findViewById = view.findViewById(ViewIds.task_name_tv);
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.task_state_iv);
            this.stateIconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.task_state_pb);
            this.progressBar = (ProgressBar) findViewById3;
        }

        public final ImageView getStateIconView() {
            return this.stateIconView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ProgressBar getProgressBar() {
            return this.progressBar;
        }
    }
}
