/*
 * Tracks whether any of the app's activities is in the started state and tells registered
 * listeners when the app moves between foreground and background. Once register hooks it into the
 * Application, a resume while flagged as background clears the flag and fires onForeground. A stop
 * that brings the started count to zero, or a UI-hidden trim signal, sets the flag and fires
 * onBackground. The background flag guards each notification, so listeners hear each transition
 * once.
 */
package app.async;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.strings.StringDecoder;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Nested holder class, so the shared instance is built when getInstance first touches it,
     * under the JVM's class-initialisation locking.
     */
    public static class InstanceHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public static ActivityTracker getInstance() {
        return ActivityTracker.InstanceHolder.INSTANCE;
    }


    public interface Listener {

        void onForeground();

        void onBackground();
    }

    /**
     * getAndSet in register lets only the first call attach the callbacks, even if several threads
     * call at once.
     */
    public java.util.concurrent.atomic.AtomicBoolean registered = new java.util.concurrent.atomic.AtomicBoolean(false);
    public HashSet<java.lang.ref.WeakReference<Activity>> activityRefs = new HashSet<java.lang.ref.WeakReference<Activity>>();
    /**
     * Counts activities between onActivityStarted and onActivityStopped. Example: A starts (1), B
     * starts (2), A stops (1, still foreground), B stops (0, background).
     */
    public java.util.concurrent.atomic.AtomicInteger startedCount = new java.util.concurrent.atomic.AtomicInteger(0);
    // true while no activity of the app is shown
    public boolean background = true;

    /**
     * A copy-on-write list lets the notify loops iterate a snapshot while listeners are being
     * added.
     */
    public java.util.concurrent.CopyOnWriteArrayList<Listener> listeners = new java.util.concurrent.CopyOnWriteArrayList<Listener>();

    public ActivityTracker() {
        new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    public void register(Application application) {
        if (!registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(this);
            application.registerComponentCallbacks(this);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void notifyBackground() {
        for (Listener l : listeners) {
            l.onBackground();
        }
    }

    public final void notifyForeground() {
        for (Listener l : listeners) {
            l.onForeground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only a weak reference is kept, so tracking a created activity does not hold it in memory
        // after it finishes.
        activityRefs.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (WeakReference<Activity> weakReference : activityRefs) {
            // Matches by identity with the referent; a cleared reference yields null and never
            // matches a live activity.
            if (weakReference != null && weakReference.get() == activity) {
                activityRefs.remove(weakReference);
                // Leaving right after remove stops the HashSet iterator from being advanced after
                // modification, which would throw ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity!= null && !activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 164))) {
            new WeakReference<>(activity);
        }
        WeakReference<Activity> validCurrentActivityWeakReference = new WeakReference<Activity>(activity);
        // Foreground is signalled on resume rather than on start, and only on the first resume
        // after a background phase.
        if (background) {
            background = false;
            notifyForeground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();

        // Skips notifying when already in background, for example after onTrimMemory has already
        // flagged it.
        if (!background) {
            if (startedCount.get() == 0) {
                background = true;
                notifyBackground();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI is hidden, so background can be
        // flagged without waiting for the started count to reach zero.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            if (!background) {
                background = true;
                notifyBackground();
            }
        }
    }
}
