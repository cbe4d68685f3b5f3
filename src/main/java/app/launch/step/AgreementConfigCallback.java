/*
 * Observer that ends the delayed agreement-config wait when the config-loaded event arrives. It
 * cancels the shared delay job and reports success unless the delay already did.
 */
package app.launch.step;

import app.core.module.callback.Callback2;

import eventbus.core.api.observer.EventObserver;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Job;

public final class AgreementConfigCallback<T> implements EventObserver<String> {
    public final Job job;
    public final Ref.BooleanRef completed;
    public final Callback2 callback;

    public AgreementConfigCallback(Job job, Ref.BooleanRef completed, Callback2 callback) {
        this.job = job;
        this.completed = completed;
        this.callback = callback;
    }

    @Override
    public final void onEvent(String value) {
        this.job.cancel(null);
        // The delay coroutine sets this flag once it finishes, so this check skips a second
        // report.
        if (!this.completed.element) {
            this.callback.onResult(true);
        }
    }
}
