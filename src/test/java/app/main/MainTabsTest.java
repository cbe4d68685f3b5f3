/*
 * Robolectric tests of the main screen's tabs and of the helpers that build them. The first test
 * starts MainActivity, gives its tabsManager a single tab backed by a plain Fragment, and checks
 * the tab's custom TabItemView title and how TabFragmentHelper switches its badge between a count
 * and a dot. The second test checks that createFragments leaves an entry without a page and that
 * filterWithFragment drops it. The third test checks which CacheKey types TabRegistry skips.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.model2.CacheKey;
import app.main.ui.tab.ViewIds;
import app.menu.tabs.HomeTab;
import app.nav.tab.TabRegistry;
import app.tabs.TabFragmentHelper;
import app.tabs.model.TabInfo;
import app.ui.tab.TabItemView;
import net.kandroidlua.fectspower.exy.rql.R;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void mainScreenShowsItsTabsWithItemViewsAndBadges() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = new Fragment();
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabInfo("202", R.drawable.w3d, "News", null, page, true));
        main.tabsManager.applyTabs(tabs);
        // Idling lets the tab layout and its adapter pick up the applied tabs before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, main.getTabLayout().getTabCount());
        // The adapter hands back the same Fragment instance that the TabInfo was built with.
        assertSame(page, main.tabsManager.getTabAdapter().getItem(0));
        TabItemView item = (TabItemView) main.getTabLayout().getTabAt(0).getCustomView();
        assertEquals("News", ((TextView) item.findViewById(ViewIds.item_tab_tv)).getText().toString());

        // Tabs are matched by their type string; a count of 3 shows the count badge with the text
        // "3".
        TabFragmentHelper.INSTANCE.setBadgeCount(main.getTabLayout(), main.tabsManager.getTabAdapter().getTabs(), "202", 3);
        TextView badge = item.findViewById(ViewIds.item_tab_badge_tv);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        // Setting the badge visible switches the item from the count text to the dot view: the
        // count goes GONE and the dot becomes VISIBLE.
        TabFragmentHelper.INSTANCE.setBadgeVisible(main.getTabLayout(), main.tabsManager.getTabAdapter().getTabs(), "202", true);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(ViewIds.item_tab_badge_view).getVisibility());
        // attached again, the item keeps one copy of its layout
        android.view.ViewGroup parent = (android.view.ViewGroup) item.getParent();
        // Removing and re-adding the item attaches it to a window again; a child count of 1 shows
        // its layout is not inflated a second time.
        parent.removeView(item);
        parent.addView(item);
        assertEquals(1, item.getChildCount());
    }

    @Test
    public void tabWhosePageIsNotFoundIsDroppedAndAKeptPageStays() {
        // The Home entry built from type 200 gets no page from createFragments.
        TabInfo hidden = new HomeTab().createEntry(new CacheKey(200, "Home", 0, 0));
        TabInfo kept = new TabInfo("202", R.drawable.w3d, "News", null, new Fragment(), true);
        List<TabInfo> tabs = new ArrayList<>();
        tabs.add(hidden);
        tabs.add(kept);

        TabFragmentHelper.INSTANCE.createFragments(tabs);

        assertNull(hidden.getFragment());
        // filterWithFragment keeps only the entries that have a fragment, here the News entry
        // alone.
        assertEquals(Collections.singletonList(kept), TabFragmentHelper.INSTANCE.filterWithFragment(tabs));
        // indexOfType gives -1 for a type that is not in the list.
        assertEquals(-1, TabFragmentHelper.INSTANCE.indexOfType(tabs, "300"));
    }

    @Test
    public void catalogSkipsTheChannelTabWithoutItsOptionAndGivesNoTabsWithoutAHolder() {
        TabRegistry registry = new TabRegistry();
        // Type 200 is skipped by the registry while 202 is kept.
        assertTrue(registry.shouldSkip(new CacheKey(200, "", 0, 0)));
        assertFalse(registry.shouldSkip(new CacheKey(202, "", 0, 0)));
        // the catalog itself is a hidden string: no holder, so no tabs
        assertNull(registry.getTabs());
    }
}
