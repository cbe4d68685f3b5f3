package app.scenes;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import platform.ui.core.function.Callback2;
import platform.ui.scenes.util.LogHelper;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class LoggingResumeCallback<T> implements Callback2<Boolean> {
    public final Continuation $continuation;

    public LoggingResumeCallback(Continuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void accept(Boolean bool) {
        LogHelper.KeyValueLogger.log(StringDecoder2.decode(new byte[]{}, 25),
                StringDecoder.decode(new byte[]{}, 73) + bool);
        Continuation continuation = this.$continuation;
        Result.Companion companion = Result.Companion;
        Result.oO0O0ooO(bool);
        continuation.resumeWith(bool);
    }
}
