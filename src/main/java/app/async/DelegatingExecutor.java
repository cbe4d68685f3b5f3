/*
 * Adapts an Android Handler to Executor: each task is null-checked and posted to the handler's
 * looper thread rather than run inline on the caller.
 */
package app.async;

import java.util.concurrent.Executor;

import runtime.checks.Preconditions;

import android.os.Handler;

import app.strings.codec.ByteStringDecoder;

public final class DelegatingExecutor implements Executor {
    public final Handler delegate;

    public DelegatingExecutor(Handler delegate) { Preconditions.requireNonNullValue(delegate, ByteStringDecoder.decode(new byte[]{}, 116)); this.delegate = delegate; }
    @Override
    public void execute(Runnable runnable) { Preconditions.requireNonNullValue(runnable, ByteStringDecoder.decode(new byte[]{}, 94)); delegate.post(runnable); }
}
