/*
 * Turns a Boolean callback into a coroutine resume: onResult logs the value and resumes the stored
 * continuation with it, which ends the scene-container step in ScenesActivity.
 */
package app.scenes;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import app.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ContainerResumeCallback<T> implements Callback2<Boolean> {
    /**
     * Continuation of the suspended step. onResult resumes it.
     */
    public final Continuation $continuation;

    public ContainerResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onResult(Boolean bool) {
        Logger.log(StringDecoder.decode(new byte[]{}, 61),
                StringDecoder2.decode(new byte[]{}, 15) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        // A plain Boolean passed to resumeWith counts as a successful result, so the waiting step
        // receives this value.
        continuation.resumeWith(bool);
    }
}
