package app.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class BannerAdLoader {
    public static WeakReference<Activity> activity;

    public static void setActivity(Activity host) {
        activity = host == null ? null : new WeakReference<>(host);
    }
}
