/*
 * Checks the debug consoles under Robolectric. A KeyPromptTask shows a key dialog after repeated
 * runs, and today's date as yyyyMMdd unlocks it and shows ConsoleFragment. ConsoleViewModel shows
 * WbVerConsoleFragment from a view. An AfterDashSplitter item splits a label at its last dash. The
 * view model's console switch turns verbose logging on and off. Dialogs and fragment transactions
 * are posted to the main looper, so each test idles it before checking. findEditText walks the
 * dialog's view tree to reach its input field.
 */
package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
    public void secretUnlockOpensThePropertiesConsole() {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeyPromptTask task = new KeyPromptTask(activity);
        // Seven runs are not enough, because the dialog field is still null after them; the eighth
        // run builds and shows the prompt.
        for (int i = 0; i < 7; i++) {
            task.run();
        }
        assertNull(task.dialog);
        task.run();
        // Showing the dialog is posted, so the looper must idle before isShowing can be true.
        ShadowLooper.idleMainLooper();
        assertTrue(task.dialog.isShowing());

        EditText input = findEditText(task.dialog.getWindow().getDecorView());
        // Locale.US keeps the digits ASCII whatever the device's default locale is, so the typed
        // key has the same form the prompt compares against.
        input.setText(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        task.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effects, including the fragment transaction, are applied only once the
        // looper idles.
        ShadowLooper.idleMainLooper();

        assertTrue(task.isUnlocked());
        // The console is looked up by the tag it was added under, which the wrong-key test also
        // checks to be absent.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, 87));
        assertTrue(shown instanceof ConsoleFragment);
        ConsoleFragment console = (ConsoleFragment) shown;
        // Fifteen items, a fixed text for the first and a non-null value on the second pin down
        // the list the console builds when it opens.
        assertEquals(15, console.adapter.getItemCount());
        assertEquals(StringDecoder.decode(new byte[]{}, 31), console.adapter.items.get(0).getText());
        assertNotNull(console.adapter.items.get(1).value);
    }

    @Test
    public void wrongKeyKeepsTheConsoleLocked() {
        FragmentActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeyPromptTask task = new KeyPromptTask(activity);
        // Eight runs reach the prompt in one go, as in the test above.
        for (int i = 0; i < 8; i++) {
            task.run();
        }
        ShadowLooper.idleMainLooper();
        EditText input = findEditText(task.dialog.getWindow().getDecorView());
        input.setText("wrong");
        task.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(task.isUnlocked());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, 87)));
    }

    @Test
    public void versionsConsoleOpensFromTheViewModel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View tab = new View(activity);
        // The view carries the activity as its context, and the console fragment then turns up in
        // that activity's fragment manager.
        new ConsoleViewModel().showConsoleDialog(tab);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(StringDecoder2.decode(new byte[]{}, 169));
        assertTrue(shown instanceof WbVerConsoleFragment);
        WbVerConsoleFragment console = (WbVerConsoleFragment) shown;
        assertEquals(StringDecoder.xorDecode(new byte[]{}, 239), console.binding.titleView.getText().toString());
        RecyclerView list = console.getRecyclerView();
        // The list must be backed by the fragment's own adapter instance, compared by identity.
        assertTrue(list.getAdapter() == console.adapter);
    }

    @Test
    public void versionItemSplitsNameAndVersionAtTheLastDash() {
        // For "sdk-core-1.2.0" the split falls at the last dash, so decodeText gives "1.2.0" and
        // getText gives "sdk-core", with the earlier dash kept in the name.
        WbVerConsoleFragment.AfterDashSplitter item = new WbVerConsoleFragment.AfterDashSplitter("sdk-core-1.2.0");
        assertEquals("1.2.0", item.decodeText(null).toString());
        assertEquals("sdk-core", item.getText().toString());

        // With no dash, the whole string is the text and decodeText falls back to the item's
        // default value.
        WbVerConsoleFragment.AfterDashSplitter plain = new WbVerConsoleFragment.AfterDashSplitter("plain");
        assertEquals(plain.getDefaultValue(), plain.decodeText(null));
        assertEquals("plain", plain.getText().toString());
    }

    @Test
    public void consoleSwitchTurnsVerboseLoggingOnAndOff() {
        ConsoleViewModel model = new ConsoleViewModel();
        // TRUE turns on both the LogOutput verbose flag and DebugCacheManager; setting null
        // afterwards, not FALSE, turns both off again.
        model.getConsoleOpen().setValue(Boolean.TRUE);
        model.applyConsoleLogSetting();
        assertTrue(LogOutput.getInstance().verbose);
        assertTrue(DebugCacheManager.INSTANCE.isEnabled());

        model.getConsoleOpen().setValue(null);
        model.applyConsoleLogSetting();
        assertFalse(LogOutput.getInstance().verbose);
        assertFalse(DebugCacheManager.INSTANCE.isEnabled());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
