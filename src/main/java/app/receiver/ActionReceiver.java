/*
 * Handles broadcasts for the speed widget: the pause action toggles updates, the navigate action
 * opens the app, and any other or missing action, a null intent included, starts updates if the
 * widget is pinned.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.widget.speed.SpeedWidgetHelper;
import app.widget.speed.SpeedWidgetScheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion(null);
    public static final String PAUSE_ACTION = ActionReceiver.class.getName() + ".PAUSE";
    public static final String NAVIGATE_ACTION = ActionReceiver.class.getName() + ".NAVIGATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (PAUSE_ACTION.equals(action)) {
            // Flips the static enabled flag; when this turns updates back on, work is enqueued
            // with a 0L delay, and turning them off enqueues nothing.
            boolean resume = !SpeedWidgetScheduler.enabled;
            SpeedWidgetScheduler.INSTANCE.setEnabled(resume);
            if (resume) {
                SpeedWidgetScheduler.enqueue(context, 0L);
            }
        } else if (NAVIGATE_ACTION.equals(action)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The launch intent is null when the package has no launcher activity, and then
            // nothing is started.
            if (launch != null) {
                // NEW_TASK is needed because a receiver's context is not an activity.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        } else {
            SpeedWidgetHelper.INSTANCE.startUpdatesIfPinned(context);
        }
    }

    /**
     * Gives the two action strings through getters; the marker constructor ignores its argument
     * and delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getPauseAction() {
            return PAUSE_ACTION;
        }

        public final String getNavigateAction() {
            return NAVIGATE_ACTION;
        }
    }
}
