/*
 * Broadcast receiver whose onReceive takes each delivered intent and does nothing with it.
 */
package app.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
