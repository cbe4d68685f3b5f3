/*
 * Supplies a ViewPager2 with one page per ItemStatus in the list, building each page's fragment
 * only when the pager asks for it. The pager reads the page count from getItemCount and each page
 * from createFragment. Both read the same list, which the adapter keeps by reference rather than
 * copying.
 */
package app.ads.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.network.values.AppConfig;
import app.framework.kit.ui.view.fragment.ContextHolder;

public final class ItemFragmentAdapter extends FragmentStateAdapter {
    public final ContextHolder contextHolder;
    public final List<ItemStatus> items;

    public final boolean enabled;

    public final AppConfig appConfig;

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public final List<ItemStatus> getItems() {
        return this.items;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position must lie within the list's bounds. The page's fragment is built from the
        // item's code, the holder's current context, the shared config and the enabled flag.
        return new ShareAction(this.contextHolder.getContext(), this.items.get(position).getCode(), this.appConfig, this.enabled).createShareDialog().getBuilder().build();
    }

    public ItemFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<ItemStatus> list, ContextHolder contextHolder, AppConfig appConfig, boolean enabled) {
        super(fragmentManager, lifecycle);
        this.items = list;
        this.contextHolder = contextHolder;
        this.appConfig = appConfig;
        this.enabled = enabled;
    }
}
