/*
 * Base for dialog fragments that report an int result. showDialog returns an Observable that shows
 * the dialog on subscribe, then emits resultCode once and completes when the dialog is dismissed.
 * Subclasses supply the binding, window feature and background. onCreateView ties the binding to
 * the view lifecycle, and onStart sizes the window and applies the background.
 */
package app.common.lib.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * Starts at 0 until setResultCode is called. It is read only in onDismiss, so it must be set
     * before the dialog is dismissed.
     */
    public int resultCode;
    /**
     * Emitter of the latest subscription to showDialog; it is cleared once it has delivered.
     */
    public ObservableEmitter<Integer> resultEmitter;

    public abstract ViewDataBinding createBindingView(LayoutInflater inflater, ViewGroup container);

    public abstract int getLayoutId();

    public abstract int getBackgroundRes();

    public abstract Drawable getBackground();

    public abstract int getDialogWindowFeature();

    public abstract void clearViewCache();

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** Shows the dialog; emits its result code once it is dismissed. */
    public final Observable<Integer> showDialog(FragmentManager manager, String tag) {
        // Cold: nothing is shown until subscription, and each subscription calls show again.
        return Observable.create(emitter -> {
            resultEmitter = emitter;
            show(manager, tag);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ObservableEmitter<Integer> emitter = resultEmitter;
        if (emitter != null) {
            // Cleared before emitting, so a repeated onDismiss delivers nothing.
            resultEmitter = null;
            emitter.onNext(resultCode);
            emitter.onComplete();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        int feature = getDialogWindowFeature();
        // -1 means no feature is requested. The request has to come before the dialog's content is
        // set, which is why it happens in onCreateDialog.
        if (feature != -1) {
            dialog.requestWindowFeature(feature);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = createBindingView(inflater, container);
        // Uses the view lifecycle rather than the fragment's, so LiveData updates to the binding
        // stop once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Done in onStart because the dialog's window exists by then; MATCH_PARENT in both
            // directions asks for full width and height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int backgroundRes = getBackgroundRes();
            // -1 means no resource; getBackground is used instead, and a null drawable leaves the
            // window background unchanged.
            if (backgroundRes != -1) {
                window.setBackgroundDrawableResource(backgroundRes);
            } else {
                Drawable background = getBackground();
                if (background != null) {
                    window.setBackgroundDrawable(background);
                }
            }
        }
    }
}
