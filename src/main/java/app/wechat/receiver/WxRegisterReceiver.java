/*
 * Broadcast receiver that logs each broadcast it gets and, given a context, registers the app with
 * the WeChat open SDK using an app id read from stored preferences.
 */
package app.wechat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.strings.StringDecoder;
import app.logging.Logger;
import app.sdk.base.common.services.prefs.Reader;

import kotlin.jvm.internal.Intrinsics;

public final class WxRegisterReceiver extends BroadcastReceiver {

    /**
     * Builds a new tagged logger on every call, named after this class.
     */
    public final Logger.Tagged createTracker() {
        Logger.Tagged tracker = Logger.getLogger(WxRegisterReceiver.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(tracker, StringDecoder.decode(new byte[]{}, 80));
        return tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        createTracker().log(StringDecoder.decode(new byte[]{}, 70));
        // With a null context only the log line runs and nothing is registered.
        if (context != null) {
            Reader.Companion instance = Reader.Companion;
            Context context2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context2, StringDecoder.decode(new byte[]{}, 28));
            // The stored app id is used both to create the API and to register it.
            String appId = instance.read(context2, StringDecoder.decode(new byte[]{}, 204), "");
            WXAPIFactory.createWXAPI(context, appId).registerApp(appId);
        }
    }
}
