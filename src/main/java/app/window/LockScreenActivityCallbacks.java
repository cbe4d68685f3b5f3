/*
 * Lifecycle callbacks that let one particular activity appear over the lock screen. When an
 * activity is created, its class name is compared with a decoded name and a config flag is read.
 * On a match with the flag on, it is marked show-when-locked through the API 27 method and the
 * window flag. Every other callback only null-checks its arguments.
 */
package app.window;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.fragment.factory2.DeviceChecks;

import runtime.checks.Preconditions;

public final class LockScreenActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is checked for null before its class name is read below.
        Preconditions.requireNonNullValue(activity, StringDecoder.decode(new byte[]{}, 102));
        // The && short-circuits, so the config flag is read only for activities whose class name
        // matches.
        if (Preconditions.isNameMatch(activity.getClass().getName(), ByteStringDecoder.decode(new byte[]{}, 189)) && DeviceChecks.isFlagEnabledInConfig()) {
            // O_MR1 is API 27, where Activity.setShowWhenLocked first appeared; the guard keeps
            // the call off older platforms where the method is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true);
            }
            // Also set the window flag for showing over the lock screen
            Window window = activity.getWindow();
            if (window != null) {
                // The window flag is deprecated from API 27 but is the only route below it, so
                // setting it on every version covers both sides of the guard.
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) { Preconditions.requireNonNullValue(activity, StringDecoder.decode(new byte[]{}, 32)); }
    @Override
    public void onActivityPaused(Activity activity) { Preconditions.requireNonNullValue(activity, ByteStringDecoder.decode(new byte[]{}, 66)); }
    @Override
    public void onActivityResumed(Activity activity) { Preconditions.requireNonNullValue(activity, StringDecoder.decode(new byte[]{}, 7)); }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { Preconditions.requireNonNullValue(activity, ByteStringDecoder.decode(new byte[]{}, 172)); Preconditions.requireNonNullValue(outState, StringDecoder.decode(new byte[]{}, 52)); }
    @Override
    public void onActivityStarted(Activity activity) { Preconditions.requireNonNullValue(activity, ByteStringDecoder.decode(new byte[]{}, 102)); }
    @Override
    public void onActivityStopped(Activity activity) { Preconditions.requireNonNullValue(activity, ByteStringDecoder.decode(new byte[]{}, 126)); }
}
