/*
 * Hooks activity lifecycle events to run background work: each resume runs the held HeartbeatTask
 * synchronously, and each destroy runs DelayedReporter when the tracker from AppProxy reports
 * nothing started. DelayedReporter keeps one ElapsedTimer across calls, so repeated destroys share
 * one throttle. When the throttle lets a call through, it launches ReportSuspendLambda on the
 * default coroutine dispatcher instead of blocking the callback.
 */
package app.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import analytics.throttle.AppProxy;
import app.config.online.HeartbeatTask;
import app.file.opener.ElapsedTimer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Created once per observer and reused by every runPending call.
     */
    public final HeartbeatTask delayedTask = new HeartbeatTask();
    public final DelayedReporter reporter = new DelayedReporter();
    public final void runPending() {
        delayedTask.run();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Kotlin-style null check that throws NullPointerException when a null activity is passed;
        // the other callbacks repeat this pattern.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 111));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 168));
        // Trigger the report once no activity is started any more.
        if (!AppProxy.INSTANCE.getTracker().isStarted()) {
            reporter.run();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 32));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 27));
        // Runs on the thread delivering lifecycle callbacks, normally the main thread, so slow
        // work here delays the resume.
        runPending();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 222));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, 162));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[]{}, 171));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 120));
    }

    public static final class DelayedReporter implements Runnable {
        public final ElapsedTimer throttle = new ElapsedTimer();

        @Override
        public void run() {
            // 60 * 1000L is 60,000 ms; a launch happens only when checkInterval returns anything
            // but -1, and GlobalScope means the job is not tied to any activity.
            if (throttle.checkInterval(60 * 1000L) != -1L) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ReportSuspendLambda(null));
            }
        }
    }
}
