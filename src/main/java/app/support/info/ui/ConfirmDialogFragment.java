/*
 * Shows a confirmation dialog that cannot be cancelled. onCreateView inflates its layout binding
 * and stores it in binding. onActivityCreated later fills in a message and a button label and
 * attaches two click listeners. Confirm records result code -1 and cancel records -2, and each
 * then dismisses the dialog. onCreateView must run before onActivityCreated, or that method throws
 * at its first null check.
 */
package app.support.info.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.core.base.dialog.BaseDialogFragment;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.signal.databinding.ConfirmDialogBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Never filled in this class, so clearViewCache has to allow it being null.
     */
    public HashMap findViewCache;
    /**
     * Single shared instance that gives static-style access to newInstance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Assigned in onCreateView and read in onActivityCreated; it stays null until the view is
     * created.
     */
    public ConfirmDialogBinding binding;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Attaches an empty argument Bundle, so getArguments() on the new fragment returns a
         * Bundle rather than null.
         */
        public final ConfirmDialogFragment newInstance() {
            Bundle bundle = new Bundle();
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            confirmDialogFragment.setArguments(bundle);
            return confirmDialogFragment;
        }

        /**
         * Ignores its marker argument and delegates to the no-argument constructor; the companion
         * field passes null here.
         */
        public Companion(DefaultConstructorMarker nothing) {
            this();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside taps will not dismiss it, so in this class only the two button
        // handlers close the dialog.
        setCancelable(false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Each step re-reads the field and checks it for null. A null at any step raises an
        // uninitialized-property exception rather than a NullPointerException.
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        if (confirmDialogBinding != null) {
            confirmDialogBinding.setMessage(StringDecoder2
                    .decode(new byte[]{}, 235));
            ConfirmDialogBinding confirmDialogBinding2 = this.binding;
            if (confirmDialogBinding2 != null) {
                confirmDialogBinding2.setButtonText(StringDecoder
                        .decode(new byte[]{}, 19));
                ConfirmDialogBinding confirmDialogBinding3 = this.binding;
                if (confirmDialogBinding3 != null) {
                    confirmDialogBinding3.confirmButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view) {
                            // The code is recorded before dismissing, so it is set by the time the
                            // dialog goes away. dismissAllowingStateLoss also avoids an exception
                            // if state was already saved.
                            ConfirmDialogFragment.this.setResultCode(-1);
                            ConfirmDialogFragment.this.dismissAllowingStateLoss();
                        }
                    });
                    ConfirmDialogBinding confirmDialogBinding4 = this.binding;
                    if (confirmDialogBinding4 != null) {
                        confirmDialogBinding4.cancelButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View view) {
                                // Same order as confirm, but with -2.
                                ConfirmDialogFragment.this.setResultCode(-2);
                                ConfirmDialogFragment.this.dismissAllowingStateLoss();
                            }
                        });
                        // Normal exit once both listeners are attached; every else branch below
                        // throws.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 72));
                        // Never reached, because the call above always throws; it only marks the
                        // branch as ending.
                        throw null;
                    }
                }else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 145));
                    throw null;
                }
            }else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 249));
                throw null;
            }
        }else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 15));
            throw null;
        }
    }

    @Override
    public ViewDataBinding onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder2
                .decode(new byte[]{}, 97));
        ConfirmDialogBinding conInflater  = ConfirmDialogBinding
                .inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(conInflater, StringDecoder2
                .decode(new byte[]{}, 81));
        binding = conInflater;
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        // Cannot be true right after the assignment above, so this is only a guard.
        if (confirmDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[]{}, 193));
            throw null;
        }else {
            return confirmDialogBinding;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the cache is emptied once the view is torn down.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // A missing map is left as null; none is created just to clear it.
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }


}
