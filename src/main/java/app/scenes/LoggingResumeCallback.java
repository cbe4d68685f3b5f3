/*
 * Turns a Boolean callback into a coroutine resume: onResult logs the value and resumes the stored
 * continuation, which ends the landing-fragment step in ScenesActivity.
 */
package app.scenes;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class LoggingResumeCallback<T> implements Callback2<Boolean> {
    /**
     * Continuation handed over by the landing step. The landing fragment's report resumes it
     * through onResult.
     */
    public final Continuation $continuation;

    public LoggingResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Boolean bool) {
        Logger.log(StringDecoder2.decode(new byte[]{}, 25),
                StringDecoder.decode(new byte[]{}, 73) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        // Resuming with the raw Boolean delivers it as a successful result to the suspended step.
        continuation.resumeWith(bool);
    }
}
