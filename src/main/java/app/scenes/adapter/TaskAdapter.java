/*
 * Binds KeyedAction items to scenes_item_task rows, showing each action's key as the title and
 * choosing from its version which of the tag and hint views is shown.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.scenes.SceneLayouts;
import app.signal.databinding.TaskViews;
import app.data.model.KeyedAction;

/**
 * 任务列表适配器
 *
 * 将 {@link KeyedAction} 绑定到 scenes_item_task 布局，
 * 根据任务版本（version）切换标签/提示文本的可见性。
 * 继承 {@link BaseBindingAdapter}。
 */
public final class TaskAdapter extends BaseBindingAdapter<KeyedAction> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(SceneLayouts.scenes_item_task, parent, false);
        return new TaskHolder(view);
    }
    /**
     * 任务列表项视图持有者
     *
     * 持有 TaskViews 绑定实例，将 KeyedAction 的 key 显示为标题，
     * 根据版本号控制标签和提示文本的可见性。
     */
    public final class TaskHolder extends BindingViewHolder<KeyedAction, TaskViews> {
        public TaskHolder(View itemView) {
            super(itemView);
        }
    /**
     * 绑定任务数据到列表项视图
     *
     * 将任务 key 设为标题，根据版本（2→提示文本可见，3→标签可见，其余→两者均隐藏）
     * 控制相应视图的显隐
     */
        @Override
        public void bind(KeyedAction item) {
            TextView textView = getBinding().titleView;
            textView.setText(item.getKey());
            // Both views are set in every branch because holders are recycled; leaving one
            // untouched would keep the visibility from whatever item the row showed before.
            int version = item.getVersion();
            if (version != 2) {
                if (version != 3) {
                    // Example: version 1 or 4 fails both checks, so tag and hint are GONE (8) and
                    // only the title shows.
                    View tagView = getBinding().tagView;
                    tagView.setVisibility(8);
                    View hintView = getBinding().hintView;
                    hintView.setVisibility(8);
                    return;
                }
                View tagView2 = getBinding().tagView;
                tagView2.setVisibility(0);
                View hintView2 = getBinding().hintView;
                hintView2.setVisibility(8);
                return;
            }
            // Reached only for version 2; the tag is hidden so a row that last showed a version 3
            // item loses its tag.
            View tagView3 = getBinding().tagView;
            tagView3.setVisibility(8);
            View hintView3 = getBinding().hintView;
            hintView3.setVisibility(0);
        }
    }
}
