package app.ui.scenes.landing.content;

import O0OO00.o0oOOOoo.oO0OOooO.O0OO00_2;
import O0OO00.oO00ooo0.o0oo00O;
import O0OO00.oO00ooo0.oo0O0;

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
import app.features.scenes.SceneLayouts;
import app.features.scenes.databinding.ContentBinding;
import app.ui.cache.registry.BaseModeSheet;
import app.kvstore.EventReporter;
import app.scenes.adapter.LandingGuideAdapter2;
import app.scenes.model.SceneViewModelFactory;
import app.scenes.model.ScenesViewModel;
import app.list.adapter.CheckItemAdapter;

import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0oo0;

public final class LandingContentFragment extends BaseBindingFragment<ContentBinding, ScenesViewModel> {

  public final oO0oOOo0_2 adapterLazy = o0o0000o_2.o000o000(new AdapterInitializer());
  public HashMap viewCache;

  public final void setItems(List<? extends Object> items) {
    RecyclerView recyclerView = this.getBinding().recyclerView;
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
    final O0OO00_2 hostActivity = this.requireActivity();
    final oo0O0 model = new o0oo00O(hostActivity, new SceneViewModelFactory())
        .oO0O0ooO(ScenesViewModel.class);
    return (ScenesViewModel) model;
  }

  @Override
  public void clearCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  public final CheckItemAdapter getAdapter() {
    return (CheckItemAdapter) this.adapterLazy.getValue();
  }

  @Override
  public void initData() {
    final List items = new ArrayList();
    final List<BaseModeSheet> scenes = this.getViewModel().getScenes();
    if (!(scenes == null || scenes.isEmpty())) {
      items.addAll(scenes);
    }
    // The card shown after the scenes depends on how many scenes there are
    final AbstractItemView itemView;
    switch (scenes != null ? scenes.size() : 0) {
      case 0:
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

    String title = getViewModel().getResult().getTitle();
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
    this.clearCache();
  }

  public static final ScenesViewModel viewModelOf(LandingContentFragment fragment) {
    return fragment.getViewModel();
  }

  final class AdapterInitializer extends oOO0o0OO_2<CheckItemAdapter>
      implements oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO<CheckItemAdapter> {

    AdapterInitializer() {
      super(0);
    }

    @Override
    public final CheckItemAdapter invoke() {
      CheckItemAdapter adapter = new CheckItemAdapter(null, 0, null, 7, null);
      oOO0o0OO.oo0oOoOo.o000o000 sheetClass = oOO0oo0.o000o000(BaseModeSheet.class);
      ClickableAdapter guideAdapter = new LandingGuideAdapter2();
      guideAdapter.setClickListener(new ClickableAdapter.OnItemClickListener<BaseModeSheet>() {

        @Override
        public void onItemClick(View view, int position, BaseModeSheet model) {
          EventReporter.reportStop(LandingContentFragment.viewModelOf(LandingContentFragment.this).getSceneMeta().getName());
          Context context = LandingContentFragment.this.requireContext();
          model.launch(context);
          LandingContentFragment.viewModelOf(LandingContentFragment.this).getSceneOpened().o0oOOOoo(true);
        }
      });
      adapter.register(sheetClass, guideAdapter);
      oOO0o0OO.oo0oOoOo.o000o000 adItemClass = oOO0oo0.o000o000(NativeAdItem.class);
      O0OO00_2 activity = LandingContentFragment.this.requireActivity();
      LandingContentNoOpCallback callback = LandingContentNoOpCallback.INSTANCE;
      adapter.register(adItemClass, new NativeAdAdapter(activity, callback));
      return adapter;
    }

  }
}
