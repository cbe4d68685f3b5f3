package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import analytics.throttle.DebugCacheManager;
import app.logging.core.config.internal.output.LogOutput;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

@RunWith(RobolectricTestRunner.class)
public class ConsoleTest {

    @Test
    public void versionsConsoleOpensFromTheViewModel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View tab = new View(activity);
        new ConsoleViewModel().showConsoleDialog(tab);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(StringDecoder2.decode(new byte[]{}, 169));
        assertTrue(shown instanceof WbVerConsoleFragment);
        WbVerConsoleFragment console = (WbVerConsoleFragment) shown;
        assertEquals(StringDecoder.xorDecode(new byte[]{}, 239), console.binding.titleView.getText().toString());
        RecyclerView list = console.getRecyclerView();
        assertTrue(list.getAdapter() == console.adapter);
    }

    @Test
    public void versionItemSplitsNameAndVersionAtTheLastDash() {
        WbVerConsoleFragment.AfterDashSplitter item = new WbVerConsoleFragment.AfterDashSplitter("sdk-core-1.2.0");
        assertEquals("1.2.0", item.decodeText(null).toString());
        assertEquals("sdk-core", item.getText().toString());

        WbVerConsoleFragment.AfterDashSplitter plain = new WbVerConsoleFragment.AfterDashSplitter("plain");
        assertEquals(plain.getDefaultValue(), plain.decodeText(null));
        assertEquals("plain", plain.getText().toString());
    }

    @Test
    public void consoleSwitchTurnsVerboseLoggingOnAndOff() {
        ConsoleViewModel model = new ConsoleViewModel();
        model.getConsoleOpen().setValue(Boolean.TRUE);
        model.applyConsoleLogSetting();
        assertTrue(LogOutput.getInstance().verbose);
        assertTrue(DebugCacheManager.INSTANCE.isEnabled());

        model.getConsoleOpen().setValue(null);
        model.applyConsoleLogSetting();
        assertFalse(LogOutput.getInstance().verbose);
        assertFalse(DebugCacheManager.INSTANCE.isEnabled());
    }
}
