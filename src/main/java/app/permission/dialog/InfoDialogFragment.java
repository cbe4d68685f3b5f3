package app.permission.dialog;

import O0OO00.oO00ooo0.oo0O0;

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
import app.base.ui.widget.dialog.BaseDialogFragment;
import app.base.ui.widget.common.adapter.BaseAdController;
import app.base.ui.widget.common.util.ScreenUtils;
import app.ui.binding2.ViewModelFactoryBuilder;
import app.ui.binding2.PermissionItemBinding;
import app.prefs.SettingsStore;
import analytics.throttle.EventDispatcher;
import analytics.throttle.ThrottleStore;
import analytics.init.deferred.DeferredInitializer;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import oOO0o0OO.oO0oOOo0_2;
import oOO0o0OO.o0o0000o_2;
import oOO0o0OO.OO0Oo.oo0ooo00_2;
import oOO0o0OO.o00OoOOo.o000o000;
import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;
import oOO0o0OO.oOO0oo0.oO0OOooO.oOO0o0OO_2;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class InfoDialogFragment extends BaseDialogFragment {
    public static final Factory FACTORY = new Factory((oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2) null);
    public ViewModelFactoryBuilder binding;
    public HashMap cache;
    public final oO0oOOo0_2 viewModel = o0o0000o_2.o000o000(new ViewModelInitializer());

    /** Obtains the view model from the hosting activity on first access. */
    final class ViewModelInitializer extends oOO0o0OO_2<LegalViewModel> implements oO0O0ooO<LegalViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final LegalViewModel invoke() {
            oo0O0 model = new O0OO00.oO00ooo0.o0oo00O(InfoDialogFragment.this.requireActivity(),
                    new O0OO00.oO00ooo0.o0oo00O.oO0OOooO_2()).oO0O0ooO(LegalViewModel.class);
            o00O0oo0_2.oO0oOOo0(model, StringDecoder.decode(new byte[]{}, 43));
            return (LegalViewModel) model;
        }
    }

    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        o00O0oo0_2.O0OO00(inflater, StringDecoder2.decode(new byte[]{}, 230));
        ViewModelFactoryBuilder inflated = ViewModelFactoryBuilder.inflate(inflater, container, false);
        o00O0oo0_2.oO0oOOo0((Object) inflated, StringDecoder.decode(new byte[]{}, 214));
        this.binding = inflated;
        ViewModelFactoryBuilder viewModelFactoryBuilder = this.binding;
        if (viewModelFactoryBuilder != null) {
            viewModelFactoryBuilder.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventDispatcher.INSTANCE.log(StringDecoder.decode(new byte[]{}, 189));
                    InfoDialogFragment.this.notifyResult(-1);
                    long currentTimeMillis = System.currentTimeMillis();
                    SettingsStore.getInstance().setAgreedTime(currentTimeMillis);
                    ThrottleStore.INSTANCE.recordTime(currentTimeMillis);
                    DeferredInitializer.INSTANCE.initialize();
                    InfoDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            ViewModelFactoryBuilder viewModelFactoryBuilder2 = this.binding;
            if (viewModelFactoryBuilder2 != null) {
                viewModelFactoryBuilder2.negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 18));
                        InfoDialogFragment.this.notifyResult(-2);
                        InfoDialogFragment.this.dismissAllowingStateLoss();
                    }
                });
                ViewModelFactoryBuilder viewModelFactoryBuilder3 = this.binding;
                if (viewModelFactoryBuilder3 != null) {
                    return viewModelFactoryBuilder3;
                }
                o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{}, 195));
                throw null;
            }
            o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[]{}, 149));
            throw null;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[]{}, 19));
        throw null;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final LegalViewModel getViewModel() {
        oO0oOOo0_2 lazy = this.viewModel;
        return (LegalViewModel) lazy.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventDispatcher.INSTANCE.log(StringDecoder2.decode(new byte[]{}, 246));
        ViewModelFactoryBuilder viewModelFactoryBuilder = this.binding;
        if (viewModelFactoryBuilder != null) {
            viewModelFactoryBuilder.setViewModel(getViewModel());
            getViewModel().load();
            ViewModelFactoryBuilder viewModelFactoryBuilder2 = this.binding;
            if (viewModelFactoryBuilder2 != null) {
                TextView textView = viewModelFactoryBuilder2.contentText;
                o00O0oo0_2.oO0oOOo0((Object) textView, StringDecoder.decode(new byte[]{}, 185));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                String[] entries = {};
                Collection arrayList = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    String entry = entries[i];
                    arrayList.add(PermissionInfoFactory.instance.createInfo(entry));
                }
                ViewModelFactoryBuilder viewModelFactoryBuilder3 = this.binding;
                if (viewModelFactoryBuilder3 != null) {
                    RecyclerView recyclerView = viewModelFactoryBuilder3.itemList;
                    o00O0oo0_2.oO0oOOo0((Object) recyclerView, StringDecoder.decode(new byte[]{}, 75));
                    Context requireContext = requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, 1, false));
                    Context requireContext2 = requireContext();
                    o00O0oo0_2.oO0oOOo0((Object) requireContext2, StringDecoder2.decode(new byte[]{}, 24));
                    recyclerView.setAdapter(new ItemAdapter(requireContext2, oo0ooo00_2.oOoOoOoo(arrayList)));
                    return;
                }
                o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[]{}, 124));
                throw null;
            }
            o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[]{}, 26));
            throw null;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[]{}, 184));
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public int getDialogWidth() {
        return o000o000.oO0O0ooO(((float) ScreenUtils.Companion.getScreenWidth()) * 0.8f);
    }

    public static final class ItemAdapter extends BannerAdLoader<ItemViewHolder, ListItem> {
        public ItemAdapter(Context context, List<ListItem> list) {
            super(context, list);
            o00O0oo0_2.O0OO00(context, StringDecoder2.decode(new byte[]{}, 44));
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            o00O0oo0_2.O0OO00(parent, StringDecoder2.decode(new byte[]{}, 196));
            PermissionItemBinding itemBinding = PermissionItemBinding.inflate(getInflater(), parent, false);
            o00O0oo0_2.oO0oOOo0((Object) itemBinding, StringDecoder2.decode(new byte[]{}, 13));
            return new ItemViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            o00O0oo0_2.O0OO00(holder, StringDecoder.decode(new byte[]{}, 206));
            ListItem listItem = (ListItem) getItem(position);
            if (listItem != null) {
                holder.bind(listItem, position);
            }
        }
    }

    public static final class ItemViewHolder extends BaseAdController<ListItem, PermissionItemBinding> {
        public ItemViewHolder(PermissionItemBinding binding) {
            super(binding);
            o00O0oo0_2.O0OO00(binding, StringDecoder2.decode(new byte[]{}, 211));
        }

        @Override
        public void bind(ListItem item, int position) {
            o00O0oo0_2.O0OO00(item, StringDecoder2.decode(new byte[]{}, 205));
            getBinding().setItem(item);
            getBinding().refreshBindings();
        }
    }

    public static final class Factory {
        public Factory() {}

        public Factory(oOO0o0OO.oOO0oo0.oO0OOooO.o0o0000o_2 marker) {
            this();
        }

        public final InfoDialogFragment newInstance() {
            Bundle bundle = new Bundle();
            InfoDialogFragment fragment = new InfoDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
