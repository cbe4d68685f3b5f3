/*
 * Shows a short toast from a fragment, and does nothing once the fragment has no context, such as
 * after it is detached.
 */
package app.base.lib.ui.mvvm.screen.ext;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class FragmentToasts {
    public static final void show(Fragment fragment, String text) {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
