/*
 * Counts started activities through lifecycle callbacks and keeps a weak map from each created
 * activity to its simple class name. When the count drops to zero, it marks the app as
 * backgrounded. If the OS check passes and tracking is enabled, it then finishes the tracked
 * activities, except RetainedActivity instances. A resume clears the background flag so the next
 * drop to zero triggers again. One shared tracker is built lazily by TrackerFactory and reached
 * through Companion.getInstance; callbacks arrive only after register.
 */
package app.delegate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.logging.Logger;
import app.base.common.kit.screen.RetainedActivity;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.platform.device.support.DeviceFlags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tracks the activities of the current process and, once the app has moved to
 * the background, finishes them.
 * <p>
 * Tracking starts after {@link #register(Application)} has been called.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Lazy holder for the shared tracker; TrackerFactory runs once, on the first getValue, and
     * Kotlin's default lazy mode is synchronized.
     */
    public static final Lazy instance = LazyKt.lazy(TrackerFactory.INSTANCE);
    public static final ActivityTracker.Companion companion = new ActivityTracker.Companion(null);
    /**
     * Weak keys let a finished activity be collected even if its destroy callback never removed
     * it; the name values are not read inside this class.
     */
    public final WeakHashMap<Activity, String> activityNames;
    /**
     * Computed once by OsVersionCheck, on the first isSdkSupported call.
     */
    public final Lazy sdkSupported;
    /**
     * Stops onAppBackgrounded from running twice for one background transition; cleared again on
     * the next resume.
     */
    public boolean inBackground;
    /**
     * Volatile so a setEnabled call from another thread is seen when the lifecycle callbacks read
     * it.
     */
    public volatile boolean enabled;
    /**
     * With balanced callbacks this is the number of started but not yet stopped activities.
     */
    public int startedCount;

    static
    {
        StringDecoder.decode(new byte[]{}, 29);
    }

    public ActivityTracker()
    {
        this.activityNames = new WeakHashMap(16);
        this.sdkSupported = LazyKt.lazy(OsVersionCheck.INSTANCE);
        this.enabled = true;
    }

    public ActivityTracker(DefaultConstructorMarker marker)
    {
        this();
    }

    public static final Lazy getInstance()
    {
        return instance;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, skipIgnore was omitted and
     * becomes false, so a mask of 1 finishes every activity, retained ones included.
     */
    public static void closeActivities$default(ActivityTracker tracker, boolean skipIgnore, int mask, Object unused)
    {
        if((mask & 1) != 0)
            skipIgnore = false;
        tracker.closeActivities(skipIgnore);
    }

    /**
     * Finishes every tracked activity. With {@code skipIgnore} set, instances of
     * {@link RetainedActivity} are left open.
     */
    public final void closeActivities(boolean skipIgnore)
    {
        Set filteredActivityNames = this.activityNames.keySet();
        Logger.withTag(StringDecoder.decode(new byte[]{}, 134)).debug(new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, 172)).append((filteredActivityNames != null ? filteredActivityNames.size() : null).intValue())
                .toString());
        // Set to 1 when the key set is null or empty, which returns early with nothing to finish.
        byte empty;
        if(filteredActivityNames != null && !filteredActivityNames.isEmpty())
            empty = 0;
        else
            empty = 1;
        if(empty != 0)
            return;

        // iterate over a copy, finishing an activity changes the tracked set
        List old = CollectionsKt.toList(filteredActivityNames);
        Iterator iterator = old.iterator();
        while(iterator.hasNext())
        {
            Activity activity = (Activity)iterator.next();
            // With skipIgnore false every activity is finished; with it true, only non-retained
            // activities are finished.
            if(!skipIgnore || !(activity instanceof RetainedActivity))
            {
                Logger.withTag(StringDecoder.decode(new byte[]{}, 202)).info(StringDecoder.decode(new byte[]{}, 20) + activity.getClass().getName());
                activity.finish();
                // Zero for both animation resources turns off the exit transition.
                activity.overridePendingTransition(0, 0);
            }
            else
                Logger.withTag(StringDecoder2.decode(new byte[]{}, 192)).debug(StringDecoder.decode(new byte[]{}, 225) + activity);

        }
        // On devices flagged by DeviceFlags, the calling thread is blocked for 500 ms after the
        // finishes; an interrupt ends the wait early.
        if(DeviceFlags.needsFinishDelay())
        {
            Logger.withTag(StringDecoder.decode(new byte[]{}, 198)).debug(StringDecoder2.decode(new byte[]{}, 171));
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException e)
            {
                ;
            }
        }
    }

    public final void onAppBackgrounded()
    {
        Logger.withTag(StringDecoder2.decode(new byte[]{}, 22)).debug(StringDecoder2.decode(new byte[]{}, 236));
        Logger.withTag(StringDecoder2.decode(new byte[]{}, 224)).debug(StringDecoder2.decode(new byte[]{}, 136) + this.enabled);
        // Passes true, so RetainedActivity instances stay open when the app goes to the
        // background.
        if(this.isSdkSupported() && this.enabled)
            this.closeActivities(true);
    }

    public final void register(Application application)
    {
        // Removing first keeps repeated register calls from adding this tracker twice.
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public final boolean isSdkSupported()
    {
        return ((Boolean)this.sdkSupported.getValue()).booleanValue();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // Only activities created after register are recorded, so earlier ones are never finished
        // by closeActivities.
        this.activityNames.put(activity, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        this.activityNames.remove(activity);
    }


    @Override
    public void onActivityPaused(Activity activity)
    {
    }


    @Override
    public void onActivityResumed(Activity activity)
    {
        // Re-arms the background check for the next time startedCount reaches zero.
        if(this.inBackground)
        {
            this.inBackground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        ++this.startedCount;
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // the last started activity stopped: the app went to the background
        if(--this.startedCount == 0 && !this.inBackground)
        {
            this.inBackground = true;
            this.onAppBackgrounded();
        }
    }

    public static final class Companion
    {
        public Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        /**
         * Each call returns the same tracker from the shared lazy holder.
         */
        public final ActivityTracker getInstance()
        {
            Lazy lazy = ActivityTracker.getInstance();
            Companion owner = ActivityTracker.companion;
            return (ActivityTracker)lazy.getValue();
        }
    }
}
