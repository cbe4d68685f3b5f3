/*
 * Base for full-screen dialog fragments backed by a data-binding layout. Inflation first locks the
 * dialog so that cancel, touch outside and the back key cannot close it, then asks the subclass
 * for its binding and stores it. getBinding is only valid after that inflation step. show only
 * goes ahead while the ZoomController instance is active and the network is reachable, and onStart
 * dims the screen behind the window.
 */
package app.award.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import app.ui.config.UpdateManager;
import app.data.rule.ZoomController;
import app.base.lib.common.ui.BaseDialogFragment;
import app.base.lib.common.util.android.DisplayUtils;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment {
    /**
     * Set only by inflateBinding; read it through getBinding, which throws while it is still null.
     */
    public T binding;
    /**
     * May stay null, so clearViewCache checks it before clearing.
     */
    public HashMap viewCache;

    public static final class Companion {
    }

    /**
     * Subclasses inflate and return their binding here; returning null makes inflateBinding throw.
     */
    public abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public int getWindowWidth() {
        return DisplayUtils.Companion.getScreenWidth();
    }

    @Override
    public Drawable getWindowBackground() {
        // Colour value 0 is fully transparent, so only the layout's own drawing shows.
        return new ColorDrawable(0);
    }

    @Override
    public int getWindowHeight() {
        return DisplayUtils.Companion.getScreenHeight();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(new byte[]{}, 156));
        // Runs before the subclass builds its views; each lock is skipped if getDialog returns
        // null at this point.
        setupDialog();
        T inflated = createBinding(layoutInflater, viewGroup);
        this.binding = inflated;
        if (inflated != null) {
            return inflated;
        }
        // Reached only when createBinding returned null.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 116));
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent teardown so cached view references do not outlive the destroyed
        // view.
        clearViewCache();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Stays null when there is no dialog or window, so each later step is guarded on its own.
        WindowManager.LayoutParams layoutParams = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // 0.8 dims the content behind the dialog to 80 percent darkness.
            layoutParams.dimAmount = 0.8f;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Cancel, cancel on touch outside and back-key handling are each set on a fresh null-checked
     * getDialog result.
     */
    public final void setupDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new BackKeyListener());
        }
    }

    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // Thrown when getBinding is called before inflateBinding has stored a binding.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 254));
        throw null;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder.decode(new byte[]{}, 120));
        // When the check fails the call returns silently, with no error and no result.
        if (canShowDialog()) {
            super.show(fragmentManager, str);
        }
    }

    public final boolean canShowDialog() {
        // Both conditions must hold; the && short-circuit skips the network check when the
        // controller is inactive.
        return ZoomController.COMPANION.getInstance().isActive() && UpdateManager.instance.isNetworkAvailable();
    }
}
