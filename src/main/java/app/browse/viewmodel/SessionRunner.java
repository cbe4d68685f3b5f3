package app.browse.viewmodel;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import o0oOOOoo.oO0O0ooO.BuildersKt;
import o0oOOOoo.oO0O0ooO.GlobalScope;
import o0oOOOoo.oO0O0ooO.Job;

import oOO0o0OO.Lazy;
import oOO0o0OO.LazyKt;
import oOO0o0OO.oOO0oo0.oO0OOooO.Intrinsics;

import ads.banner.BannerAdManager;
import ads.banner.RequestConfig;
import app.ads.core.placement.banner.callback.entry.CallbackInfo;
import app.base.common.platform.context.holder.AppContextHolder;
import app.base.common.platform.log.tools.Logger;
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
    public static Job job;

    public static final String TAG;

    public static final SessionRunner INSTANCE = new SessionRunner();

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
        boolean containsTag = BannerAdManager.COMPANION.getInstance().containsTag(tag);
        String title = request.getTitle();
        if (containsTag) {
            status = SecondaryStringDecoder.decode(new byte[]{}, 171);
        } else {
            status = StringDecoder.decode(new byte[]{}, 190);
        }
        CallbackInfo callback = RequestConfig.Companion.getInstance().findCallback(tag);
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
        Logger.debug(TAG, message);
        Job current = job;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            if (current.oO0O0ooO()) {
                Job active = job;
                Intrinsics.checkNotNull(active);
                Job.DefaultImpls.oO0O0ooO(active, null, 1, null);
            }
        }
        running.set(false);
    }

    public final void startJob(String tag, Request2 request) {
        String message;
        if (!running.compareAndSet(false, true)) {
            message = SecondaryStringDecoder.decode(new byte[]{}, 60);
            Logger.debug(TAG, message);
        } else {
            job = BuildersKt.oO0OOooO(GlobalScope.INSTANCE, null, null, new LaunchJob(tag, request, null), 3, null);
        }
    }

    public final void requestStart(String startId, boolean skip, Request2 request) {
        String startMessage;
        String skipMessage;
        String emptyIdMessage;
        Intrinsics.O0OO00(request, StringDecoder.decode(new byte[]{}, 89));
        if (startId == null || startId.length() == 0) {
            emptyIdMessage = SecondaryStringDecoder.decode(new byte[]{}, 37);
            Logger.debug(TAG, emptyIdMessage);
        } else if (skip) {
            skipMessage = StringDecoder.decode(new byte[]{}, 109);
            Logger.debug(TAG, skipMessage);
        } else {
            startMessage = StringDecoder.decode(new byte[]{}, 153);
            Logger.debug(TAG, startMessage);
            startJob(startId, request);
        }
    }

    public final void launchActivity(String tag, Request2 request) {
        String logTag = TAG;
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, 79));
        if (verifyAndLog(tag, request)) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, 44));
            stopSession();
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            Intent intent = new Intent(appContextHolder.getContext(), (Class<?>) LaunchActivity.class);
            String json = getGson().toJson(request);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 230), json);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 86), tag);
            DelegatingRouter.INSTANCE.handleIntent(appContextHolder.getContext(), intent);
        }
    }

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }
}
