/*
 * Two-button dialog that reports the user's answer once through a Callback2. newInstance sets the
 * key, callback and cancelability. A button click or any dismissal calls answer, and the answered
 * flag lets only the first through. The $default variant fills an omitted cancelable with true.
 */
package com.feature.common.dialog.cache;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.kit.core.app.dialog.BaseDialog;

import app.cache.table.entry.CacheAction;
import app.core.module.callback.Callback2;
import net.kandroidlua.fectspower.exy.rql.R;

/**
 * Dialog for one cache key: confirming answers COMPLETED, closing answers CLOSED through the callback.
 */
public class CacheDialog extends BaseDialog {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to "" until newInstance sets it.
     */
    public String key = "";
    /**
     * May be null, in which case answer only marks the dialog answered.
     */
    public Callback2<CacheAction> callback;
    public boolean answered;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.open_cache_title)
                .setPositiveButton(R.string.open_cache_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(CacheAction.COMPLETED);
                    }
                })
                .setNegativeButton(R.string.open_cache_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(CacheAction.CLOSED);
                    }
                })
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A button click dismisses the dialog too, so this reaches answer after COMPLETED or
        // CLOSED is already out and is ignored. A back press or outside touch, when allowed, gives
        // CLOSED.
        super.onDismiss(dialog);
        answer(CacheAction.CLOSED);
    }

    public final void answer(CacheAction action) {
        if (answered) {
            return;
        }
        answered = true;
        if (callback != null) {
            callback.onResult(action);
        }
    }

    public static final class Companion {
        public final CacheDialog newInstance(String key, boolean cancelable, Callback2<CacheAction> callback) {
            CacheDialog dialog = new CacheDialog();
            dialog.key = key;
            dialog.callback = callback;
            // With false, back presses and outside touches do not dismiss, so only the buttons can
            // answer.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public static CacheDialog newInstance$default(Companion companion, String key, boolean cancelable,
                                                      Callback2<CacheAction> callback, int mask, Object marker) {
            // Bit 2 marks cancelable as omitted, making the dialog cancelable by default.
            if ((mask & 2) != 0) {
                cancelable = true;
            }
            return companion.newInstance(key, cancelable, callback);
        }
    }
}
