/*
 * Tracks activity lifecycle callbacks so that, after the app has spent more than 20 seconds out of
 * the foreground, the next resumed activity shows a session dialog. onActivityStopped records the
 * time and whether the app has left the foreground in pendingCheck and backgroundSince, and
 * onActivityResumed reads both and then clears pendingCheck. The check therefore needs a stop
 * followed by a resume. One shared instance is built lazily through TrackerFactory and reached
 * through Companion. The user's choice in the dialog goes to SessionStateListener.
 */
package app.lifecycle.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.step.ui.SimpleDialogFragment;
import app.logging.Logger;
import app.log2.ProcessCleaner;
import app.strings.StringDecoder;
import app.util.strings.StringDeobfuscator;
import app.widget.dialog.base.host.DialogHost;
import app.widget.dialog.support.tag.naming.DialogTags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final TrackerCompanion Companion = new TrackerCompanion(null);
    /**
     * The Kotlin lazy holder calls TrackerFactory on the first getValue and returns that same
     * tracker afterwards.
     */
    public static final Lazy instance = LazyKt.lazy(TrackerFactory.INSTANCE);
    /**
     * True only between a stop that found the app out of the foreground and the next resume.
     */
    public boolean pendingCheck;
    /**
     * Wall-clock milliseconds of the stop that armed the check. Until the first stop it is zero,
     * but pendingCheck is then false, so no dialog can follow.
     */
    public long backgroundSince;

    static {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, 119);
    }

    public static final Lazy getInstanceDelegate() {
        return instance;
    }

    public final long getTimeoutMillis() {
        return 20000L;
    }

    /**
     * Uses the wall clock, so moving the system time backwards can make this negative, and the
     * check then fails.
     */
    public final long elapsedSinceBackground() {
        return System.currentTimeMillis() - this.backgroundSince;
    }

    /**
     * The comparison is strict. For example, a stop at 1,000,000 and a resume at 1,020,000 gives
     * 20000, which is not over; one millisecond later gives 20001, which times out.
     */
    public final boolean isTimedOut() {
        return this.elapsedSinceBackground() > this.getTimeoutMillis();
    }

    public final void showSessionDialog(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDeobfuscator.decode(new byte[]{}, 207));
        Logger.INSTANCE.info(StringDeobfuscator.decode(new byte[]{}, 47), StringDeobfuscator.decode(new byte[]{}, 185));
        String sessionTag = StringDeobfuscator.decode(new byte[]{}, 67);
        // SessionStateListener.INSTANCE receives the button the user picks.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.factory, sessionTag, false, SessionStateListener.INSTANCE, 2, null);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(new byte[]{}, 95));
        // The dialog is shown only once the returned stream is subscribed.
        dialog.showDialog(fragmentManager, DialogTags.tagPrefix() + "#" + sessionTag).subscribe();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 45));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDeobfuscator.decode(new byte[]{}, 213));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 79));
        // Remember when the app left the foreground.
        if (!this.pendingCheck) {
            this.pendingCheck = !ProcessCleaner.INSTANCE.isAppInForeground();
            this.backgroundSince = System.currentTimeMillis();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(new byte[]{}, 48));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDeobfuscator.decode(new byte[]{}, 147));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 153));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 210));
        Logger.INSTANCE.info(StringDecoder.decode(new byte[]{}, 239), StringDecoder.decode(new byte[]{}, 195) + this.pendingCheck + StringDecoder.decode(new byte[]{}, 14) + this.elapsedSinceBackground());
        if (this.pendingCheck && this.isTimedOut()) {
            // Both types are needed: FragmentActivity supplies the support fragment manager, and
            // only DialogHost activities are allowed to show the dialog.
            if (activity instanceof FragmentActivity && activity instanceof DialogHost) {
                this.showSessionDialog((FragmentActivity)activity);
            }
        }

        // This clears the check on every resume, shown or not, so only a later background stop can
        // arm it again.
        this.pendingCheck = false;
    }

    public static final class TrackerCompanion {
        public final ActivityLifecycleTracker current() {
            return getInstance();
        }

        /**
         * Reads the lazy holder, creating the tracker on the first call.
         */
        public final ActivityLifecycleTracker getInstance() {
            Lazy delegate = ActivityLifecycleTracker.getInstanceDelegate();
            TrackerCompanion companion = ActivityLifecycleTracker.Companion;
            return (ActivityLifecycleTracker)delegate.getValue();
        }

        public TrackerCompanion() {
        }

        /**
         * Only delegates to the no-argument constructor.
         */
        public TrackerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
