package app.solvevik.ui;

import O0OO00.oO00ooo0.o0oo0;

import android.content.Context;

import app.strings.StringDecoder;
import app.strings.TextDecoder;
import app.news.base.common.core.Logger;
import app.news.base.common.log.LoggerExtensions;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.concurrent.atomic.AtomicInteger;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

/**
 * 穿山甲 SDK 管理器（单例）
 *
 * 职责：集中管理 SDK 初始化
 */
public final class SolveVikManager {
    public static final SolveVikManager instance = new SolveVikManager();

    // SDK 初始化状态
    public static final o0oo0<Boolean> initState = new o0oo0<>();
    public static final AtomicInteger initRetryCount = new AtomicInteger(0);

    static {
        StringDecoder.decode(new byte[]{}, 117);
    }

    /**
     * 初始化结果回调
     */
    public static void onInitResult(boolean success) {
        LoggerExtensions.info(Logger.instance,
                StringDecoder.decode(new byte[]{}, 49),
                o00O0oo0_2.oOO0o0OO(TextDecoder.decode(new byte[]{}, 103), success), null, 4, null);
        instance.getInitState().o00O0oo0(success);
    }

    /**
     * 初始化穿山甲 SDK；计数达到 3 时跳过初始化
     */
    public void init(Context context) {
        AtomicInteger retryCount = initRetryCount;
        if (retryCount.get() >= 3) {
            LoggerExtensions.warn(
                    Logger.instance,
                    StringDecoder.decode(new byte[]{}, 145),
                    TextDecoder.decode(new byte[]{}, 147)
                            + retryCount.get() + StringDecoder.decode(new byte[]{}, 28),
                    null,
                    4,
                    null
            );
            return;
        }

        DPSdkConfig config = new DPSdkConfig.Builder()
                .debug(true)
                .needInitAppLog(false)
                .initListener(SolveVikManager::onInitResult)
                .build();

        DPSdk.init(context, TextDecoder.decode(new byte[]{}, 141), config);
    }

    public o0oo0<Boolean> getInitState() {
        return initState;
    }
}
