/*
 * Turns a Boolean callback into a coroutine resume: onResult logs the value and resumes the stored
 * continuation, which ends the loadSceneAsync step in ScenesActivity.
 */
package app.scenes;

import app.strings.StringDecoder;
import app.core.module.callback.Callback2;
import app.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ToolbarResumeCallback<T> implements Callback2<Boolean> {
    /**
     * Continuation of the async load step. onResult resumes it.
     */
    public final Continuation $continuation;

    public ToolbarResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Boolean bool) {
        Logger.log(StringDecoder.decode(new byte[]{}, 145),
                StringDecoder.decode(new byte[]{}, 9) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        // The Boolean reaches the waiting step as a successful result.
        continuation.resumeWith(bool);
    }
}
