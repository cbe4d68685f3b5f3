/*
 * Shows a vertical list in a RecyclerView: the scenes held by the activity-scoped ScenesViewModel,
 * plus one NativeAdItem. initViews sets the layout manager, initData builds the item list, and
 * submitList hands that list to a MultiTypeAdapter that is created lazily. The adapter renders
 * BaseModeSheet items with LandingGuideAdapter and NativeAdItem with NativeAdAdapter. Clicking a
 * sheet reports the scene footer, opens the sheet and raises the view model's loading flag.
 */
package app.ui.scenes.landing.content;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.ads.adapter.NativeAdAdapter;
import app.ads.model.NativeAdItem;
import app.ui.holder2.CardViewHolder;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.scenes.SceneLayouts;
import com.app.scenes.databinding.CardLandingBinding;
import app.ui.cache.registry.BaseModeSheet;
import app.kvstore.EventReporter;
import app.scenes.adapter.LandingGuideAdapter;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CardLandingFragment extends BaseBindingFragment<CardLandingBinding, ScenesViewModel> {

    public HashMap cache;

    @Override
    public void clearCache() {
        // Reading the field once into a local means the null check and the clear act on the same
        // map.
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return SceneLayouts.scenes_fragment_landing_content_card;
    }

    @Override
    public ScenesViewModel createViewModel() {
        // The provider is keyed on the host activity, so every fragment of that activity asking
        // for ScenesViewModel through this factory gets the same instance and the same scenes and
        // loading state.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SceneViewModelFactory()).get(ScenesViewModel.class);
        return (ScenesViewModel) viewModel;
    }

    /**
     * Needs the binding to exist, so call it only after the view is created.
     */
    public final void submitList(List<? extends Object> items) {
        RecyclerView recyclerView = ((CardLandingBinding) getBinding()).recyclerView;
        // The adapter is attached only on the first call, and later calls reuse it.
        if (recyclerView.getAdapter() == null) {
            RecyclerView listView = ((CardLandingBinding) getBinding()).recyclerView;
            listView.setAdapter(getAdapter());
        }
        // The whole item list is replaced, so a full notifyDataSetChanged redraw follows rather
        // than a per-item update.
        getAdapter().setItems(items);
        getAdapter().notifyDataSetChanged();
    }

    public static final ScenesViewModel access$viewModelOf(CardLandingFragment cardLandingFragment) {
        return cardLandingFragment.getViewModel();
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    // Built on first use; registers the mode sheet and native ad item types
    public final Lazy<MultiTypeAdapter> adapterLazy = LazyKt.lazy(() -> {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        Class sheetClass = BaseModeSheet.class;
        ClickableAdapter guideAdapter = new LandingGuideAdapter();
        guideAdapter.setClickListener(new ClickableAdapter.OnItemClickListener<BaseModeSheet>() {
            @Override
            public void onItemClick(View view, int position, BaseModeSheet sheet) {
                // The footer is reported before the sheet opens. Loading is then set to true on
                // the shared view model, where other observers of that state can react to it.
                EventReporter.shared.reportStop(CardLandingFragment.access$viewModelOf(CardLandingFragment.this)
                        .getSceneMeta().getFooter());
                Context context = CardLandingFragment.this.requireContext();
                sheet.open(context);
                CardLandingFragment.access$viewModelOf(CardLandingFragment.this).getLoading().setValue(Boolean.TRUE);
            }
        });
        adapter.register(sheetClass, guideAdapter);
        Class adItemClass = NativeAdItem.class;
        FragmentActivity activity = CardLandingFragment.this.requireActivity();
        CardLandingNoopConsumer noopConsumer = CardLandingNoopConsumer.INSTANCE;
        adapter.register(adItemClass, new NativeAdAdapter(activity, noopConsumer));
        return adapter;
    });

    @Override
    public void initViews() {
        RecyclerView recyclerView = ((CardLandingBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down its view state.
        clearCache();
    }

    @Override
    public void initData() {
        ArrayList arrayList = new ArrayList();
        Collection scenes = getViewModel().getScenes();
        boolean noScenes = false;
        // A null scene collection is treated like an empty one, so the list then holds only the ad
        // item.
        if (scenes == null || scenes.isEmpty()) {
            noScenes = true;
        }
        if (!noScenes) {
            arrayList.addAll(scenes);
        }
        // A null title becomes an empty string, so NativeAdItem always receives a non-null title.
        String title = getViewModel().getSceneInfo().getTitle();
        if (title == null) {
            title = "";
        }
        CardViewHolder cardViewHolder = new CardViewHolder();
        // With exactly two entries the item goes between them, otherwise at the end
        if (arrayList.size() != 2) {
            arrayList.add(new NativeAdItem(title, cardViewHolder));
        } else {
            arrayList.add(1, new NativeAdItem(title, cardViewHolder));
        }
        submitList(arrayList);
    }
}
