/*
 * Decorates a ResponseBody so each read from its stream reports byte counts to a ProgressListener.
 * Length and media type come straight from the wrapped body. source() lazily builds one buffered
 * stream over the counting ForwardingSource from wrapSource and caches it in bufferedSource.
 * Checked exceptions raised while building it are rethrown unchanged through sneakyThrow.
 */
package app.net.progress;

import java.io.IOException;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
    public final ResponseBody responseBody;
    public final ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        Intrinsics.checkNotNullParameter(responseBody, ByteStringDecoder.decode(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(listener, ByteStringDecoder.decode(new byte[]{}, 223));
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        try {
            // Built only on the first call; later calls return the same buffer, so the totals keep
            // growing instead of restarting.
            if (bufferedSource == null) {
                // build source
                BufferedSource source = Okio.buffer(wrapSource(responseBody.source()));
                bufferedSource = source;
            }

            return bufferedSource;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long totalBytes;
            public long totalRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                Intrinsics.checkNotNullParameter(sink, StringDecoder.decode(new byte[]{}, 188));
                long delta = super.read(sink, byteCount);
                // At end of stream super.read returns -1. That read is counted as 0 bytes so
                // totalRead stays right, but -1 is still returned. For example, reads of 8192,
                // 1808 and then -1 report totals of 8192, 10000 and 10000.
                long bytesRead = delta == -1 ? 0 : delta;

                // Read again on every call; when the length is unknown, contentLength() gives -1
                // and that value goes straight to the listener.
                totalBytes = responseBody.contentLength();
                totalRead += bytesRead;

                // Runs on whatever thread performs the read, and runs once more at end of stream
                // with bytesRead 0.
                listener.update(bytesRead, totalRead, totalBytes);
                return delta;
            }
        };
    }

    // Rethrows checked exceptions unchanged, since ResponseBody.source() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
