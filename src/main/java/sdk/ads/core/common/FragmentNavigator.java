/*
 * Downloads an image from a URL off the main thread and hands the decoded bitmap, or a failure, to
 * a callback on the main thread. Despite the class name it does no fragment work, and context is
 * only stored. Each call queues one task on a shared worker, which posts its result through a
 * main-looper handler.
 */
package sdk.ads.core.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FragmentNavigator {
    /**
     * Static and single-threaded, so every instance shares one worker and downloads run one at a
     * time in the order they were queued.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so both callback methods run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public interface BitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFailed();
    }

    public FragmentNavigator(Context context) {
        this.context = context;
    }

    public void loadImage(final String url, final BitmapCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Any exception, such as a malformed URL or a network error, leaves bitmap null.
                // BitmapFactory also returns null for data it cannot decode, so both cases end in
                // onFailed.
                try {
                    InputStream in = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    bitmap = null;
                }
                // A final copy is needed so the inner Runnable can capture the result.
                final Bitmap result = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailed();
                        }
                    }
                });
            }
        });
    }
}
