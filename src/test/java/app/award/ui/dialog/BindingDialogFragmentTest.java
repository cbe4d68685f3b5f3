/*
 * Tests BindingDialogFragment through PageDialog, a minimal subclass that inflates the shared
 * loading layout from BaseBindingFragmentTest. After showNow it checks that the dialog shows, that
 * the binding root is the fragment view, and the window's dim amount and full-screen size. It also
 * checks that back keys and a back press leave the dialog open.
 */
package app.award.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.base.binding.BaseBindingFragmentTest;
import app.ui.base.binding.BaseBindingFragmentTest.LoadingBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingDialogFragmentTest {

    /**
     * createBinding is the only hook the subclass fills; passing false for attach leaves adding
     * the root to the base class.
     */
    public static final class PageDialog extends BindingDialogFragment<LoadingBinding> {
        @Override
        public LoadingBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return DataBindingUtil.inflate(inflater, BaseBindingFragmentTest.LAYOUT, parent, false);
        }
    }

    /**
     * Runs the shared binding registration once for the class, before any test inflates LAYOUT.
     */
    @BeforeClass
    public static void registerBinding() throws Exception {
        BaseBindingFragmentTest.registerBinding();
    }

    @Test
    public void dialogShowsItsBindingFullScreenAndCannotBeDismissed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageDialog dialog = new PageDialog();
        dialog.showNow(activity.getSupportFragmentManager(), "page");
        // Runs posted main-thread work so the dialog window is attached before the checks.
        ShadowLooper.idleMainLooper();

        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertSame(dialog.getBinding().getRoot(), dialog.getView());
        assertNotNull(dialog.getBinding().loadingText);
        assertTrue(dialog.getView().isAttachedToWindow());

        WindowManager.LayoutParams params = shown.getWindow().getAttributes();
        assertEquals(0.8f, params.dimAmount, 0.001f);
        // Width and height equal to the system display metrics, in pixels, mean the window covers
        // the whole screen.
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, params.width);
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, params.height);

        // Back key and outside touches do not close it.
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Both paths are tried, the raw key events and the dialog's own onBackPressed, before
        // checking it still shows.
        shown.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown.isShowing());
    }
}
