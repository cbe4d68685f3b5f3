/*
 * Shows a single NativeAdItem in a RecyclerView, titled from the activity-scoped ScenesViewModel's
 * scene info. initViews sets a vertical layout manager, and initData builds the one-item list and
 * passes it to submitList. submitList attaches the lazily built MultiTypeAdapter once, then
 * replaces its items. Only NativeAdItem is registered, rendered by NativeAdAdapter with a
 * do-nothing result consumer. Clicking the item's view holder sends a back press to the host
 * activity.
 */
package app.ui.scenes.landing.content;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.adapter.NativeAdAdapter;
import app.ads.model.NativeAdItem;
import app.ui.holder2.ItemViewHolder;
import app.ui.base.binding.BaseBindingFragment;
import app.scenes.SceneLayouts;
import com.app.scenes.databinding.SpeedLandingBinding;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SpeedLandingFragment extends BaseBindingFragment<SpeedLandingBinding, ScenesViewModel> {

    public HashMap cache;

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_landing_content_speed;
    }

    @Override
    public ScenesViewModel createViewModel() {
        // Scoped to the host activity, so the same ScenesViewModel instance is shared with that
        // activity's other fragments.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    public final void submitList(List<? extends Object> items) {
        RecyclerView recyclerView = ((SpeedLandingBinding) getBinding()).recyclerView;
        // The adapter is set only the first time, and later calls just swap items and redraw
        // everything.
        if (recyclerView.getAdapter() == null) {
            RecyclerView listView = ((SpeedLandingBinding) getBinding()).recyclerView;
            listView.setAdapter(getAdapter());
        }
        getAdapter().setItems(items);
        getAdapter().notifyDataSetChanged();
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    // Built on first use; registers the native ad item type
    public final Lazy<MultiTypeAdapter> adapterLazy = LazyKt.lazy(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        Class adItemClass = NativeAdItem.class;
        FragmentActivity activity = requireActivity();
        SpeedLandingNoopConsumer noopConsumer = SpeedLandingNoopConsumer.INSTANCE;
        adapter.register(adItemClass, new NativeAdAdapter(activity, noopConsumer));
        return adapter;
    });

    @Override
    public void initViews() {
        RecyclerView recyclerView = ((SpeedLandingBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void initData() {
        ArrayList arrayList = new ArrayList();
        // Clicking the item goes back
        ItemViewHolder itemViewHolder = new ItemViewHolder(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity is null once the fragment is detached, and in that case the click
                // does nothing.
                ComponentActivity activity = SpeedLandingFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        String title = getViewModel().getSceneInfo().getTitle();
        // A missing title becomes an empty string before it reaches NativeAdItem.
        if (title == null) {
            title = "";
        }
        arrayList.add(new NativeAdItem(title, itemViewHolder));
        submitList(arrayList);
    }
}
