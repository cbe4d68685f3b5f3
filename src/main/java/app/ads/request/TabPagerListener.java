package app.ads.request;

import app.strings.StringDecoder2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Synchronizes a [TabLayout] selection with a [ViewPager2] instance.
 *
 * When a tab is selected, the pager's current item is set to the tab's
 * position. The other two callbacks do nothing.
 */
public final class TabPagerListener implements TabLayout.OnTabSelectedListener {

    /** Reference to the ViewPager2 instance this listener manages. */
    public ViewPager2 pager;

    /**
     * Constructs a listener bound to the specified ViewPager2.
     *
     * @param pager the ViewPager2 used to reflect the tab state
     */
    public TabPagerListener(ViewPager2 pager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                pager,
                StringDecoder2.decode(new byte[]{}, 120)
        );

        this.pager = pager;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // No operation required
    }

    /**
     * Invoked when a tab becomes selected: if [tab] is non-null,
     * [pager] is moved to the tab's position.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            pager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // No operation required
    }
}
