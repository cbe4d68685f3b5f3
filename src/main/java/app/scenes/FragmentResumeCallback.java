package app.scenes;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import common.callback.ItemCallback;
import app.logging.Logger;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class FragmentResumeCallback<T> implements ItemCallback<Boolean> {
    public final Continuation $continuation;

    public FragmentResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void accept(Boolean bool) {
        Logger.log(StringDecoder.decode(new byte[]{}, 191),
                StringDecoder2.decode(new byte[]{}, 81) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(bool);
    }
}
