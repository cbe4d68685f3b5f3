/*
 * Runs a timed download speed test and publishes the measured rate to observers of speedResult.
 * testNetworkSpeed gets the URL from resolveServerUrl and stops any earlier manager. It then
 * starts a new NetworkDownloadManager and launches a coroutine that stops the test after ten
 * seconds. Progress callbacks turn bytes read and elapsed time into bytes per second, while errors
 * publish an error result with code -1. The downloadManager field is shared by the current test
 * and the timer, which reads it only when it fires.
 */
package app.networktest.ui;

import java.util.concurrent.CancellationException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager;

import app.data.model.NetworkUrls;
import app.ui.util.ScopeUtilKt;
import app.config.online.OnlineConfig;
import app.ui.util.DebugLog;
import app.net.progress.ProgressListener;
import app.core.model.Result;
import app.ui.base.binding.BaseViewModel;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NetworkTestViewModel extends BaseViewModel {

    /**
     * 测试结果【下载速度】，单位byte
     */
    public final MutableLiveData<Result<Long>> speedResult = new MutableLiveData<>();

    /**
     * 测速数据
     */
    public NetworkDownloadManager downloadManager;

    static {
        StringDecoder.decode(new byte[] {}, 115);
    }

    /**
     * Static accessor that lets the nested StopTestTask read downloadManager at the moment its
     * timer fires rather than when the task was created.
     */
    public static final NetworkDownloadManager accessDownloadManager(NetworkTestViewModel viewModel) {
        return viewModel.downloadManager;
    }

    public final MutableLiveData<Result<Long>> getSpeedResult() {
        return speedResult;
    }

    /** 获取测速URL */
    public final String resolveServerUrl() {
        // Reads the raw URL configuration from online config; it is logged and then parsed below.
        String configJson = OnlineConfig.INSTANCE.getConfigValue(
                StringDecoder.decode(new byte[] {}, 221)
        );

        DebugLog.instance.log(
                StringDecoder.decode(new byte[] {}, 139),
                ByteStringDecoder.decode(new byte[] {}, 143) + configJson
        );

        NetworkUrls urls = NetworkUrls.Companion.parse(configJson);
        // A failed parse gives null here, which falls through to the default below just like an
        // empty wifi URL.
        String target = urls != null ? urls.getUrlWifi() : null;

        DebugLog.instance.log(
                ByteStringDecoder.decode(new byte[] {}, 170),
                ByteStringDecoder.decode(new byte[] {}, 3) + target
        );

        // A non-empty URL is returned whether the config is missing, cannot be parsed or has an
        // empty wifi entry.
        if (target == null || target.length() == 0) {
            target = StringDecoder.decode(new byte[] {}, 64);
        }

        return target;
    }


    /** 测试网速 */
    public final void testNetworkSpeed(LifecycleOwner host, Function1<? super Boolean, Unit> callback) {

        String speedUrl = resolveServerUrl();
        DebugLog.instance.log(
                StringDecoder.decode(new byte[] {}, 240),
                ByteStringDecoder.decode(new byte[] {}, 223) + speedUrl
        );

        // Stops the previous test's manager before a new one replaces it in the field below.
        NetworkDownloadManager manager = downloadManager;
        if (manager != null) {
            manager.stop();
        }

        // Ref holders give the anonymous listener and the coroutine shared mutable state;
        // lastUpdateTime starts at 0 so the first progress call always passes the throttle.
        final Ref.LongRef lastUpdateTime = new Ref.LongRef();
        lastUpdateTime.element = 0L;
        final Ref.LongRef startTimeStamp = new Ref.LongRef();
        startTimeStamp.element = 0L;
        // Filled only once the timer is launched at the end of this method; until then the
        // listener's cancel checks see null.
        Ref.ObjectRef<Job> job = new Ref.ObjectRef<>();
        job.element = null;

        NetworkDownloadManager target = new NetworkDownloadManager(host);
        target.download(speedUrl, new ProgressListener() {
            @Override
            public void onError(Throwable error) {
                DebugLog.instance.log(
                        StringDecoder.decode(new byte[] {}, 16),
                        StringDecoder.decode(new byte[] {}, 108)
                );

                // Reports an error with code -1 and the throwable's message, then cancels the
                // timer so it does not stop the manager or call back again.
                speedResult.setValue(Result.companion.error(-1, error.getMessage()));

                Job holder = job.element;
                if (holder != null) {
                    holder.cancel((CancellationException) null);
                }

                callback.invoke(Boolean.TRUE);
            }

            @Override
            public void update(long contentLength, long bytesRead, long done) {
                long now = System.currentTimeMillis();
                // Throttles updates to at most one per 50 ms.
                if (now - lastUpdateTime.element < 50) {
                    return;
                }

                lastUpdateTime.element = now;
                // Average rate since the start: for example, 3,000,000 bytes read after 1,500 ms
                // gives 3,000,000 / 1.5 = 2,000,000 bytes per second.
                long speedBytesPerSec = (long) (bytesRead / ((float) (now - startTimeStamp.element) / 1000f));

                DebugLog.instance.log(
                        StringDecoder.decode(new byte[] {}, 81),
                        ByteStringDecoder.decode(new byte[] {}, 158) + speedBytesPerSec
                );

                speedResult.postValue(Result.companion.success(speedBytesPerSec));
            }

            @Override
            public void onFinished(boolean success) {
                DebugLog.instance.log(
                        StringDecoder.decode(new byte[] {}, 204),
                        StringDecoder.decode(new byte[] {}, 14)
                );

                // Normal completion cancels the ten-second timer so it does not stop the manager
                // or invoke callback a second time.
                Job holder = job.element;
                if (holder != null) {
                    holder.cancel((CancellationException) null);
                }

                callback.invoke(Boolean.TRUE);
            }
        });

        downloadManager = target;
        // Recorded right after the download starts and before the timer is launched; it is the
        // base of every speed computation in update.
        startTimeStamp.element = System.currentTimeMillis();

        /**
         * 取消下载任务
         * 定时任务：10S 关闭测速
         */
        @DebugMetadata(c = "com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkTestViewModel$testNetworkSpeed$2", f = "NetworkTestViewModel.kt", l = 75, m = "invokeSuspend")
        final class StopTestTask extends SuspendLambda implements Function1<Object, Object> {
            /**
             * Coroutine state: 0 before the delay and 1 after resuming from it.
             */
            public int label;

            public StopTestTask(Continuation completion) {
                super(1, completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StopTestTask(completion);
            }

            @Override
            public final Object invoke(Object completion) {
                return ((StopTestTask) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int currentLabel = this.label;
                // On resume the label is 1, so only the failure check runs; any other label is an
                // illegal state.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 218));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Suspends for 10,000 ms; when delay suspends, the marker is returned and this
                    // method is re-entered later with label 1.
                    if (DelayKt.delay(10000L, this) == suspended) {
                        return suspended;
                    }
                }
                // Stops whichever manager is current at timeout, then reports completion with
                // true, as the listener paths do.
                NetworkDownloadManager currentManager = NetworkTestViewModel.accessDownloadManager(NetworkTestViewModel.this);
                if (currentManager != null) {
                    currentManager.stop();
                }
                callback.invoke(Boxing.boxBoolean(true));
                return Unit.INSTANCE;
            }
        }

        // Launches the timer in this view model's scope and keeps its Job so the listener
        // callbacks can cancel it.
        job.element = ScopeUtilKt.launchInScope(
                this,
                new StopTestTask(null)
        );
    }

    /** 格式化下载速度 */
    public final String formatSpeed(long speed) {
        // Picks a band by bytes per second: below 51,200, below 307,200, below 1,048,576, below
        // 10,485,760, or above; for example, 204,800 (200 KiB/s) falls in the second band.
        return speed < 50 * 1024 ? ByteStringDecoder.decode(new byte[] {}, 75) : (speed < 300 * 1024
                ? ByteStringDecoder.decode(new byte[] {}, 114)
                : (speed < 1024 * 1024
                ? StringDecoder.decode(new byte[] {}, 5)
                : (speed < 10 * 1024 * 1024
                ? ByteStringDecoder.decode(new byte[] {
                        76, 73, 56, 82, 57, 50, 118, 82, 10
                }, 197)
                : ByteStringDecoder.decode(new byte[] {
                        122, 48, 55, 108, 65, 113, 119, 66, 10
                }, 40))));
    }

    public static final class Companion {
    }
}
