/*
 * A routed fragment lists TypeName suggestions from a PointViewModel it scopes to itself.
 * initViews sets the title, a vertical linear layout and a divider, and initData observes the view
 * model's items, binds them into a lazily built MultiTypeAdapter, shows their count and then asks
 * the view model to load. A tap on a row's fixit button goes to handleItemClick, which either
 * navigates or requests a permission. The permission result flows back through
 * PermissionResultHandler: a grant reloads the view model and a denial shows a toast.
 */
package com.vellafen.module.cleanup.ui.point;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.List;

import app.data.model.TypeName;
import app.core.common.view.RecyclerViews;
import app.core.module.cleanup.R;
import app.ui.binding.CleanupTopBaseBinding;
import app.cleanup.junk.detail.CleanupAdapter;
import app.core.module.cleanup.ui.point.PointViewModel;
import app.ui.base2.ClickableAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.toast.Toaster;
import app.navigation.FragmentNavigator;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.permissions.runtime.PermissionChecker;
import com.drakeet.multitype.MultiTypeAdapter;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

@Route(path = "/cl/fragment/point")
public final class PointFragment extends BaseBindingFragment<CleanupTopBaseBinding, PointViewModel> {
    /**
     * The adapter is created on the first getAdapter call and then reused for the life of this
     * fragment.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterFactory());

    @Override
    public PointViewModel createViewModel() {
        // Passing this fragment as the owner scopes the view model to it, so the same instance is
        // returned for as long as the fragment's view model store lives.
        final ViewModel viewModel = new ViewModelProvider(this).get(PointViewModel.class);
        return (PointViewModel) viewModel;
    }

    public final void handleItemClick(TypeName typeName) {
        String type = typeName.getType();
        // Only two suggestion types lead to an action; the others are matched and ignored.
        switch (type.hashCode()) {
            case -504312994:
                if (type.equals(StringDecoder.decode(new byte[]{}, 10))) {
                    return;
                }
                return;
            case -55003207:
                if (type.equals(StringDecoder.decode(new byte[]{}, 27))) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the tap is handled.
                    FragmentNavigator.INSTANCE.navigate(requireContext());
                    return;
                }
                return;
            case 679037991:
                if (type.equals(StringDecoder2.decode(new byte[]{}, 207))) {
                    return;
                }
                return;
            case 1259164558:
                if (type.equals(StringDecoder2.decode(new byte[]{}, 56))) {
                    requestClearConfirm();
                    return;
                }
                return;
            case 1711692670:
                if (type.equals(StringDecoder2.decode(new byte[]{}, 35))) {
                    return;
                }
                return;
        }
    }

    public final void requestClearConfirm() {
        // While the fragment is detached, getActivity returns null and the request is skipped
        // without any feedback.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            final PermissionChecker permissions = new PermissionChecker(activity);
            final String[] strArr = {};
            // The callbacks are passed in the order error, completion, result, so each emitted
            // Boolean reaches PermissionResultHandler.
            SubscribersKt.subscribeBy(permissions.request(Arrays.copyOf(strArr, 1)), ErrorLogger.INSTANCE, () -> Unit.INSTANCE, new PermissionResultHandler(this));
        }
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_point;
    }

    @Override
    public void initData() {
        PointViewModel viewModel = (PointViewModel) getViewModel();
        // This fragment is the lifecycle owner, so item lists are delivered only while it is at
        // least started.
        viewModel.getItems().observe(this, new Observer<List<TypeName>>() {
            @Override
            public final void onChanged(List<TypeName> list) {
                RecyclerView recyclerView = ((CleanupTopBaseBinding) getBinding()).recyclerView;
                // The adapter is attached again on every change, but the lazy value keeps it the
                // same instance.
                recyclerView.setAdapter(getAdapter());
                MultiTypeAdapter adapter = getAdapter();
                adapter.setItems(list);
                // The whole list is redrawn, since no per-item change information is kept.
                getAdapter().notifyDataSetChanged();
                TextView textView = ((CleanupTopBaseBinding) getBinding()).countView;
                // The count is shown in decimal, for example three items give "3".
                textView.setText(String.valueOf(list.size()));
                // The empty text is set only for an empty list and is not cleared when items
                // arrive later.
                if (list.size() == 0) {
                    TextView textView2 = ((CleanupTopBaseBinding) getBinding()).emptyView;
                    textView2.setText(StringDecoder2.decode(new byte[]{}, 195));
                }
            }
        });
        // load runs after the observer is registered, so its result reaches the list through the
        // observer above.
        getViewModel().load();
    }

    @Override
    public void initViews() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(StringDecoder.decode(new byte[]{}, 115));
        }
        RecyclerView recyclerView = ((CleanupTopBaseBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = ((CleanupTopBaseBinding) getBinding()).recyclerView;
        // The divider comes from ColorFactory, which builds a fresh decoration when invoked.
        RecyclerViews.install(recyclerView2, ColorFactory.INSTANCE);
    }

    public static final MultiTypeAdapter adapterOf(PointFragment pointFragment) {
        return pointFragment.getAdapter();
    }

    /**
     * PermissionResultHandler uses this accessor to reach the view model of the fragment it holds.
     */
    public static final PointViewModel viewModelOf(PointFragment pointFragment) {
        return (PointViewModel) pointFragment.getViewModel();
    }

    public static final CleanupTopBaseBinding bindingOf(PointFragment pointFragment) {
        return (CleanupTopBaseBinding) pointFragment.getBinding();
    }

    /**
     * Builds the adapter with a single binder for TypeName rows, whose click listener feeds
     * handleItemClick.
     */
    private final class AdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final MultiTypeAdapter invoke() {
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            CleanupAdapter cleanupAdapter = new CleanupAdapter();
            cleanupAdapter.setClickListener(new FixItClickListener());
            adapter.register(TypeName.class, cleanupAdapter);
            return adapter;
        }

        private final class FixItClickListener implements ClickableAdapter.OnItemClickListener<TypeName> {

            @Override
            public void onItemClick(View view, int i, TypeName typeName) {
                // Only taps on the fixit button are handled, and taps on other views of the row
                // are ignored.
                if (view.getId() == R.id.fixit_btn) {
                    handleItemClick(typeName);
                }
            }
        }
    }

    /**
     * Receives each Boolean result of the permission request for the fragment it holds.
     */
    private final class PermissionResultHandler extends Lambda implements Function1 {

        final PointFragment fragment;

        PermissionResultHandler(PointFragment pointFragment) {
            super(1);
            this.fragment = pointFragment;
        }

        @Override
        public Object invoke(Object o) {
            invoke((Boolean) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Boolean bool) {
            // Unboxing throws a NullPointerException if the result is null. Otherwise, true
            // reloads the list so that it reflects the granted permission.
            if (bool.booleanValue()) {
                PointFragment.viewModelOf(this.fragment).load();
            } else {
                // The toast is posted to the main thread, because the result callback may not run
                // there.
                Toaster.instance.showOnMainThread(StringDecoder2.decode(new byte[]{}, 223));
            }
        }
    }
}
