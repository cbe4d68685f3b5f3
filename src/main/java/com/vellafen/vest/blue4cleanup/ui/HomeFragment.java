/*
 * Home screen fragment that fills three RecyclerViews from HomeData emitted by the view model.
 * initViews gives each list its layout manager, and each adapter is attached on the first data
 * arrival. The adapters are lazily built MultiTypeAdapters whose getters force creation.
 * observeLiveData first adds CleanupHomeFragment as a child, then subscribes. After that, each
 * emission rebuilds the update list, the entry list and the single count row, in that order.
 */
package com.vellafen.vest.blue4cleanup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.util.StringResources;
import com.example.module.cleanup.model.HomeData;
import app.logging.Logger;
import app.settings2.CleanupActions;
import cleanup.home.viewmodel.HomeViewModel;
import app.data.model.FetchOptions;
import app.data.model.ResourceRef;
import app.data.model.UpdateInfo;
import app.log2.FragmentHelper;
import app.nav.routing.RouteNavigator;
import app.nav.routing.ViewClickHelper;
import com.core.module.cleanup.R;
import com.core.module.cleanup.databinding.FragmentHomeBinding;
import app.cleanup.home.ui.CleanupViewModel;
import app.cleanup.home.ui.CleanupViewModelFactory;
import app.cleanup.home.ui.CleanupHomeFragment;
import app.cleanup.menu.adapter.CleanupHomeAdapter;
import app.cleanup.menu.adapter.CleanupMenuAdapter;
import app.cleanup.menu.adapter.CleanupTitleAdapter;
import com.core.widget.header.HeaderAction;
import com.drakeet.multitype.MultiTypeAdapter;
import app.strings.StringCipher;
import app.strings.StringDecoder;
import com.vellafen.baselib.view.selector.SelectorImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Route(path = "/v_cl/fragment/home")
public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding, CleanupViewModel> {
    /**
     * Built on the first getListAdapter call. The click listener captures this same adapter so
     * that toggleItem can update the row that was clicked.
     */
    public final Lazy listAdapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public MultiTypeAdapter invoke() {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            Class kClass = UpdateInfo.class;
            ClickableAdapter delegate = new CleanupHomeAdapter();
            delegate.setClickListener(new ClickableAdapter.OnItemClickListener<UpdateInfo>() {
                @Override
                public void onItemClick(View view, int position, UpdateInfo model) {
                    HomeViewModel viewModel = HomeFragment.this.getViewModel();
                    Context context = HomeFragment.this.requireContext();
                    // The item is opened before it is toggled, and both calls receive the clicked
                    // model and its adapter position.
                    viewModel.openJunkItem(context, model);
                    HomeFragment.this.getViewModel().toggleItem(multiTypeAdapter, position, model);
                }
            });
            Unit unit = Unit.INSTANCE;
            multiTypeAdapter.register(kClass, delegate);
            return multiTypeAdapter;
        }
    });
    /**
     * Holds two row types: FetchOptions entries drawn by CleanupMenuAdapter and ResourceRef
     * headers drawn by CleanupTitleAdapter. Both must be registered, or setItems in showEntryList
     * would hold a type with no binder.
     */
    public final Lazy headerAdapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public MultiTypeAdapter invoke() {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            Class kClass = FetchOptions.class;
            ClickableAdapter delegate = new CleanupMenuAdapter();
            delegate.setClickListener(new ClickableAdapter.OnItemClickListener<FetchOptions>() {
                @Override
                public void onItemClick(View view, int position, FetchOptions model) {
                    HomeViewModel viewModel = HomeFragment.this.getViewModel();
                    Context context = HomeFragment.this.requireContext();
                    viewModel.openJunkItem(context, model);
                    HomeFragment.this.getViewModel().toggleItem(multiTypeAdapter, position, model);
                }
            });
            Unit unit = Unit.INSTANCE;
            multiTypeAdapter.register(kClass, delegate);
            Class resourceRefClass = ResourceRef.class;
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // this lazy value is first read, either by showEntryList or by the span lookup.
            FragmentActivity activity = HomeFragment.this.requireActivity();
            // Arguments 2 and null are the Kotlin default-argument mask and marker; mask 2 gives
            // the second parameter, passed as null, its default value.
            multiTypeAdapter.register(resourceRefClass, new CleanupTitleAdapter(activity, null, 2, null));
            return multiTypeAdapter;
        }
    });
    public final Lazy gridAdapter = LazyKt.lazy(HomeFragment$IntAdapterFactory.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 189);
    }

    public static final class Companion {
    }

    @Override
    public void initViews() {
        Logger.log(StringCipher.decrypt(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 113) + this);
        RecyclerView rvTopList = getBinding().rvTopList;
        // Two equal columns, with no span lookup, so every update item takes one cell.
        rvTopList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView rvCountList = getBinding().rvCountList;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Reads headerAdapter because showEntryList attaches that adapter to rvCountList. With
        // items [header, A, B, C], the header spans both columns, A and B share the next row, and
        // C starts a third.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MultiTypeAdapter adapter = HomeFragment.this.getHeaderAdapter();
                // ResourceRef items take the whole row
                return adapter.getItems().get(position) instanceof ResourceRef ? 2 : 1;
            }
        });
        Unit unit = Unit.INSTANCE;
        rvCountList.setLayoutManager(layoutManager);
        RecyclerView rvItems = getBinding().rvItems;
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectorImageView ivEmptyAdd = getBinding().ivEmptyAdd;
        // The throttled listener records the clear action before navigating to the route page.
        ViewClickHelper.setThrottledClickListener(ivEmptyAdd, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                CleanupActions.INSTANCE.trackClear();
                Context context = HomeFragment.this.requireContext();
                RouteNavigator.navigateToPage(context, StringCipher.decrypt(new byte[]{}, 241));
                return Unit.INSTANCE;
            }
        });
        View emptyAddView = getBinding().ivEmptyAdd;
        // Value 8 is View.GONE, so the empty-state button is hidden and takes no layout space.
        emptyAddView.setVisibility(8);
        LinearLayout llTitle = getBinding().titleBar.llTitle;
        llTitle.setBackgroundResource(R.color.titleBackGround);
        // Title text colour is read through StringResources rather than the Context.
        getBinding().titleBar.toolbar.setTitleTextColor(StringResources.instance.getColor(R.color.open_text_black));
    }

    @Override
    public void initData() {
        Logger.log(StringDecoder.decode(new byte[]{}, 231), StringCipher.decrypt(new byte[]{}, 124) + this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_home;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        View contentView = super.createContentView(inflater, container);
        Toolbar toolbar = getBinding().titleBar.toolbar;
        // A null icon removes the toolbar's navigation button entirely.
        toolbar.setNavigationIcon(null);
        toolbar.setTitle(StringResources.instance.getText(R.string.app_name));
        SelectorImageView ivCover = getBinding().ivCover;
        // A tap records an event, then asks the view model to open its page with the fragment's
        // Context.
        ViewClickHelper.setThrottledClickListener(ivCover, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                CleanupActions.INSTANCE.trackEvent(StringDecoder.decode(new byte[]{}, 148));
                HomeViewModel navigator = HomeFragment.this.getViewModel();
                Context context = HomeFragment.this.requireContext();
                navigator.openPage(context);
                return Unit.INSTANCE;
            }
        });
        return contentView;
    }

    @Override
    public CleanupViewModel createViewModel() {
        // With the activity as owner, the view model is shared by every fragment that asks for
        // CleanupViewModel in the same activity, and it is kept across configuration changes; the
        // factory builds it on the first request.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new CleanupViewModelFactory()).get(CleanupViewModel.class);
        return (CleanupViewModel) viewModel;
    }

    public final void showUpdateList(HomeData data) {
        RecyclerView rvTopList = getBinding().rvTopList;
        // The adapter is set only once; later calls just replace its items.
        if (rvTopList.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvTopList;
            recyclerView.setAdapter(getListAdapter());
        }
        // A fresh list is made on each call, so a null update list leaves an empty list and clears
        // every row.
        List mutableList = new ArrayList<>();
        List<UpdateInfo> updateList = data.getUpdateInfos();
        if (updateList != null) {
            mutableList.addAll(updateList);
        }
        getListAdapter().setItems(mutableList);
        // notifyDataSetChanged rebinds every visible row because the whole list is replaced.
        getListAdapter().notifyDataSetChanged();
    }

    public final void showCount(HomeData data) {
        RecyclerView rvItems = getBinding().rvItems;
        if (rvItems.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvItems;
            recyclerView.setAdapter(getGridAdapter());
        }
        List mutableList = new ArrayList<>();
        // The list always holds exactly one element; a count of 5 gives [5] and so a single row
        // drawn by IntBinder.
        mutableList.add(Integer.valueOf(data.getCount()));
        getGridAdapter().setItems(mutableList);
        getGridAdapter().notifyDataSetChanged();
    }

    /**
     * Each getter unwraps its Lazy, building the adapter on the first call and returning the same
     * instance after that.
     */
    public final MultiTypeAdapter getListAdapter() {
        return (MultiTypeAdapter) this.listAdapter.getValue();
    }

    public final MultiTypeAdapter getHeaderAdapter() {
        return (MultiTypeAdapter) this.headerAdapter.getValue();
    }

    public final MultiTypeAdapter getGridAdapter() {
        return (MultiTypeAdapter) this.gridAdapter.getValue();
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        Logger.log(StringDecoder.decode(new byte[]{}, 204), StringCipher.decrypt(new byte[]{}, 226) + this);
        // The child fragment goes in before the LiveData subscription, so it is in place when the
        // first HomeData arrives.
        showContentFragment(R.id.content_layout, HomeFragment$NoopIntConsumer.INSTANCE);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; a new view's observer then receives the latest value again.
        getViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new Observer<HomeData>() {
            @Override
            public final void onChanged(HomeData data) {
                // All three lists refresh from the same HomeData on every emission, each replacing
                // its previous items.
                HomeFragment homeFragment = HomeFragment.this;
                homeFragment.showUpdateList(data);
                HomeFragment.this.showEntryList(data);
                HomeFragment.this.showCount(data);
            }
        });
    }

    public final void showEntryList(HomeData data) {
        RecyclerView rvCountList = getBinding().rvCountList;
        // As in showUpdateList, the adapter is attached once and only its items change afterwards.
        if (rvCountList.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvCountList;
            recyclerView.setAdapter(getHeaderAdapter());
        }
        List mutableList = new ArrayList<>();
        List<FetchOptions> entryList = data.getCleanupInfos();
        // The header is added only when the entry list is non-null. Three entries give four items,
        // header first, while null gives an empty list with no header.
        if (entryList != null) {
            // A ResourceRef header goes before the entries
            mutableList.add(new ResourceRef(StringCipher.decrypt(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 159), new HeaderAction()));
            mutableList.addAll(entryList);
        }
        // The same adapter feeds the span lookup, so position 0 holding a ResourceRef is what
        // makes the header fill both columns.
        getHeaderAdapter().setItems(mutableList);
        getHeaderAdapter().notifyDataSetChanged();
    }

    public void showContentFragment(int containerId, Function1<? super Integer, Unit> callback) {
        Logger.log(StringDecoder.decode(new byte[]{}, 114), StringCipher.decrypt(new byte[]{}, 127) + this);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Uses the child fragment manager, so CleanupHomeFragment follows this fragment's
        // lifecycle. Mask 8 gives the fourth argument, passed as null, its Kotlin default value.
        FragmentHelper.addFragment$default(fragmentHelper, childFragmentManager, new CleanupHomeFragment(), R.id.content_layout, null, 8, null);
    }
}
