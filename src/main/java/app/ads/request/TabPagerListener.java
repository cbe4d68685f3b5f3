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
public final class TabPagerListener implements TabLayout.oO0OOooO_2 {

    /** Reference to the ViewPager2 instance this listener manages. */
    public ViewPager2 pager;

    /**
     * Constructs a listener bound to the specified ViewPager2.
     *
     * @param pager the ViewPager2 used to reflect the tab state
     */
    public TabPagerListener(ViewPager2 pager) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(
                pager,
                StringDecoder2.decode(new byte[]{}, 120)
        );

        this.pager = pager;
    }

    @Override
    public void O0OO(TabLayout.o0o0000o_2 tab) {
        // No operation required
    }

    /**
     * Invoked when a tab becomes selected: if [tab] is non-null,
     * [pager] is moved to the tab's position.
     */
    @Override
    public void o000o000(TabLayout.o0o0000o_2 tab) {
        if (tab != null) {
            pager.setCurrentItem(tab.O0OO00());
        }
    }

    @Override
    public void oO0O0ooO(TabLayout.o0o0000o_2 tab) {
        // No operation required
    }
}
