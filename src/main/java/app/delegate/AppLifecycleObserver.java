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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    public final HeartbeatTask delayedTask = new HeartbeatTask();
    public final DelayedReporter reporter = new DelayedReporter();
    public final void runPending() {
        delayedTask.run();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 111));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.O0OO00(activity, StringDecoder2.decode(new byte[]{}, 168));
        // Trigger the report once no activity is started any more.
        if (AppProxy.INSTANCE.getTracker().getStartedCount() == 0) {
            reporter.run();
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.O0OO00(activity, StringDecoder2.decode(new byte[]{}, 32));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 27));
        runPending();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 222));
        Intrinsics.O0OO00(bundle, StringDecoder.decode(new byte[]{}, 162));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.O0OO00(activity, StringDecoder2.decode(new byte[]{}, 171));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.O0OO00(activity, StringDecoder.decode(new byte[]{}, 120));
    }

    public static final class DelayedReporter implements Runnable {
        public final ElapsedTimer throttle = new ElapsedTimer();

        @Override
        public void run() {
            if (throttle.checkInterval(60 * 1000L) != -1L) {
                BuildersKt.oO0OOooO(GlobalScope.INSTANCE, Dispatchers.o000o000(), null, new ReportSuspendLambda(null), 2,
                        null);
            }
        }
    }
}
