// Stand-in for the Pangle content (DP) SDK entry (com.bytedance.sdk.dp): init keeps the app id and answers success through the config's listener on the main thread; the factory makes placeholder news widgets.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    public static int initCalls;
    public static String appId;
    public static final IDPWidgetFactory factory = new IDPWidgetFactory();

    public static void init(Context context, String appId, final DPSdkConfig config) {
        initCalls++;
        DPSdk.appId = appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.initListener != null) {
                config.initListener.onInitComplete(true);
            }
        });
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }
}
