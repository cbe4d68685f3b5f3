/*
 * Emits a single outcome through a PublishSubject. The set button opens the wallpaper chooser and
 * delivers RESULT_SET, skip delivers RESULT_CLOSED, and any dismissal also delivers RESULT_CLOSED.
 * The delivered flag lets only the first of these through and then completes the stream.
 */
package com.vellafen.openlib.ui.wallpaper;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * The wallpaper prompt of the start gate: offers the system wallpaper picker; the result is 1 when the
 * picker was opened, 0 when the prompt was closed.
 */
public class WallPaperFragment extends DialogFragment {
    public static final int RESULT_SET = 1;
    public static final int RESULT_CLOSED = 0;
    public final PublishSubject<Integer> results = PublishSubject.create();
    public boolean delivered;

    public final Observable<Integer> showForResult(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        // show() commits its transaction later, so the caller can subscribe to the returned
        // subject before any button can emit; a PublishSubject replays nothing to late
        // subscribers.
        return results;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.open_wallpaper_title)
                .setPositiveButton(R.string.open_wallpaper_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The exception is swallowed, so RESULT_SET below is delivered whether
                            // or not a picker opened.
                            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
                        } catch (ActivityNotFoundException e) {
                            // no wallpaper picker on this device
                        }
                        deliver(RESULT_SET);
                    }
                })
                .setNegativeButton(R.string.open_wallpaper_skip, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver(RESULT_CLOSED);
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A button click also dismisses the dialog, so this runs after the button's handler. The
        // flag then drops this RESULT_CLOSED, and the button's result stands.
        deliver(RESULT_CLOSED);
    }

    public final void deliver(int result) {
        if (delivered) {
            return;
        }
        delivered = true;
        results.onNext(result);
        results.onComplete();
    }
}
