/*
 * A dialog fragment base whose subclasses supply the content's data binding and the window's size
 * and background. onCreateView inflates the binding and ties it to the view lifecycle. onStart
 * then applies the size and any background to the dialog's window, once the dialog exists.
 */
package app.base.lib.common.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import app.base.common.lib.dialog.ResultDialogFragment;

public abstract class BaseDialogFragment extends ResultDialogFragment {

    public abstract ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract int getWindowWidth();

    public abstract int getWindowHeight();

    public abstract Drawable getWindowBackground();

    public abstract void clearViewCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = inflateBinding(inflater, container);
        // Ties data-binding observers to the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window, the sizing below is skipped.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(getWindowWidth(), getWindowHeight());
            Drawable background = getWindowBackground();
            // A null background keeps the window's themed default.
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }
}
