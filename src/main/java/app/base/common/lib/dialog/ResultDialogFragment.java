/*
 * A dialog fragment that reports one int when dismissed: showForResult shows it and returns the
 * subject, and onDismiss emits the current resultCode and then completes.
 */
package app.base.common.lib.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class ResultDialogFragment extends DialogFragment {
    public final PublishSubject<Integer> results = PublishSubject.create();
    public int resultCode;

    public final Observable<Integer> showForResult(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        return results;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A subscriber added after this point gets only the completion; the code is 0 unless
        // setResultCode ran first.
        results.onNext(resultCode);
        results.onComplete();
    }
}
