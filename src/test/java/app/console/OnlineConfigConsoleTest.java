/*
 * Checks ConsoleFragment2, which turns the parts of the OnlineConfig live data into console items
 * and pairs each part with the shown count stored in the default MMKV instance. show() opens a
 * fresh fragment on a new activity and idles the looper, so the items reflect whatever config is
 * set at that moment. valueOf picks an item by its class. OnlineConfig.INSTANCE is shared, so its
 * config is set back to null after each test to keep one test's response out of the next.
 */
package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.storage.kv.keys.scene.shown.ShownKeys;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.online.OnlineConfig;
import app.config.online.OnlineConfigResponse;
import app.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigConsoleTest {

    @After
    public void clearConfig() {
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
    }

    private static ConsoleFragment2 show() {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConsoleFragment2 console = ConsoleFragment2.companion.create();
        console.showForResult(activity.getSupportFragmentManager(), "online-config");
        ShadowLooper.idleMainLooper();
        return console;
    }

    private static CharSequence valueOf(ConsoleFragment2 console, Class<?> type) {
        for (BaseConsoleFragment.ConsoleItem item : console.adapter.items) {
            if (type.isInstance(item)) {
                return item.value;
            }
        }
        // A missing item type fails with the class's simple name as the message, so the failure
        // shows which item the console did not list.
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void showsTheHomeLockScreenAndUnlockConfigWithTheirShownCounts() {
        // Gson maps this into the response: home mode m1 with limit 3 and rules r1 and r2,
        // lock-screen limit 4, and unlock mode u1 with limit 5.
        OnlineConfigResponse response = new Gson()
                .fromJson("{\"updateConfig\":{\"homeMode\":\"m1\",\"homeLimit\":3,\"homeRules\":[{\"name\":\"r1\"},{\"name\":\"r2\"}],"
                        + "\"lockScreenLimit\":4,\"unlockLimit\":5,\"unlockMode\":\"u1\"}}", OnlineConfigResponse.class);
        OnlineConfig.INSTANCE.getConfigData().setValue(response);
        // Home has been shown 2 times and unlock once; no lock-screen count is stored here, which
        // is why that item ends in 0(4).
        MMKV.defaultMMKV().encode(ShownKeys.getHomeCountKey(), 2);
        MMKV.defaultMMKV().encode(ShownKeys.getUnlockCountKey(), 1);

        ConsoleFragment2 console = show();

        assertEquals(14, console.adapter.getItemCount());
        String home = valueOf(console, ConsoleFragment2.HomeCfgCi.class).toString();
        // Each value pairs the shown count with its limit, so home reads "2(3" and its rule names
        // are joined with a comma and a space.
        assertTrue(home, home.contains("m1") && home.contains("r1, r2") && home.contains("2(3"));
        String lock = valueOf(console, ConsoleFragment2.LKScreenCi.class).toString();
        assertTrue(lock, lock.endsWith("0(4)"));
        String unlock = valueOf(console, ConsoleFragment2.ULkCi.class).toString();
        assertTrue(unlock, unlock.contains("u1") && unlock.contains("1(5"));
    }

    @Test
    public void itemsSaySoWhenNoConfigOrNoPartOfItCame() {
        ConsoleFragment2 console = show();
        // A null config and an empty response without any update part each give the power item its
        // own fixed text, and the two texts differ.
        assertEquals(StringDecoder.xorDecode(new byte[]{}, 83), valueOf(console, ConsoleFragment2.PowerCfgCi.class));

        OnlineConfig.INSTANCE.getConfigData().setValue(new OnlineConfigResponse());
        console = show();
        assertEquals(StringDecoder.xorDecode(new byte[]{}, 153), valueOf(console, ConsoleFragment2.PowerCfgCi.class));
    }
}
