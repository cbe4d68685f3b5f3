/*
 * Shows custom toasts one after another through ToastQueue. show wraps the text in a Job whose
 * action displays the toast. After the toast's on-screen time, that action cancels the job by id,
 * and the Job is then enqueued. One lazily created main-thread Handler serves both the delayed
 * cancel and showOnMainThread.
 */
package app.ui.toast;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.base.R;
import app.context.AppContext;
import app.task.queue.Job;
import app.task.queue.ToastQueue;
import app.strings.codec.ByteStringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Toaster {
    public static final Toaster instance = new Toaster();
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerInit.INSTANCE);

    public final void show(CharSequence charSequence, int duration) {
        // Null text is dropped silently, and nothing is queued.
        if (charSequence == null) {
            return;
        }
        final Job job = new Job(charSequence.toString(), 0);
        job.setAction(new Runnable() {
            @Override
            public final void run() {
                showToast(charSequence, 17, duration);
                // the next queued toast is dispatched once this one has gone
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Runs 3500 ms after display when duration is Toast.LENGTH_LONG and 2000
                        // ms after display for any other value, custom durations included.
                        ToastQueue.INSTANCE.cancelById(job.getId());
                    }
                }, duration == Toast.LENGTH_LONG ? 3500L : 2000L);
            }
        });
        ToastQueue.INSTANCE.enqueue(job);
    }

    public final void show(CharSequence charSequence) {
        // Duration 0 is Toast.LENGTH_SHORT.
        show(charSequence, 0);
    }

    public final void showOnMainThread(CharSequence charSequence) {
        // Posts show onto the main looper, so enqueuing happens there whatever thread the caller
        // is on.
        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                instance.show(charSequence);
            }
        });
    }

    public final Handler getHandler() {
        // The Handler is created on first access and reused afterwards.
        return (Handler) mainHandler.getValue();
    }

    public final void showToast(CharSequence charSequence, int gravity, int duration) {
        // Uses the application context, so no activity has to be alive.
        Toast toast = new Toast(AppContext.getAppContext());
        View inflate = LayoutInflater.from(AppContext.getAppContext())
                .inflate(R.layout.base_black_toast, null);
        if (inflate == null) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, 61));
        }
        // The root view of the layout must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) inflate;
        textView.setText(charSequence);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
