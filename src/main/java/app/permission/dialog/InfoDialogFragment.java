/*
 * Shows a dialog that cannot be cancelled. It holds a text with clickable links and a vertical
 * list of three items, and it records whether the user accepts or declines. onCreateView inflates
 * the binding and wires both buttons. onActivityCreated later reads that same binding field,
 * attaches and starts the activity-scoped view model, and fills the list through ItemAdapter and
 * ItemViewHolder, so it depends on onCreateView having run first. Accepting sets result code -1,
 * stores one timestamp in two stores, runs a deferred initializer and dismisses. Declining sets -2
 * and dismisses.
 */
package app.permission.dialog;

import androidx.lifecycle.ViewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.base.ui.widget.common.adapter.BannerAdLoader;
import app.common.lib.core.dialog.BaseDialog;
import app.base.ui.widget.common.adapter.BaseAdController;
import app.base.lib.common.util.android.DisplayUtils;
import app.ui.binding2.ViewModelFactoryBuilder;
import app.ui.binding2.PermissionItemBinding;
import app.prefs.SettingsStore;
import analytics.throttle.EventDispatcher;
import analytics.throttle.ThrottleStore;
import analytics.init.deferred.DeferredInitializer;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDialogFragment extends BaseDialog {
    /**
     * Shared factory for new instances; the marker constructor it uses only delegates to the
     * no-argument one.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);
    /**
     * Assigned in onCreateView and read again in onActivityCreated; if it is still null at either
     * point, an uninitialized-property exception is thrown.
     */
    public ViewModelFactoryBuilder binding;
    /**
     * Cleared by clearViewCache when the view is destroyed; while it is null the clear is skipped.
     */
    public HashMap cache;
    /**
     * Built on the first getViewModel call and reused afterwards; that first call needs the
     * fragment attached, because requireActivity throws otherwise.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    /** Obtains the view model from the hosting activity on first access. */
    final class ViewModelInitializer extends Lambda<LegalViewModel> implements Function0<LegalViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final LegalViewModel invoke() {
            // Scoping the provider to the activity rather than the fragment gives every caller in
            // that activity the same instance. NewInstanceFactory creates it through its
            // no-argument constructor.
            ViewModel model = new androidx.lifecycle.ViewModelProvider(InfoDialogFragment.this.requireActivity(),
                    new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(LegalViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[]{}, 43));
            return (LegalViewModel) model;
        }
    }

    /**
     * Passes false so the inflated layout is not added to container here; the binding itself is
     * returned to the base dialog.
     */
    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder2.decode(new byte[]{}, 230));
        ViewModelFactoryBuilder inflated = ViewModelFactoryBuilder.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue((Object) inflated, StringDecoder.decode(new byte[]{}, 214));
        this.binding = inflated;
        ViewModelFactoryBuilder viewModelFactoryBuilder = this.binding;
        if (viewModelFactoryBuilder != null) {
            // Accept path: log, set the result, persist the time, initialize, then dismiss. The
            // time is read once, so the settings store and the throttle store receive the
            // identical value.
            viewModelFactoryBuilder.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 189));
                    InfoDialogFragment.this.setResultCode(-1);
                    long currentTimeMillis = System.currentTimeMillis();
                    SettingsStore.getInstance().setLongTwo(currentTimeMillis);
                    ThrottleStore.INSTANCE.saveTimestamp(currentTimeMillis);
                    DeferredInitializer.INSTANCE.initialize();
                    // Allowing state loss lets the dismiss go through even if the host state has
                    // already been saved.
                    InfoDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            ViewModelFactoryBuilder viewModelFactoryBuilder2 = this.binding;
            if (viewModelFactoryBuilder2 != null) {
                viewModelFactoryBuilder2.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 18));
                        // Decline stores nothing and runs no initializer; it only sets -2 and
                        // closes.
                        InfoDialogFragment.this.setResultCode(-2);
                        InfoDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
                ViewModelFactoryBuilder viewModelFactoryBuilder3 = this.binding;
                if (viewModelFactoryBuilder3 != null) {
                    return viewModelFactoryBuilder3;
                }
                // Reached only if binding became null between assignment and this read; the throw
                // makes the method end without a return value.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 195));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 149));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 19));
        throw null;
    }

    /**
     * Empties the cache map without replacing it, so the same map object can be reused.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final LegalViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        return (LegalViewModel) lazy.getValue();
    }

    /**
     * Runs after onCreateView, so binding is expected to be set. It hands the view model to the
     * layout before calling start, then prepares the text and the list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 246));
        ViewModelFactoryBuilder viewModelFactoryBuilder = this.binding;
        if (viewModelFactoryBuilder != null) {
            viewModelFactoryBuilder.setViewModel(getViewModel());
            getViewModel().start();
            ViewModelFactoryBuilder viewModelFactoryBuilder2 = this.binding;
            if (viewModelFactoryBuilder2 != null) {
                TextView textView = viewModelFactoryBuilder2.contentText;
                Intrinsics.checkNotNullExpressionValue((Object) textView, StringDecoder.decode(new byte[]{}, 185));
                // Without LinkMovementMethod, link spans in the content text would show but not
                // respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Each key becomes one ListItem through createInfo, and the order here is the
                // order on screen.
                String[] entries = {StringDecoder.decode(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 197), StringDecoder2.decode(new byte[]{}, 167)};
                Collection arrayList = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    String entry = entries[i];
                    arrayList.add(PermissionInfoFactory.INSTANCE.createInfo(entry));
                }
                ViewModelFactoryBuilder viewModelFactoryBuilder3 = this.binding;
                if (viewModelFactoryBuilder3 != null) {
                    RecyclerView recyclerView = viewModelFactoryBuilder3.itemList;
                    Intrinsics.checkNotNullExpressionValue((Object) recyclerView, StringDecoder.decode(new byte[]{}, 75));
                    Context requireContext = requireContext();
                    // Orientation 1 is vertical, and false keeps the item order unreversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, 1, false));
                    Context requireContext2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue((Object) requireContext2, StringDecoder2.decode(new byte[]{}, 24));
                    // toMutableList passes the adapter its own mutable list rather than the
                    // collection built above.
                    recyclerView.setAdapter(new ItemAdapter(requireContext2, CollectionsKt.toMutableList(arrayList)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 124));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 26));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 184));
        throw null;
    }

    /**
     * Back presses and outside touches do not close the dialog, so only the two buttons dismiss it
     * and set a result.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Width is 80% of the screen width, rounded to the nearest pixel; for example, 1080 px gives
     * 864.
     */
    @Override
    public int getDialogWidth() {
        return MathKt.roundToInt(((float) DisplayUtils.Companion.getScreenWidth()) * 0.8f);
    }

    /**
     * Inflates one PermissionItemBinding per view holder and binds rows by position.
     */
    public static final class ItemAdapter extends BannerAdLoader<ItemViewHolder, ListItem> {
        public ItemAdapter(Context context, List<ListItem> list) {
            super(context, list);
            Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 44));
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, StringDecoder2.decode(new byte[]{}, 196));
            PermissionItemBinding itemBinding = PermissionItemBinding.inflate(getInflater(), parent, false);
            Intrinsics.checkNotNullExpressionValue((Object) itemBinding, StringDecoder2.decode(new byte[]{}, 13));
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, 206));
            // If getItem returns null, bind is skipped and the recycled holder keeps whatever it
            // showed before.
            ListItem listItem = (ListItem) getItem(position);
            if (listItem != null) {
                holder.bind(listItem, position);
            }
        }
    }

    /**
     * Holds one row binding and pushes a ListItem into it.
     */
    public static final class ItemViewHolder extends BaseAdController<ListItem, PermissionItemBinding> {
        public ItemViewHolder(PermissionItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, StringDecoder2.decode(new byte[]{}, 211));
        }

        @Override
        public void bind(ListItem item, int position) {
            Intrinsics.checkNotNullParameter(item, StringDecoder2.decode(new byte[]{}, 205));
            getBinding().setItem(item);
            // Runs the pending binding now instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            getBinding().executePendingBindings();
        }
    }

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The fragment gets an empty Bundle, because the dialog reads no arguments.
         */
        public final InfoDialogFragment newInstance() {
            Bundle bundle = new Bundle();
            InfoDialogFragment fragment = new InfoDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
