package app.wechat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.strings.StringDecoder;
import com.core.common.base.util.log.Logger;
import com.core.common.base.util.prefs.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class WxRegisterReceiver extends BroadcastReceiver {

    public final Logger.Tracker createTracker() {
        Logger.Tracker tracker = Logger.getLogger(WxRegisterReceiver.class.getSimpleName());
        Intrinsics.oO0oOOo0(tracker, StringDecoder.decode(new byte[]{}, 80));
        return tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        createTracker().log(StringDecoder.decode(new byte[]{}, 70));
        if (context != null) {
            SharedPrefs instance = SharedPrefs.INSTANCE;
            Context context2 = context.getApplicationContext();
            Intrinsics.oO0oOOo0(context2, StringDecoder.decode(new byte[]{}, 28));
            // The stored app id is used both to create the API and to register it.
            String appId = instance.getString(context2, StringDecoder.decode(new byte[]{}, 204), "");
            WXAPIFactory.createWXAPI(context, appId).registerApp(appId);
        }
    }
}
