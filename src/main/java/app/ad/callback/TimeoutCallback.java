/*
 * Holds at most one pending timeout job per callback. startTimer cancels any earlier job and, for
 * a positive delay, launches a TimerCoroutine that calls onTimeout after that many milliseconds.
 * cancelTimer stops the pending job and forgets it.
 */
package app.ad.callback;

import app.core.common.coroutines.scope.Coroutines;

import app.ui.logging.TaggedLogger;

import ads.banner.BannerConfig;

import app.strings.codec.ByteStringDecoder;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public abstract class TimeoutCallback {
    public Job timerJob;

    public abstract void onTimeout();

    public final void cancelTimer() {
        // With no job there is nothing to cancel, so this returns without logging.
        if (null == this.timerJob) {
            return;
        }
        TaggedLogger.log(BannerConfig.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 240), null, 4, null);
        Job objCoroutine = this.timerJob;
        if (null != objCoroutine) {
            objCoroutine.cancel((java.util.concurrent.CancellationException) null);
        }
        // Clearing the field makes a repeated cancelTimer return early.
        this.timerJob = null;
    }

    public final void startTimer(long time) {
        TaggedLogger.log(BannerConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 34), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 232), Long.valueOf(time)), null, 4, null);
        Job objCoroutine = this.timerJob;
        if (null != objCoroutine) {
            objCoroutine.cancel((java.util.concurrent.CancellationException) null);
        }
        // A zero or negative delay only cancels the earlier job; for example, startTimer(0) starts
        // no timer, so onTimeout is not called.
        if (time <= 0) {
            return;
        }
        this.timerJob = Coroutines.launch(new TimerCoroutine(time, this, null));
    }
}
