package app.main;

import android.os.Bundle;
import android.view.View;

import app.ad.api.common.EntryMarker;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.kits.newtab.TabsManager;

import java.util.List;

import app.feature.search.host.api.contract.SearchHost;
import app.guide.tabs.TabGuideHelper;
import app.guide.tabs.ViewModelFactory;
import app.main.ui.tab.ViewIds;
import app.nav.tab.TabRegistry;
import app.tabs.TabHost;
import app.tabs.model.TabInfo;
import app.ui.databinding.tab.MainBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * The main screen: the tab pager with its bottom tab bar. TabsManager builds the tabs from TabRegistry's catalog,
 * each tab's page made when the tabs are loaded; the catalog names the tab first shown, a selected tab tells its item.
 * Once the tabs are loaded, the tab guide helper looks through them for the tabs that get a guide or a hint.
 */
public class MainActivity extends SearchHost implements TabHost, EntryMarker {
    public MainBinding binding;
    public ViewPager pager;
    public TabLayout tabLayout;
    public TabsManager tabsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new MainBinding(null, root);
        setContentView(root);
        pager = root.findViewById(ViewIds.pager);
        tabLayout = root.findViewById(ViewIds.tab_layout);
        tabsManager = new TabsManager(this, this);
        tabsManager.initialize();
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public List<TabInfo> getTabs() {
        return TabRegistry.companion.getRegistry().getTabs();
    }

    @Override
    public void setTabAt(int position, TabInfo tabInfo) {
        TabRegistry.companion.getRegistry().select(tabInfo.getType());
    }

    @Override
    public ViewPager getViewPager() {
        return pager;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void refresh() {
        tabsManager.selectTabAt(TabRegistry.companion.getRegistry().getCurrentIndex());
        new ViewModelProvider(this, new ViewModelFactory()).get(TabGuideHelper.class).setupTabs(this, pager, tabLayout);
    }
}
