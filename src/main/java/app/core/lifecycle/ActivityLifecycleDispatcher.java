/*
 * Receives every Activity lifecycle event, writes one log line for it, then passes the same
 * arguments on to each entry of the callbacks list in the order they were registered. One shared
 * instance lives in the dispatcherLazy holder: DispatcherInitializer builds it on the first
 * getValue call, and Companion.getDefault and getInstance both return it. Events only arrive once
 * this object is itself registered with an Application, and a callback registered later misses any
 * events already delivered.
 */
package app.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.logging.Logger;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 记录Activity生命周期事件并分发给已注册的回调
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the accessors for the shared instance and keeps no state of its own, so every
     * Companion returns the same dispatcher.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * 默认的Activity周期回调管理器
     */
    public static final Lazy dispatcherLazy = LazyKt.lazy(DispatcherInitializer.INSTANCE);

    /**
     * Public and unsynchronized. Duplicates are kept, so a callback registered twice gets each
     * event twice. A null entry makes the next dispatch throw NullPointerException before any
     * later entries run.
     */
    public final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

    static {
        // 调用一次解码，结果不使用
        StringDecoder.decode(new byte[]{}, 160);
    }

    public static Lazy getLazy() {
        return dispatcherLazy;
    }


    /**
     * 注册Activity周期的回调
     *
     * @param callback 回调对象
     */
    public void register(Application.ActivityLifecycleCallbacks callback) {

        // Appending to the end fixes the dispatch order. Calling this from inside a callback while
        // a dispatch loop is running makes that loop's iterator throw
        // ConcurrentModificationException.
        callbacks.add(callback);
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // The log line is written before any forwarding, so it appears even if a callback throws.
        // An exception from one callback skips every callback after it, and every other event
        // method below follows the same pattern. The activity is appended through string
        // concatenation, that is, through its toString.
        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 204), StringDecoder2.decode(new byte[]{}, 21) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 103), StringDecoder2.decode(new byte[]{}, 7) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 139), StringDecoder2.decode(new byte[]{}, 202) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityPaused(activity);
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 60), StringDecoder2.decode(new byte[]{}, 117) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityResumed(activity);
        }

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 217), StringDecoder2.decode(new byte[]{}, 243) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 167) + activity);

        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

        Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 66) + activity);
        for (Application.ActivityLifecycleCallbacks item : callbacks) {
            item.onActivityStopped(activity);
        }
    }

    public static final class Companion {
        public Companion() {
        }


        /**
         * Gives the same result as getDefault.
         */
        public ActivityLifecycleDispatcher getInstance() {
            return getDefault();
        }

        /**
         * 获取默认的单例对象
         *
         * @return 默认单例
         */

        public ActivityLifecycleDispatcher getDefault() {
            // The cast is needed because the holder is a raw Lazy. The first call runs
            // DispatcherInitializer under Kotlin's default synchronized lazy mode, and later calls
            // return that same object.
            return (ActivityLifecycleDispatcher) ActivityLifecycleDispatcher.getLazy().getValue();
        }
    }
}
