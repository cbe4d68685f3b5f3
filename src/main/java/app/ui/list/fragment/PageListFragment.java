/*
 * Shows a list screen whose data comes from a BrowseViewModel scoped to the hosting activity.
 * Companion.create stores a completion callback on the new fragment. onViewReady sends an
 * analytics event, sets an initial title, asks the view model to wait for items, and then installs
 * three observers tied to the view lifecycle. Those observers update the title when the result
 * state holds true, replace the adapter's items, and refresh a single row. dispatchResult hands
 * the awaited result to the stored callback and then clears it.
 */
package app.ui.list.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import com.framework.core.config.text.TextProvider;
import app.base.ui.BaseFragment;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.ui.kit.callback.FinishCallback;
import analytics.throttle.EventDispatcher;
import app.ui.databinding2.FragmentListBinding;
import app.browse.viewmodel.BrowseViewModel;
import app.strings.TextDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageListFragment extends BaseFragment<FragmentListBinding> {
    public static final Companion Companion = new Companion(null);
    public HashMap cachedValues;
    /**
     * Invoked by dispatchResult and nulled right after, so a later result finds no callback to
     * call.
     */
    public FinishCallback<Fragment, Boolean> pendingCallback;
    /**
     * The lookup is lazy because requireActivity throws until the fragment is attached, so it
     * cannot run in the constructor.
     */
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;

    static {
        TextDecoder.decode(new byte[]{}, 32);
    }

    public PageListFragment() {
        // Resolves the view model from the hosting activity on first access
        final class ViewModelInitializer extends Lambda<BrowseViewModel>
                implements Function0<BrowseViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final BrowseViewModel invoke() {
                // Scoping to the activity gives every fragment that asks for BrowseViewModel in
                // that activity the same instance.
                ViewModel viewModel = new ViewModelProvider(PageListFragment.this.requireActivity())
                        .get(BrowseViewModel.class);
                return (BrowseViewModel) viewModel;
            }
        }
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        // The provider holds no state, yet this lazy invokes it separately for each fragment, so
        // no two fragments share an adapter.
        adapter$delegate = LazyKt.lazy(PageListFragment$ListAdapterProvider.INSTANCE);
    }

    /**
     * These static helpers only forward to instance members, and the observers and Companion call
     * through them.
     */
    public static final MultiTypeAdapter adapterOf(PageListFragment fragment) {
        return fragment.getAdapter();
    }

    public static final void setPendingCallback(PageListFragment fragment, FinishCallback<Fragment, Boolean> callback) {
        fragment.pendingCallback = callback;
    }

    public static final void submitItems(PageListFragment fragment, List<? extends Object> items) {
        fragment.setItems(items);
    }

    public final void setItems(List<? extends Object> items) {
        RecyclerView recyclerView = ((FragmentListBinding) getBinding()).recyclerView;
        // The adapter is attached on the first submission only, so later submissions do not set it
        // again.
        if (recyclerView.getAdapter() == null) {
            RecyclerView listView = ((FragmentListBinding) getBinding()).recyclerView;
            listView.setAdapter(getAdapter());
        }
        getAdapter().setItems(items);
        // The new list is not compared with the old one, so every row is rebound.
        getAdapter().notifyDataSetChanged();
    }

    public final void observeViewModel() {
        RecyclerView recyclerView = ((FragmentListBinding) getBinding()).recyclerView;
        // The layout manager must be set before items are submitted, or the RecyclerView lays out
        // no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Observers bound to getViewLifecycleOwner stop at onDestroyView, so they never touch the
        // binding of a destroyed view.
        getViewModel().getResultState()
                .observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public final void onChanged(Resource<Boolean> resource) {
                // areEqual treats null data as not true, so a resource without data leaves the
                // title unchanged.
                if (Intrinsics.areEqual(resource.getData(), Boolean.TRUE)) {
                    TextView titleView = ((FragmentListBinding) PageListFragment.this.getBinding()).titleView;
                    TextProvider textProvider = TextProvider.INSTANCE;
                    titleView.setText(textProvider.getTitle()
                            + TextDecoder.decode(new byte[]{}, 57) + textProvider.getSubtitle());
                }
            }
        });
        getViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<List<? extends Object>>() {
            @Override
            public final void onChanged(List<? extends Object> items) {
                PageListFragment fragment = PageListFragment.this;
                PageListFragment.submitItems(fragment, items);
            }
        });
        // Refreshes a single row when the reported position lies within the current items
        getViewModel().getCountState().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer position) {
                // A null position becomes -1, and the range check below rejects it.
                int index;
                if (position != null) {
                    index = position;
                } else {
                    index = -1;
                }
                int size = PageListFragment.adapterOf(PageListFragment.this).getItems().size();
                // With 5 items, positions 0 to 4 refresh a row, while 5 or -1 do nothing.
                if (index >= 0 && size > index) {
                    PageListFragment.adapterOf(PageListFragment.this).notifyItemChanged(index);
                }
            }
        });
    }

    public final void bindTitle() {
        TextView titleView = ((FragmentListBinding) getBinding()).titleView;
        titleView.setText(TextProvider.INSTANCE.getTitle()
                + TextDecoder.decode(new byte[]{}, 17));
        // The view model calls back once items are ready, and the Boolean it reports goes to
        // dispatchResult.
        getViewModel().waitForItems(new Callback2<Boolean>() {
            @Override
            public final void onResult(Boolean result) {
                PageListFragment fragment = PageListFragment.this;
                fragment.dispatchResult(result);
            }
        });
    }

    /**
     * Called from onDestroyView, so cached values last no longer than the view.
     */
    public void clearCache() {
        HashMap cachedValues = this.cachedValues;
        if (cachedValues != null) {
            cachedValues.clear();
        }
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Running bindTitle before observeViewModel lets a result state that is already true
        // overwrite the initial title, because LiveData delivers its current value when observed.
        EventDispatcher.dispatch(TextProvider.INSTANCE.getEventName(),
                getViewModel().getHeaders());
        bindTitle();
        observeViewModel();
    }

    public final BrowseViewModel getViewModel() {
        return (BrowseViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public FragmentListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment framework.
        FragmentListBinding binding = FragmentListBinding.inflate(inflater, container, false);
        return binding;
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapter$delegate.getValue();
    }

    public final void dispatchResult(boolean result) {
        // The callback is read into a local and the field cleared afterwards, so it fires at most
        // once per create.
        FinishCallback<Fragment, Boolean> callback = this.pendingCallback;
        if (callback != null) {
            callback.onFinish(this, result);
        }
        this.pendingCallback = null;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The callback lives in an instance field, not in fragment arguments, so a fragment the
         * system recreates through the no-argument constructor starts without one.
         */
        public final PageListFragment create(FinishCallback<Fragment, Boolean> callback) {
            PageListFragment fragment = new PageListFragment();
            PageListFragment.setPendingCallback(fragment, callback);
            return fragment;
        }
    }
}
