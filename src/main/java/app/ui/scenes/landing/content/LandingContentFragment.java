/*
 * Shows a vertical list of landing scenes followed by one native ad card, and the inner view of
 * that card depends on how many scenes there are. Scene data comes from a ScenesViewModel scoped
 * to the host activity. initData builds the item list, and setItems pushes it into a
 * MultiTypeAdapter that is created lazily and attached to the RecyclerView on first use. Tapping a
 * scene reports an event, opens that scene and sets the shared loading flag.
 */
package app.ui.scenes.landing.content;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.model.NativeAdItem;
import app.ads.adapter.NativeAdAdapter;
import app.ui.holder2.ItemViewHolder;
import app.ui.holder2.ListItemViewHolder;
import app.ui.holder2.ThumbnailViewHolder;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.item.view.AbstractItemView;
import app.scenes.SceneLayouts;
import com.app.scenes.databinding.SpeedLandingBinding;
import app.ui.cache.registry.BaseModeSheet;
import app.kvstore.EventReporter;
import app.scenes.adapter.LandingGuideAdapter2;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LandingContentFragment extends BaseBindingFragment<SpeedLandingBinding, ScenesViewModel> {

  /**
   * Built on the first getAdapter call. The initializer registers a binder only for BaseModeSheet
   * and NativeAdItem, so items of any other class passed to setItems have no binder.
   */
  public final Lazy adapterLazy = LazyKt.lazy(new AdapterInitializer());
  public HashMap viewCache;

  public final void setItems(List<? extends Object> items) {
    RecyclerView recyclerView = this.getBinding().recyclerView;
    // The adapter is attached only on the first call, and later calls just swap the list.
    // notifyDataSetChanged redraws every row because the whole list is replaced.
    if (recyclerView.getAdapter() == null) {
      RecyclerView targetView = this.getBinding().recyclerView;
      targetView.setAdapter(this.getAdapter());
    }
    this.getAdapter().setItems(items);
    this.getAdapter().notifyDataSetChanged();
  }

  @Override
  public int getLayoutId() {
    return SceneLayouts.scenes_fragment_landing_content_speed;
  }

  @Override
  public ScenesViewModel createViewModel() {
    final FragmentActivity hostActivity = this.requireActivity();
    // With the activity as owner, fragments of the same activity that ask for ScenesViewModel
    // share one instance. Scene data and the loading flag are therefore common to them.
    final ViewModel model = new ViewModelProvider(hostActivity, new SceneViewModelFactory())
        .get(ScenesViewModel.class);
    return (ScenesViewModel) model;
  }

  @Override
  public void clearCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  public final MultiTypeAdapter getAdapter() {
    return (MultiTypeAdapter) this.adapterLazy.getValue();
  }

  @Override
  public void initData() {
    final List items = new ArrayList();
    // A null or empty scene list leaves only the ad item in the list.
    final List<BaseModeSheet> scenes = this.getViewModel().getScenes();
    if (!(scenes == null || scenes.isEmpty())) {
      items.addAll(scenes);
    }
    // The card shown after the scenes depends on how many scenes there are
    final AbstractItemView itemView;
    // Null counts as zero. For example, three scenes pick a ListItemViewHolder and give a
    // four-entry list: the three scenes, then the ad item.
    switch (scenes != null ? scenes.size() : 0) {
      case 0:
        // With no scene to choose, tapping the card forwards a back press. getActivity can return
        // null once the fragment is detached, hence the check.
        itemView = new ItemViewHolder(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            ComponentActivity activity = LandingContentFragment.this.getActivity();
            if (activity != null) {
              activity.onBackPressed();
            }
          }
        });
        break;
      case 1:
        itemView = new ThumbnailViewHolder();
        break;
      default:
        itemView = new ListItemViewHolder();
    }

    String title = getViewModel().getSceneInfo().getTitle();
    // A missing title falls back to an empty string, so NativeAdItem always receives a non-null
    // title.
    if (title == null) {
      title = "";
    }
    items.add(new NativeAdItem(title, itemView));
    this.setItems(items);
  }

  @Override
  public void initViews() {
    RecyclerView recyclerView = this.getBinding().recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views are dropped along with the destroyed view. clearCache skips the call when the
    // map was never created.
    this.clearCache();
  }

  public static final ScenesViewModel viewModelOf(LandingContentFragment fragment) {
    return fragment.getViewModel();
  }

  final class AdapterInitializer extends Lambda<MultiTypeAdapter>
      implements Function0<MultiTypeAdapter> {

    AdapterInitializer() {
      super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
      // BaseModeSheet rows use the guide adapter with the click handler below. NativeAdItem rows
      // use NativeAdAdapter with a callback that discards its events.
      MultiTypeAdapter adapter = new MultiTypeAdapter();
      Class sheetClass = BaseModeSheet.class;
      ClickableAdapter guideAdapter = new LandingGuideAdapter2();
      guideAdapter.setClickListener(new ClickableAdapter.OnItemClickListener<BaseModeSheet>() {

        @Override
        public void onItemClick(View view, int position, BaseModeSheet model) {
          // On each tap the code reports a stop event labelled with the scene meta, then opens the
          // tapped scene, then sets loading to true. requireContext throws if the fragment is no
          // longer attached.
          EventReporter.shared.reportStop(LandingContentFragment.viewModelOf(LandingContentFragment.this).getSceneMeta().getLabel());
          Context context = LandingContentFragment.this.requireContext();
          model.open(context);
          LandingContentFragment.viewModelOf(LandingContentFragment.this).getLoading().setValue(true);
        }
      });
      adapter.register(sheetClass, guideAdapter);
      Class adItemClass = NativeAdItem.class;
      FragmentActivity activity = LandingContentFragment.this.requireActivity();
      LandingContentNoOpCallback callback = LandingContentNoOpCallback.INSTANCE;
      adapter.register(adItemClass, new NativeAdAdapter(activity, callback));
      return adapter;
    }

  }
}
