package app.scenes;

import app.strings.StringDecoder;
import common.callback.ItemCallback;
import app.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ToolbarResumeCallback<T> implements ItemCallback<Boolean> {
    public final Continuation $continuation;

    public ToolbarResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void accept(Boolean bool) {
        Logger.log(StringDecoder.decode(new byte[]{}, 145),
                StringDecoder.decode(new byte[]{}, 9) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(bool);
    }
}
