/*
 * Watches activity lifecycle callbacks and starts the config session once, the first time an
 * activity implementing EntryMarker resumes. One shared tracker is created lazily through
 * ActivityTrackerFactory and reached either through instance or the companion's getInstance. The
 * sessionStarted flag is the only state, and every other callback is empty.
 */
package app.ad.impl.vimedia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.api.common.EntryMarker;
import app.config.helper.ConfigHelper;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final TrackerCompanion companion = new TrackerCompanion(null);

    /**
     * 单例模式
     */
    public static final Lazy<ActivityTracker> instance = LazyKt.lazy(ActivityTrackerFactory.INSTANCE);

    static {
        StringDecoder.decode(new byte[]{}, 251);
    }

    public static final Lazy<ActivityTracker> getInstance() {
        return instance;
    }

    public ActivityTracker() {
    }

    /**
     * The marker is ignored; the factory passes null here just to reach the no-argument
     * constructor.
     */
    public ActivityTracker(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 配置业务逻辑是否启动，重复开启仅为首次有效
     */
    public AtomicBoolean sessionStarted = new AtomicBoolean(false);

    public final boolean isSessionStarted(){
        return sessionStarted.get();
    }

    /**
     * 伴生单例
     */
    public static final class TrackerCompanion {
        public TrackerCompanion() {
        }

        public TrackerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 自身单例对象
         */
        public final ActivityTracker getInstance() {
            // Reading the value forces the lazy initializer on the first call; later calls return
            // the same tracker.
            return ActivityTracker.getInstance().getValue();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * 首个入口页面恢复时启动一次会话
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // Once the flag is true, later resumes return here, entry activities included, so
        // startSession runs at most once through this path.
        if (sessionStarted.get())
            return;

        // Non-entry activities leave the flag false, so a later entry activity can still start the
        // session.
        if (activity instanceof EntryMarker) {
            // The flag is set before startSession, so it stays true even if that call throws.
            sessionStarted.set(true);
            ConfigHelper.INSTANCE.startSession();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
