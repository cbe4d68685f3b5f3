/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the matching tab when a page is
 * selected and passing the index to a consumer.
 */
package app.ads.request;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.functions.Consumer;

import app.logging.Logger;

public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;
    public final Consumer<Integer> pageConsumer;

    public TabLayoutPageListener(TabLayout tabLayout, Consumer<Integer> pageConsumer) {
        this.tabLayout = tabLayout;
        this.pageConsumer = pageConsumer;
    }

    /** Selects the tab of the shown page and hands the page index on. */
    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = this.tabLayout.getTabAt(position);
        // getTabAt gives null past the last tab; skipping a tab that is already selected avoids a
        // reselect callback.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        try {
            this.pageConsumer.accept(position);
        } catch (Throwable e) {
            Logger.error(e, TabLayoutPageListener.class.getSimpleName());
        }
    }
}
