/*
 * Task that shows a dialog fragment through its result stream and forwards each emitted integer to
 * a caller-supplied callback. Errors are wrapped in OnErrorNotImplementedException and handed to
 * RxJavaPlugins.onError, and completion does nothing.
 */
package app.award.ui.dialog;

import androidx.fragment.app.FragmentManager;

import app.base.lib.common.ui.BaseDialogFragment;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogRunnable implements Runnable {
    public final BaseDialogFragment fragment;
    public final Function1 callback;
    public final FragmentManager manager;
    public final String tag;

    public ShowDialogRunnable(BaseDialogFragment baseDialogFragment, FragmentManager fragmentManager, String str, Function1 onResult) {
        this.fragment = baseDialogFragment;
        this.manager = fragmentManager;
        this.tag = str;
        this.callback = onResult;
    }

    @Override
    public final void run() {
        // subscribeBy takes the error handler first, then the completion handler, then the
        // per-item handler.
        SubscribersKt.subscribeBy(fragment.showForResult(manager, tag), e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new ResultCallback());
    }

    final class ResultCallback extends Lambda implements Function1 {
        ResultCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Each item is cast to Number and narrowed to int, so a non-number item throws
            // ClassCastException.
            invokeCallback(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void invokeCallback(int i) {
            callback.invoke(Integer.valueOf(i));
        }
    }
}
