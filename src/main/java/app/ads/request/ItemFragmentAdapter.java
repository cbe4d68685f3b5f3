package app.ads.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.network.values.AppConfig;
import o0o0000o.oOo000oO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0oOOo0.oO0O0ooO;

public final class ItemFragmentAdapter extends FragmentStateAdapter {
    public final oO0O0ooO fragmentFactory;
    public final List<Tab> items;

    public final boolean enabled;

    public final AppConfig appConfig;

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final List<Tab> getItems() {
        return this.items;
    }

    @Override
    public Fragment createFragment(int position) {
        return new ShareAction(this.fragmentFactory.getContext(), this.items.get(position).getKey(), this.appConfig, this.enabled).createShareDialog().getBuilder().build();
    }

    public ItemFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Tab> list, oO0O0ooO contextHolder, AppConfig appConfig, boolean enabled) {
        super(fragmentManager, lifecycle);
        this.items = list;
        this.fragmentFactory = contextHolder;
        this.appConfig = appConfig;
        this.enabled = enabled;
    }
}
