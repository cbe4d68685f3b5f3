package app.ad.base.util.common;

import android.os.Handler;
import android.os.Looper;

public final class TimerHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void schedule(Runnable runnable, int delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
