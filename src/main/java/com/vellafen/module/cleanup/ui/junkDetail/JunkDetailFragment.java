/*
 * Lists the current page's junk items as group rows and entry rows, and runs a clean from a
 * button. initData passes the items held by PageStore to the view model, which publishes a list
 * through its items LiveData. renderList feeds that list into one lazily built MultiTypeAdapter
 * that sends ItemGroup rows and GroupEntry rows to separate binders. Row clicks and the button
 * call back into the view model, and a second LiveData with a size value relabels the button.
 */
package com.vellafen.module.cleanup.ui.junkDetail;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.cache.PageStore;
import com.app.module.cleanup.R;
import app.ui.databinding.DetailListBinding;
import app.feed.model2.GroupEntry;
import app.feed.model2.ItemGroup;
import app.cleanup.junk.detail.JunkDetailChildAdapter;
import app.cleanup.junk.detail.JunkDetailParentAdapter;
import com.app.module.cleanup.ui.viewmodel.JunkDetailViewModel;
import com.app.module.cleanup.ui.viewmodel.JunkDetailViewModelFactory;
import app.nav.routing.ViewClickHelper;
import common.io.FileRemover;
import com.drakeet.multitype.MultiTypeAdapter;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * ARouter registers this path, so other modules can open the fragment by the path string instead
 * of referring to the class.
 */
@Route(path = "/cl/fragment/junk_detail")
public final class JunkDetailFragment extends BaseBindingFragment<DetailListBinding, JunkDetailViewModel> {
    /**
     * Created on the first getAdapter call and then reused, so every list update goes through the
     * same adapter and the same click listeners.
     */
    public final Lazy adapterLazy;

    static {
        // The result is unused; the call is made only for its side effect.
        StringDecoder2.decode(new byte[]{}, 7);
    }

    public JunkDetailFragment() {
        this.adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
            @Override
            public final MultiTypeAdapter invoke() {
                MultiTypeAdapter checkItemAdapter = new MultiTypeAdapter();
                ClickableAdapter clickableAdapter = new JunkDetailParentAdapter();
                clickableAdapter.setClickListener(new ClickableAdapter.OnItemClickListener<ItemGroup>() {
                    @Override
                    public void onItemClick(View view, int position, ItemGroup itemGroup) {
                        // Only a tap on the check icon changes the group's checked state; a tap
                        // anywhere else on the group row goes to onGroupClick instead.
                        if (view.getId() == R.id.item_check_iv) {
                            getViewModel().onCheckClick(itemGroup);
                        } else {
                            getViewModel().onGroupClick(itemGroup);
                        }
                    }
                });
                Unit unit = Unit.INSTANCE;
                checkItemAdapter.register(ItemGroup.class, clickableAdapter);
                KClass kClass = Reflection.getOrCreateKotlinClass(GroupEntry.class);
                ClickableAdapter clickableAdapter2 = new JunkDetailChildAdapter();
                clickableAdapter2.setClickListener(new ClickableAdapter.OnItemClickListener<GroupEntry>() {
                    @Override
                    public void onItemClick(View view, int position, GroupEntry groupEntry) {
                        getViewModel().onEntryClick(groupEntry);
                    }
                });
                // kClass came from GroupEntry.class and is turned back into that Java class, so
                // entry rows are bound by JunkDetailChildAdapter.
                checkItemAdapter.register(JvmClassMappingKt.getJavaClass(kClass), clickableAdapter2);
                return checkItemAdapter;
            }
        });
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_junk_detail;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Only the layout manager is set here; the adapter is attached in renderList when the
        // first list arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Button button = getBinding().cleanButton;
        ViewClickHelper.setThrottledClickListener(button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                JunkDetailViewModel viewModel = getViewModel();
                // requireContext throws if the fragment is not attached, so a clean is only
                // started with a live context.
                Context context = requireContext();
                viewModel.startClean(context);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void initData() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, so the title is set only while
        // it has a host.
        if (activity != null) {
            activity.setTitle(StringDecoder.decode(new byte[]{}, 35));
        }
        // The groups come from the current page kept in the shared PageStore singleton; this call
        // does not check that page for null.
        getViewModel().setGroups(PageStore.Companion.getInstance().getCurrentPage().getItems());
    }

    public final void renderList(List<? extends Object> list) {
        RecyclerView recyclerView = getBinding().recyclerView;
        // The adapter is attached only on the first render, so later updates replace the items
        // without setting the adapter again.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getBinding().recyclerView;
            recyclerView2.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // MultiTypeAdapter.setItems only stores the new list, so this full refresh is what redraws
        // the rows.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public JunkDetailViewModel createViewModel() {
        JunkDetailViewModelFactory factory = new JunkDetailViewModelFactory();
        // The provider is scoped to this fragment, so the factory builds the view model once and
        // the same instance survives configuration changes.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(JunkDetailViewModel.class);
        return (JunkDetailViewModel) viewModel;
    }

    @Override
    public void observeLiveData() {
        super.observeLiveData();
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // renderList never runs against a binding that is gone.
        getViewModel().getItemsLiveData().observe(getViewLifecycleOwner(), new Observer<List<? extends Object>>() {
            @Override
            public final void onChanged(List<? extends Object> it) {
                JunkDetailFragment junkDetailFragment = JunkDetailFragment.this;
                junkDetailFragment.renderList(it);
            }
        });
        getViewModel().getTotalSizeLiveData().observe(getViewLifecycleOwner(), new Observer<Long>() {
            public final void onChanged(Long size) {
                Button button = JunkDetailFragment.this.getBinding().cleanButton;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder2.decode(new byte[]{}, 202));
                FileRemover fileRemover = FileRemover.INSTANCE;
                // The label is a fixed prefix followed by the formatted size; longValue unboxes
                // the value, so a null size throws here.
                sb.append(fileRemover.formatSize(size.longValue()));
                button.setText(sb.toString());
            }
        });
    }

    public static final class Companion {
    }
}
