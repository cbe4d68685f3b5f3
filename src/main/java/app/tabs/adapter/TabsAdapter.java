/*
 * Backs a pager with a list of tab descriptors, returning each descriptor's fragment as the page
 * at that index. update swaps in a whole new list and tells the pager to redraw.
 */
package app.tabs.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.tabs.model.TabInfo;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;

public final class TabsAdapter extends FragmentPagerAdapter {
    public final List<TabInfo> tabs;

    public final List<TabInfo> getTabs() {
        return tabs;
    }

    public final void update(List<TabInfo> data){
        this.tabs.clear();
        // A null or empty list leaves the adapter with zero pages, but the change is still
        // reported so the pager drops its old ones.
        if(!(data == null || data.isEmpty())){
            this.tabs.addAll(data) ;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() { return tabs.size(); }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = tabs.get(position)
                .getFragment();
        // Throws if the tab has no fragment yet, so fragments must be set on each TabInfo before
        // the pager requests that page.
        Intrinsics.checkNotNull(fragment);
        return fragment ;
    }


    public TabsAdapter(FragmentManager fm) {
        // Behavior value 1 lets only the currently shown page's fragment reach the resumed state.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm , StringDecoder.decode(new byte[]{}, 40));
        this.tabs = new ArrayList<>();
    }
}
