/*
 * Checks ConfigStore.findByPrefix on the shared instance. A path that begins with a registered key
 * gets that key's rule. A path that begins with no key, such as /other/wifi/, which only contains
 * /wifi/, still gets a callback with an empty string.
 */
package app.ui.config2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void aPathTakesTheRuleOfTheKeyItStartsWithOrNone() {
        // putEntry returns the store, so the registrations chain.
        ConfigStore store = ConfigStore.companion.getInstance()
                .putEntry("/wifi/", "/open/activity/container")
                .putEntry("/clean", "");
        List<String> found = new ArrayList<>();
        store.findByPrefix("/wifi/speed", rule -> { found.add(rule); return Unit.INSTANCE; });
        store.findByPrefix("/other/wifi/", rule -> { found.add(rule); return Unit.INSTANCE; });
        store.findByPrefix("/clean/junk", rule -> { found.add(rule); return Unit.INSTANCE; });
        // Call order gives a real match first, then the empty rule stored for /clean, then the
        // empty answer for the unmatched path.
        assertEquals(List.of("/open/activity/container", "", ""), found);
    }
}
