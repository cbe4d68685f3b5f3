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
import com.core.base.ui.BaseItemDelegate;
import app.ui.base.binding.BaseBindingFragment;
import com.core.base.util.ResourceHelper;
import com.core.common.kit.entity.HomeData;
import com.core.common.kit.log.LogUtil;
import com.core.common.kit.stat.EventTracker;
import app.ui.base.binding.BaseViewModel;
import com.core.data.model.HomeEntry;
import app.data.model.ResourceRef;
import app.data.model.UpdateInfo;
import app.log2.FragmentHelper;
import com.core.ext.view.HomeNavigator;
import com.core.ext.view.PageStarter;
import com.core.ext.view.ViewClickUtil;
import com.core.module.cleanup.R;
import com.core.module.cleanup.databinding.FragmentHomeBinding;
import app.cleanup.home.ui.CleanupViewModel;
import app.cleanup.home.ui.CleanupViewModelFactory;
import com.core.module.cleanup.home.HomeContentFragment;
import com.core.module.cleanup.home.adapter.HomeEntryDelegate;
import com.core.module.cleanup.home.adapter.ResourceRefDelegate;
import com.core.module.cleanup.home.adapter.UpdateInfoDelegate;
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
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@Route(path = "/v_cl/fragment/home")
public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding, CleanupViewModel> {
    public final Lazy listAdapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public MultiTypeAdapter invoke() {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(null, 0, null, 7, null);
            KClass kClass = Reflection.getOrCreateKotlinClass(UpdateInfo.class);
            BaseItemDelegate delegate = new UpdateInfoDelegate();
            delegate.setOnItemClickListener(new BaseItemDelegate.OnItemClickListener<UpdateInfo>() {
                @Override
                public void onItemClick(View view, int position, UpdateInfo model) {
                    BaseViewModel viewModel = HomeFragment.this.getViewModel();
                    Context context = HomeFragment.this.requireContext();
                    viewModel.handleItemClick(context, model);
                    HomeFragment.this.getViewModel().refreshItem(multiTypeAdapter, position, model);
                }
            });
            Unit unit = Unit.INSTANCE;
            multiTypeAdapter.register(kClass, delegate);
            return multiTypeAdapter;
        }
    });
    public final Lazy headerAdapter = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public MultiTypeAdapter invoke() {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(null, 0, null, 7, null);
            KClass kClass = Reflection.getOrCreateKotlinClass(HomeEntry.class);
            BaseItemDelegate delegate = new HomeEntryDelegate();
            delegate.setOnItemClickListener(new BaseItemDelegate.OnItemClickListener<HomeEntry>() {
                @Override
                public void onItemClick(View view, int position, HomeEntry model) {
                    BaseViewModel viewModel = HomeFragment.this.getViewModel();
                    Context context = HomeFragment.this.requireContext();
                    viewModel.handleItemClick(context, model);
                    HomeFragment.this.getViewModel().refreshItem(multiTypeAdapter, position, model);
                }
            });
            Unit unit = Unit.INSTANCE;
            multiTypeAdapter.register(kClass, delegate);
            KClass resourceRefClass = Reflection.getOrCreateKotlinClass(ResourceRef.class);
            FragmentActivity activity = HomeFragment.this.requireActivity();
            multiTypeAdapter.register(resourceRefClass, new ResourceRefDelegate(activity, null, 2, null));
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
        LogUtil.d(StringCipher.decrypt(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 113) + this);
        RecyclerView rvTopList = getBinding().rvTopList;
        rvTopList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView rvCountList = getBinding().rvCountList;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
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
        ViewClickUtil.setOnClick(ivEmptyAdd, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                EventTracker.INSTANCE.trackAddClick();
                Context context = HomeFragment.this.requireContext();
                PageStarter.start(context, StringCipher.decrypt(new byte[]{}, 241));
                return Unit.INSTANCE;
            }
        });
        View emptyAddView = getBinding().ivEmptyAdd;
        emptyAddView.setVisibility(8);
        LinearLayout llTitle = getBinding().titleBar.llTitle;
        o0O0OOO.o000o000.oO0O0ooO.O0OO.oO0O0ooO(llTitle, R.color.titleBackGround);
        getBinding().titleBar.toolbar.setTitleTextColor(ResourceHelper.INSTANCE.getColor(R.color.open_text_black));
    }

    @Override
    public void initData() {
        LogUtil.d(StringDecoder.decode(new byte[]{}, 231), StringCipher.decrypt(new byte[]{}, 124) + this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_home;
    }

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container) {
        View contentView = super.onCreateView2(inflater, container);
        Toolbar toolbar = getBinding().titleBar.toolbar;
        toolbar.setNavigationIcon(null);
        toolbar.setTitle(ResourceHelper.INSTANCE.getString(R.string.app_name));
        SelectorImageView ivCover = getBinding().ivCover;
        ViewClickUtil.setOnClick(ivCover, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                EventTracker.INSTANCE.trackEvent(StringDecoder.decode(new byte[]{}, 148));
                HomeNavigator navigator = HomeNavigator.INSTANCE;
                Context context = HomeFragment.this.requireContext();
                navigator.open(context);
                return Unit.INSTANCE;
            }
        });
        return contentView;
    }

    @Override
    public CleanupViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new CleanupViewModelFactory()).get(CleanupViewModel.class);
        return (CleanupViewModel) viewModel;
    }

    public final void showUpdateList(HomeData data) {
        RecyclerView rvTopList = getBinding().rvTopList;
        if (rvTopList.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvTopList;
            recyclerView.setAdapter(getListAdapter());
        }
        List mutableList = new ArrayList<>();
        List<UpdateInfo> updateList = data.getUpdateList();
        if (updateList != null) {
            mutableList.addAll(updateList);
        }
        getListAdapter().setItems(mutableList);
        getListAdapter().notifyDataSetChanged();
    }

    public final void showCount(HomeData data) {
        RecyclerView rvItems = getBinding().rvItems;
        if (rvItems.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvItems;
            recyclerView.setAdapter(getGridAdapter());
        }
        List mutableList = new ArrayList<>();
        mutableList.add(Integer.valueOf(data.getCount()));
        getGridAdapter().setItems(mutableList);
        getGridAdapter().notifyDataSetChanged();
    }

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
        LogUtil.d(StringDecoder.decode(new byte[]{}, 204), StringCipher.decrypt(new byte[]{}, 226) + this);
        showContentFragment(R.id.content_layout, HomeFragment$NoopIntConsumer.INSTANCE);
        getViewModel().getHomeData().observe(getViewLifecycleOwner(), new Observer<HomeData>() {
            @Override
            public final void onChanged(HomeData data) {
                HomeFragment homeFragment = HomeFragment.this;
                homeFragment.showUpdateList(data);
                HomeFragment.this.showEntryList(data);
                HomeFragment.this.showCount(data);
            }
        });
    }

    public final void showEntryList(HomeData data) {
        RecyclerView rvCountList = getBinding().rvCountList;
        if (rvCountList.getAdapter() == null) {
            RecyclerView recyclerView = getBinding().rvCountList;
            recyclerView.setAdapter(getHeaderAdapter());
        }
        List mutableList = new ArrayList<>();
        List<HomeEntry> entryList = data.getEntryList();
        if (entryList != null) {
            // A ResourceRef header goes before the entries
            mutableList.add(new ResourceRef(StringCipher.decrypt(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 159), new HeaderAction()));
            mutableList.addAll(entryList);
        }
        getHeaderAdapter().setItems(mutableList);
        getHeaderAdapter().notifyDataSetChanged();
    }

    public void showContentFragment(int containerId, Function1<? super Integer, Unit> callback) {
        LogUtil.d(StringDecoder.decode(new byte[]{}, 114), StringCipher.decrypt(new byte[]{}, 127) + this);
        FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentHelper.replaceFragment$default(fragmentHelper, childFragmentManager, new HomeContentFragment(), R.id.content_layout, null, 8, null);
    }
}
