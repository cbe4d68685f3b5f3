/*
 * Callbacks that report download progress, completion and errors to a caller.
 */
package app.net.progress;

public interface ProgressListener {
    void onFinished(boolean success);

    void onError(Throwable error);

    void update(long bytesRead, long totalRead, long contentLength);
}
