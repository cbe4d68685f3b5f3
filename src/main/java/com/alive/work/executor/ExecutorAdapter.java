/*
 * Lets an RxJava Scheduler serve as an Executor.
 */
package com.alive.work.executor;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;

public final class ExecutorAdapter implements Executor {
    public final Scheduler scheduler;

    public ExecutorAdapter(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        // Runs the command at once on the scheduler; the returned Disposable is dropped, so a
        // started command cannot be cancelled from here.
        scheduler.scheduleDirect(command);
    }
}
