/*
 * Robolectric tests of how tab item types turn a remote CacheKey into a TabInfo, and of
 * TabRegistry lookup and CacheResult parsing. An entry takes its title from the key's name when
 * one is given and otherwise from the item's label. Its page is built later through a supplier
 * rather than at creation.
 */
package app.menu.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.model2.CacheKey;
import app.cache.model2.CacheResult;
import app.nav.tab.TabRegistry;
import app.tabs.model.TabInfo;
import net.kandroidlua.fectspower.exy.rql.R;

@RunWith(RobolectricTestRunner.class)
public class TabItemsTest {

    @Test
    public void entryTakesRemoteNameIconAndLazyPage() {
        TabInfo entry = new TabType202().createEntry(new CacheKey(202, "News", 0, 0));
        assertEquals("202", entry.getType());
        assertEquals("News", entry.getTitle());
        // getPosition carries the item's drawable id.
        assertEquals(R.drawable.w3d, entry.getPosition());
        assertNotNull(entry.getFragmentSupplier());
        // A supplier is set, but no fragment exists until the page is asked for.
        assertNull(entry.getFragment());
        assertTrue(entry.isVisible());
    }

    @Test
    public void entryWithoutRemoteNameUsesItsLabelAndEnabledState() {
        TabInfo entry = new TabType700().createEntry(new CacheKey(700, "", 0, 0));
        // With an empty remote name the title falls back to the item's label, and a type 700 entry
        // comes out not visible.
        assertEquals(new TabType700().getLabel(), entry.getTitle());
        assertFalse(entry.isVisible());
    }

    @Test
    public void registryFindsItemsByTypeAndParsesRemoteTabList() {
        TabRegistry registry = new TabRegistry();
        TabType400 item = new TabType400();
        registry.addItem(item);
        assertEquals(item, registry.findItem(400));
        // findItem returns null for a type that was never added.
        assertNull(registry.findItem(401));

        // aos is read as the slot count and acs as the item count, and each data object's t, n, a
        // and v fields become a CacheKey, here CacheKey(400, "Tools", 0, 7).
        CacheResult result = CacheResult.FACTORY.parse("{\"aos\":2,\"acs\":3,\"data\":[{\"t\":400,\"n\":\"Tools\",\"a\":0,\"v\":7}]}");
        assertEquals(2, result.getSlotCount());
        assertEquals(3, result.getItemCount());
        assertEquals(new CacheKey(400, "Tools", 0, 7), result.getItems().get(0));
        // Input that is not JSON gives null rather than an exception.
        assertNull(CacheResult.FACTORY.parse("not json"));
    }
}
