/*
 * Dialog fragment base that builds its view through a subclass's data binding and tunes the dialog
 * window each time it starts. Subclasses supply the binding and may override the width, height and
 * gravity.
 */
package app.ui.core.base.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.base.common.lib.dialog.ResultDialogFragment;

public abstract class BaseDialogFragment extends ResultDialogFragment {

    /**
     * Gives back the binding whose root becomes the fragment's view.
     */
    public abstract ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container);

    /**
     * Not called from this class.
     */
    public abstract void clearViewCache();

    /**
     * The width defaults to wrap content, like the height.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return android.view.Gravity.CENTER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the binding to the view lifecycle lets LiveData bound in it update, and stop when
        // the view is destroyed.
        ViewDataBinding binding = onCreateView(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null, for example when the fragment is not shown as a dialog, and then
        // the window steps are skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A transparent background, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Run after super.onStart, once the dialog exists, so these settings apply to the
            // shown window.
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getGravity());
        }
    }
}
