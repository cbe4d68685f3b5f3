/*
 * Ties a receiver for one action to LocalBroadcastManager for the lifetime of a lifecycle owner.
 * observeLifecycle registers it, and a lifecycle observer unregisters it on ON_DESTROY.
 */
package com.tz.gg.kits.kl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

// Hands a local broadcast of its action to the callback while the owner lives.
public final class KHReceiver extends BroadcastReceiver {
    public final String action;
    public final Callback2 callback;

    public KHReceiver(String action, Callback2 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action string reaches the callback; any extras in the intent are dropped.
        this.callback.onMessage(intent.getAction());
    }

    public final void observeLifecycle(final LifecycleOwner owner) {
        // Only an owner that is itself a Context, such as an activity, gets registered. Any other
        // owner, a Fragment for instance, returns here with nothing registered.
        final Context context = owner instanceof Context ? ((Context) owner).getApplicationContext() : null;
        if (context == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(this.action));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Uses the same application context as registration did, so it reaches the
                    // same LocalBroadcastManager instance.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(KHReceiver.this);
                }
            }
        });
    }

    public interface Callback2 {
        void onMessage(String message);
    }
}
