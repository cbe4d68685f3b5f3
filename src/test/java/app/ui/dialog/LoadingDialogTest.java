/*
 * Shows a LoadingDialog on a live activity and follows its message. Set before show, the message
 * appears in the layout's text view. An empty message hides that view, and a new one shows it
 * again. The window keeps its content width.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsItsLayoutWithTheMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setMessage("loading");
        dialog.show();
        // Idling lets the show finish, so the window is up before isShowing and attachment are
        // checked.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        TextView text = dialog.findViewById(app.core.common.R.id.loading_text_tv);
        assertNotNull(text);
        assertEquals("loading", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        assertTrue(text.isAttachedToWindow());
        // Width stays WRAP_CONTENT, so the dialog sizes to its layout rather than filling the
        // screen.
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().width);

        // setMessage works while showing: the same view is reused and only its visibility and text
        // change.
        dialog.setMessage("");
        assertEquals(View.GONE, text.getVisibility());
        dialog.setMessage("again");
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("again", text.getText().toString());

        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
