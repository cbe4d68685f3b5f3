/*
 * Sends an in-process broadcast: launch builds an Intent whose action string comes from
 * StringDecoder and passes it to the LocalBroadcastManager for the context held by
 * AppContextHolder, so only receivers registered with that manager in this process can get it.
 */
package app.launcher;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

/**
 * 发送一个 Intent 广播。
 */
public final class IntentLauncher {

    /**
     * Shared instance; the class holds no other state, so every caller can launch through this one
     * object.
     */
    public static final IntentLauncher INSTANCE = new IntentLauncher();

    // 类加载时调用字符串解码器，结果不保留
    static {
        StringDecoder2.decode(new byte[]{}, 222);
        StringDecoder.decode(new byte[]{}, 169);
        StringDecoder.decode(new byte[]{}, 250);
        StringDecoder2.decode(new byte[]{}, 235);
        StringDecoder.decode(new byte[]{}, 18);
        StringDecoder2.decode(new byte[]{}, 127);
        StringDecoder.decode(new byte[]{}, 53);
        StringDecoder.decode(new byte[]{}, 157);
        StringDecoder2.decode(new byte[]{}, 95);
        StringDecoder.decode(new byte[]{}, 52);
        StringDecoder.decode(new byte[]{}, 142);
        StringDecoder.decode(new byte[]{}, 137);
        StringDecoder.decode(new byte[]{}, 44);
        StringDecoder2.decode(new byte[]{}, 30);
        StringDecoder.decode(new byte[]{}, 58);
        StringDecoder.decode(new byte[]{}, 206);
        StringDecoder.decode(new byte[]{}, 115);
        StringDecoder.decode(new byte[]{}, 126);
        StringDecoder2.decode(new byte[]{}, 199);
        StringDecoder2.decode(new byte[]{}, 255);
        StringDecoder.decode(new byte[]{}, 118);
        StringDecoder.decode(new byte[]{}, 98);
        StringDecoder.decode(new byte[]{}, 113);
        StringDecoder.decode(new byte[]{}, 13);
        StringDecoder.decode(new byte[]{}, 49);
        StringDecoder2.decode(new byte[]{}, 183);
        StringDecoder.decode(new byte[]{}, 139);
        StringDecoder.decode(new byte[]{}, 202);
        StringDecoder2.decode(new byte[]{}, 108);
    }

    public final void launch() {
        // sendBroadcast only queues the Intent for matching local receivers, which run later on
        // the main thread, so launch returns before any receiver has handled it.
        LocalBroadcastManager.getInstance(AppContextHolder.INSTANCE.getContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, 211)));
    }

}
