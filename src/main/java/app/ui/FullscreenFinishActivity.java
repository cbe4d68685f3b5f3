/*
 * Shows a view handed over through PopupHelper.pending as its whole content, and records itself as
 * PopupHelper.current while alive. With nothing pending it finishes at once.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ads.vigame.nativead.common.PopupHelper;

public class FullscreenFinishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = PopupHelper.pending;
        if (view == null) {
            // Nothing to show, so the activity closes right away.
            finish();
            return;
        }
        PopupHelper.current = this;
        // A view can have only one parent, and setContentView would fail if it were still attached
        // elsewhere.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only if no newer activity has replaced it.
        if (PopupHelper.current == this) {
            PopupHelper.current = null;
        }
        super.onDestroy();
    }
}
