/*
 * Singleton that reports environment facts from the shared application context: app label and
 * info, device ABIs and model, network state from the active network's capabilities, and battery
 * state from the sticky battery broadcast. It also hands out Singles for the current time and for
 * tasks run on the io scheduler, plus a runtime memory summary, and holds a shared AtomicInteger
 * counter. Values are looked up on each call rather than cached.
 */
package com.tz.gg.appproxy;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.AppContextHolder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppProxyEnv {
    public static final AppProxyEnv INSTANCE = new AppProxyEnv();
    public final AtomicInteger updateCounter = new AtomicInteger();
    public final RuntimeInfo runtime = new RuntimeInfo();
    public final Executor executor = new Executor();

    private Context context() {
        return AppContextHolder.INSTANCE.getContext();
    }

    public final String getDisplayName() {
        Context context = context();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public final ApplicationInfo getAppInfo() {
        return context().getApplicationInfo();
    }

    public final String getDeviceAbi() {
        // Lists the ABIs in the device's order of preference, joined by commas.
        return String.join(",", Build.SUPPORTED_ABIS);
    }

    public final AtomicInteger getUpdateCounter() {
        return updateCounter;
    }

    public final String getServiceStatus() {
        return Build.BRAND + " " + Build.MODEL + " API " + Build.VERSION.SDK_INT;
    }

    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Yields null when there is no connectivity service or no active network, which every
        // caller below treats as no connection.
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    public final boolean isOnline() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public final boolean isRestricted() {
        NetworkCapabilities caps = capabilities();
        // A network counts as restricted when it may be metered; with no network this returns
        // false.
        return caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    public final String getNetworkStatus() {
        return isOnline() ? "online" : "offline";
    }

    public final String getNetworkDetail() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return "none";
        }
        // Wi-Fi is checked before cellular, so a network with both transports reports wifi.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        return "other";
    }

    public final String getBatteryStatus() {
        // Passing a null receiver only reads the sticky ACTION_BATTERY_CHANGED intent without
        // registering anything.
        Intent battery = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "unknown";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // Level is scaled to a percentage, e.g. level 45 of scale 50 gives 90%; a non-positive
        // scale shows the raw level, a missing level gives -1%, and any non-zero plug type adds
        // charging.
        return (scale > 0 ? level * 100 / scale : level) + "%" + (plugged != 0 ? " charging" : "");
    }

    public final Single<Long> getCurrentTime() {
        // The time is read when the Single is subscribed, not when this method is called, so each
        // subscription gets a new value.
        return Single.fromCallable(System::currentTimeMillis);
    }

    public final RuntimeInfo getRuntime() {
        return runtime;
    }

    public final Executor getExecutor() {
        return executor;
    }

    // Runs a task off the main thread and hands its result as a Single.
    public static final class Executor {
        public final <T> Single<T> submit(Callable<T> task) {
            // The task runs once per subscription, on the io scheduler; nothing runs until
            // something subscribes.
            return Single.fromCallable(task).subscribeOn(Schedulers.io());
        }
    }

    public static final class RuntimeInfo {
        public final String getSummary() {
            Runtime runtime = Runtime.getRuntime();
            // Memory figures are in kilobytes, truncated by integer division; 268435456 bytes of
            // max memory shows as max=262144K.
            return "cpus=" + runtime.availableProcessors() + ", free=" + runtime.freeMemory() / 1024 + "K, total="
                    + runtime.totalMemory() / 1024 + "K, max=" + runtime.maxMemory() / 1024 + "K";
        }
    }
}
