/*
 * Checks that application startup under Robolectric fills the TabRegistry singleton with 22 tab
 * items. Lookups by type id 100, 102 and 801 must return a FilteredPageItem, a TabSource and an
 * ExtraPageItem; the test itself registers nothing.
 */
package app.init3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.menu.tabs.ExtraPageItem;
import app.menu.tabs.FilteredPageItem;
import app.menu.tabs.TabSource;
import app.nav.tab.TabRegistry;

@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {

    @Test
    public void appStartRegistersEveryTabItemByType() {
        TabRegistry registry = TabRegistry.companion.getInstance();
        assertEquals(22, registry.getItems().size());
        assertTrue(registry.findItem(100) instanceof FilteredPageItem);
        assertTrue(registry.findItem(102) instanceof TabSource);
        assertTrue(registry.findItem(801) instanceof ExtraPageItem);
    }
}
