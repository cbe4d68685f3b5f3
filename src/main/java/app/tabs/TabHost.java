/*
 * Declares what a tabbed screen exposes: its tab list, replacement of one tab, the pager, the tab
 * strip and a refresh hook.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.tabs.model.TabInfo;

public interface TabHost {
    List<TabInfo> getTabs();
    void setTabAt(int position, TabInfo tabInfo);
    ViewPager getViewPager();
    TabLayout getTabLayout();
    void refresh();
}
