/*
 * Shows one task group from a ScenesViewModel shared across the host activity: a title, an
 * optional subtitle and a list of KeyedAction rows. Each Group posted to the view model's task
 * LiveData goes to showGroup, which fills the texts and hands the items to showItems. showItems
 * feeds a single lazily built MultiTypeAdapter. initViews must give the RecyclerView its layout
 * manager before rows can appear.
 */
package app.task.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.scenes.adapter.TaskAdapter;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.ui.base.binding.BaseBindingFragment;
import app.signal.databinding.FragmentTaskBinding;
import app.data.model.Group;
import app.data.model.KeyedAction;
import com.drakeet.multitype.MultiTypeAdapter;
import app.strings.StringDecoder;
import app.scenes.SceneLayouts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 任务列表Fragment
 * 显示任务的标题、副标题及其关联的条目列表
 */
public final class TaskListFragment extends BaseBindingFragment<FragmentTaskBinding, ScenesViewModel> {
    /**
     * Public and nullable; the only uses in this class are clearing it when non-null.
     */
    public HashMap viewCache;
    /**
     * Built on the first getItemAdapter call via AdapterFactory.INSTANCE, then the same adapter is
     * returned on every later call.
     */
    public final Lazy<MultiTypeAdapter> adapterDelegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    static {
        // 解码结果未被使用
        StringDecoder.decode(new byte[]{}, 30);
    }

    public final MultiTypeAdapter getItemAdapter() {
        return (MultiTypeAdapter) this.adapterDelegate.getValue();
    }

    /**
     * 延迟创建条目列表的Adapter，并为 {@link KeyedAction} 注册 {@link TaskAdapter}
     */
    public static final class AdapterFactory extends Lambda<MultiTypeAdapter>
            implements Function0<MultiTypeAdapter> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            // Arity 0 matches the no-argument invoke of Function0.
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            // Only KeyedAction is registered, so items of any other type have no row binder.
            adapter.register(KeyedAction.class, new TaskAdapter());
            return adapter;
        }
    }

    public final void showGroup(Group group) {
        // A null group is ignored, so whatever was shown before stays on screen.
        if (group == null) return;
        TextView titleText = ((FragmentTaskBinding)this.getBinding()).titleText;
        titleText.setText(group.getKey());
        CharSequence info = group.getValue();
        // An empty value hides the subtitle with 8 (View.GONE), so it takes no space; a non-empty
        // value sets the text and shows it with 0 (View.VISIBLE).
        if (info.length() == 0) {
            View subtitleView = ((FragmentTaskBinding)this.getBinding()).subtitle;
            subtitleView.setVisibility(8);
        } else {
            TextView subtitleText = ((FragmentTaskBinding)this.getBinding()).subtitle;
            subtitleText.setText(info);
            View subtitleView = ((FragmentTaskBinding)this.getBinding()).subtitle;
            subtitleView.setVisibility(0);
        }
        List items = group.getItems();
        this.showItems(items);
    }

    public final void showItems(List<KeyedAction> items) {
        RecyclerView recyclerView = ((FragmentTaskBinding)this.getBinding()).recyclerView;
        // The adapter is attached only once; later calls reuse it and just replace its items.
        if (recyclerView.getAdapter() == null) {
            RecyclerView listView = ((FragmentTaskBinding)this.getBinding()).recyclerView;
            listView.setAdapter(this.getItemAdapter());
        }

        // A null list becomes an empty list, which clears the rows; notifyDataSetChanged then
        // redraws every row.
        this.getItemAdapter().setItems(items == null ? CollectionsKt.emptyList() : items);
        this.getItemAdapter().notifyDataSetChanged();
    }

    public static final class Marker {
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_task;
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Scoped to the activity, so fragments in the same activity get the same ScenesViewModel
        // instance.
        ViewModel viewModel = new ViewModelProvider(this.requireActivity(), new SceneViewModelFactory())
                .get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = ((FragmentTaskBinding)this.getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        ((ScenesViewModel)this.getViewModel()).getTaskLiveData().observe(this.getViewLifecycleOwner(), new Observer<Group>() {
            @Override
            public final void onChanged(Group item) {
                TaskListFragment.this.showGroup(item);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
