package app.common.lib.core.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.ui.core.base.dialog.BaseDialogFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/** A dialog that reports a result code (set by its buttons) once it is dismissed. */
public abstract class BaseDialog extends BaseDialogFragment {
    public int resultCode;
    public ObservableEmitter<Integer> resultEmitter;

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** Shows the dialog; emits its result code once it is dismissed. */
    public final Observable<Integer> showForResult(FragmentManager manager, String tag) {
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
            resultEmitter = null;
            emitter.onNext(resultCode);
            emitter.onComplete();
        }
    }
}
