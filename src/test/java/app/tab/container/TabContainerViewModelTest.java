/*
 * One test: with no online page config loaded, asking the tab container view model for a tab must
 * call back exactly once with an error resource. The error must carry the decoded message the view
 * model uses.
 */
package app.tab.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.online.OnlineConfig;
import app.core.module.callback.Callback2;
import app.core.module.callback.Resource;
import app.strings.codec.ByteStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class TabContainerViewModelTest {

    @Test
    public void tabMissingFromThePageConfigAnswersAnError() {
        // no page config (another test may have left a config loaded)
        OnlineConfig.INSTANCE.getConfigData().setValue(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Resource<Fragment>> results = new ArrayList<>();
        // Tab "3" is requested while no page config exists, so the answer can only come back as an
        // error through this callback.
        new TabContainerViewModel().loadData(activity, "3", new Callback2<Resource<Fragment>>() {
            @Override
            public void onResult(Resource<Fragment> result) {
                results.add(result);
            }
        });
        // The answer may arrive through posted main-thread work, so the looper is idled before
        // counting the results.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertTrue(results.get(0).isError());
        assertEquals(ByteStringDecoder.decode(new byte[]{}, 67), results.get(0).getMessage());
    }
}
