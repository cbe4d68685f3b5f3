/*
 * Shows a two-button choice and reports it once through an RxJava subject. showForResult shows the
 * dialog and hands back the subject. The first of a button click or a dismissal emits the index
 * and completes the stream, and the delivered flag silences everything after.
 */
package com.feature.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Asks the user to choose before the entry host goes on; the result is the chosen index (0 open, 1 not now,
 * -1 closed).
 */
public class ChoiceDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * A PublishSubject only passes on events emitted after subscription. A subscriber attaching to
     * the returned stream before the user acts gets the result.
     */
    public final PublishSubject<Integer> results = PublishSubject.create();
    public boolean delivered;

    public final Observable<Integer> showForResult(FragmentManager fragmentManager) {
        // show commits the fragment transaction asynchronously, so the dialog appears after this
        // returns.
        show(fragmentManager, "ChoiceDialog");
        return results;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.open_choice_title)
                .setPositiveButton(R.string.open_choice_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(0);
                    }
                })
                .setNegativeButton(R.string.open_choice_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(1);
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clicking either button also dismisses the dialog, so this runs after 0 or 1 has gone
        // out, and the flag keeps -1 from following.
        super.onDismiss(dialog);
        deliver(-1);
    }

    public final void deliver(int index) {
        if (delivered) {
            return;
        }
        delivered = true;
        // The index is emitted before completion, so a subscriber sees exactly one value and then
        // the end.
        results.onNext(index);
        results.onComplete();
    }

    public static final class Companion {
        public final ChoiceDialog newInstance() {
            return new ChoiceDialog();
        }
    }
}
