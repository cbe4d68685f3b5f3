package app.tabs.adapter;

import O0OO00.o0oOOOoo.oO0OOooO.o0O0Oo0O_2;
import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.tabs.model.TabInfo;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.StringDecoder;

public final class TabsAdapter extends o0O0Oo0O_2 {
    public final List<TabInfo> tabs;

    public final List<TabInfo> getTabs() {
        return tabs;
    }

    public final void update(List<TabInfo> data){
        this.tabs.clear();
        if(!(data == null || data.isEmpty())){
            this.tabs.addAll(data) ;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() { return tabs.size(); }

    @Override
    public Fragment oO0O0ooO(int position) {
        Fragment fragment = tabs.get(position)
                .getFragment();
        o00O0oo0_2.oO0OOooO(fragment);
        return fragment ;
    }


    public TabsAdapter(oOOO000O_2 fm) {
        super(fm, 1);
        o00O0oo0_2.O0OO00(fm , StringDecoder.decode(new byte[]{}, 40));
        this.tabs = new ArrayList<>();
    }
}
