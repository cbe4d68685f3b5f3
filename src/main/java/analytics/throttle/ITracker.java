package analytics.throttle;

import android.app.Activity;

public interface ITracker {
    long getLastPauseTime();

    Activity getActivity();

    int getCreatedCount();

    int getResumedCount();

    boolean isStarted();
}
