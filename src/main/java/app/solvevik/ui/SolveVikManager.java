/*
 * Initializes DPSdk and publishes the outcome through a shared LiveData. init allows at most three
 * attempts per process, counting every attempt whether it succeeds or not. The SDK's init listener
 * calls onInitResult, which logs the flag and posts it to initState, so observers get it on the
 * main thread whichever thread the listener uses.
 */
package app.solvevik.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.ui.fragment.provider.FragmentTag;
import app.ui.logging.TaggedLogger;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 穿山甲 SDK 管理器（单例）
 *
 * 职责：集中管理 SDK 初始化
 */
public final class SolveVikManager {
    public static final SolveVikManager INSTANCE = new SolveVikManager();

    // SDK 初始化状态
    public static final MutableLiveData<Boolean> initState = new MutableLiveData<>();
    /**
     * Counts attempts, not failures, and nothing shown ever resets it.
     */
    public static final AtomicInteger initRetryCount = new AtomicInteger(0);

    static {
        StringDecoder.decode(new byte[]{}, 117);
    }

    /**
     * 初始化结果回调
     */
    public static void onInitResult(boolean success) {
        TaggedLogger.info$default(FragmentTag.instance,
                StringDecoder.decode(new byte[]{}, 49),
                Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 103), success), null, 4, null);
        INSTANCE.getInitState().postValue(success);
    }

    /**
     * 初始化穿山甲 SDK；计数达到 3 时跳过初始化
     */
    public void init(Context context) {
        AtomicInteger retryCount = initRetryCount;
        // Calls 1 to 3 raise the count from 0 to 3. The fourth call sees 3, logs a warning and
        // returns without touching the SDK.
        if (retryCount.get() >= 3) {
            TaggedLogger.warn$default(
                    FragmentTag.instance,
                    StringDecoder.decode(new byte[]{}, 145),
                    TextDecoder.decode(new byte[]{}, 147)
                            + retryCount.get() + StringDecoder.decode(new byte[]{}, 28),
                    null,
                    4,
                    null
            );
            return;
        }

        // The counter is raised before DPSdk.init, so an attempt counts even if init never reports
        // back.
        retryCount.incrementAndGet();
        // Debug mode is on, the SDK does not initialize its own app log, and the result goes to
        // onInitResult.
        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(true)
                .needInitAppLog(false)
                .initListener(SolveVikManager::onInitResult)
                .build();

        DPSdk.init(context, TextDecoder.decode(new byte[]{}, 141), config);
    }

    /**
     * Returns the same static LiveData that onInitResult posts to.
     */
    public MutableLiveData<Boolean> getInitState() {
        return initState;
    }
}
