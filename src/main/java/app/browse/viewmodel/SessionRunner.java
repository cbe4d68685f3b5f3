/*
 * Coordinates one launch session at a time. requestStart filters out empty ids and skipped
 * requests, startJob starts a LaunchJob in GlobalScope only when the running flag flips from false
 * to true, and that job calls launchActivity on each tick. launchActivity reports the check
 * through verifyAndLog and, once BannerAdManager holds the tag, stops the session and hands
 * DelegatingRouter an intent carrying the request as JSON plus the tag. stopSession cancels the
 * stored job if it is active and clears the flag, so a later request can start a new session.
 */
package app.browse.viewmodel;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.cache.table.entry.Pair;
import app.base.AppContextHolder;
import app.logging.Logger;
import app.web.request.Request2;
import app.prefs2.EventReporter;
import app.config2.DelegatingRouter;
import app.strings.codec.core.bytes.SecondaryStringDecoder;
import app.strings.StringDecoder;

import app.launch.ui.LaunchActivity;

/**
 * Retries the launch every 500 ms for up to ten seconds and opens LaunchActivity
 * once the tag is known.
 */
public final class SessionRunner {
    /**
     * Last job started; it is not cleared on stop, so stopSession checks isActive before
     * cancelling.
     */
    public static Job job;

    public static final String TAG;

    public static final SessionRunner INSTANCE = new SessionRunner();

    /**
     * Prevents overlapping sessions: set by startJob's compareAndSet and cleared only by
     * stopSession.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static final Lazy gson = LazyKt.lazy(GsonFactory.INSTANCE);

    static {
        String decoded;
        decoded = StringDecoder.decode(new byte[]{}, 140);
        TAG = decoded;
    }

    // Static entry points used by the polling coroutine
    public static final void stop(SessionRunner runner) {
        runner.stopSession();
    }

    public static final void dispatchLaunch(SessionRunner runner, String tag, Request2 request) {
        runner.launchActivity(tag, request);
    }

    public final boolean verifyAndLog(String tag, Request2 request) {
        String status;
        String type;
        // This result decides both the reported status and whether launchActivity goes on to open
        // the activity.
        boolean containsTag = BannerAdManager.COMPANION.get().containsTag(tag);
        String title = request.getName();
        if (containsTag) {
            status = SecondaryStringDecoder.decode(new byte[]{}, 171);
        } else {
            status = StringDecoder.decode(new byte[]{}, 190);
        }
        Pair callback = RequestConfig.Companion.getInstance().getEntry(tag);
        // Falls back to a fixed type when the tag has no entry or the entry's type is null.
        if (callback == null || (type = callback.getType()) == null) {
            type = StringDecoder.decode(new byte[]{}, 58);
        }
        EventReporter.INSTANCE.report(title, status, tag, type, SecondaryStringDecoder.decode(new byte[]{}, 186));
        return containsTag;
    }

    public final String getTag() {
        return TAG;
    }

    public final void stopSession() {
        String message;
        message = SecondaryStringDecoder.decode(new byte[]{}, 16);
        Logger.INSTANCE.debug(TAG, message);
        Job current = job;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            if (current.isActive()) {
                Job active = job;
                Intrinsics.checkNotNull(active);
                // Usually called from inside this job's own collector, on success or on the final
                // tick, so the cancellation takes hold at the next cancellable suspension, such as
                // the poll loop's delay.
                active.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        // Cleared even when there is no job, so stopping always lets the next startJob proceed.
        running.set(false);
    }

    public final void startJob(String tag, Request2 request) {
        String message;
        // A second request while a session runs is only logged; the first session keeps its own
        // tag and request.
        if (!running.compareAndSet(false, true)) {
            message = SecondaryStringDecoder.decode(new byte[]{}, 60);
            Logger.INSTANCE.debug(TAG, message);
        } else {
            job = BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchJob(tag, request, null));
        }
    }

    public final void requestStart(String startId, boolean skip, Request2 request) {
        String startMessage;
        String skipMessage;
        String emptyIdMessage;
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[]{}, 89));
        // Checks run in order, so an empty id wins over skip; both cases only log and start
        // nothing.
        if (startId == null || startId.length() == 0) {
            emptyIdMessage = SecondaryStringDecoder.decode(new byte[]{}, 37);
            Logger.INSTANCE.debug(TAG, emptyIdMessage);
        } else if (skip) {
            skipMessage = StringDecoder.decode(new byte[]{}, 109);
            Logger.INSTANCE.debug(TAG, skipMessage);
        } else {
            startMessage = StringDecoder.decode(new byte[]{}, 153);
            Logger.INSTANCE.debug(TAG, startMessage);
            startJob(startId, request);
        }
    }

    public final void launchActivity(String tag, Request2 request) {
        String logTag = TAG;
        Logger.INSTANCE.info(logTag, StringDecoder.decode(new byte[]{}, 79));
        if (verifyAndLog(tag, request)) {
            Logger.INSTANCE.info(logTag, StringDecoder.decode(new byte[]{}, 44));
            // Stops polling before routing the intent, so later ticks do not repeat the launch.
            stopSession();
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            Intent intent = new Intent(appContextHolder.getContext(), (Class<?>) LaunchActivity.class);
            // The request travels as a Gson JSON string in the extras, alongside the tag.
            String json = getGson().toJson(request);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 230), json);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 86), tag);
            DelegatingRouter.INSTANCE.handleIntent(appContextHolder.getContext(), intent);
        }
    }

    public final Gson getGson() {
        // GsonFactory creates the instance on first use, and it is reused afterwards.
        return (Gson) gson.getValue();
    }
}
