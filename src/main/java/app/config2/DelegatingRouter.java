/*
 * Starts activities, wrapping each start in the pre- and post-navigation calls of the interceptor
 * that the installed HandlerProvider supplies; with no provider, or after shutdown, starts go
 * ahead with no hooks. setDelegate installs a provider and clears the shut flag, while shutdown
 * only sets the flag, so the provider stays stored until setDelegate is called again. Each start
 * fetches the handler once, so its pre and post calls reach the same interceptor.
 */
package app.config2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.callback2.HandlerProvider;
import app.callback2.Interceptor2;

// Starts the app's pages; the host's handler sees each start before and after it.
public final class DelegatingRouter {
    public static final DelegatingRouter INSTANCE = new DelegatingRouter();
    public static final DelegatingRouter instance = INSTANCE;
    public volatile HandlerProvider delegate;
    public volatile boolean shut;

    public final HandlerProvider getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(HandlerProvider delegate) {
        this.delegate = delegate;
        this.shut = false;
    }

    public final boolean isReady() {
        return this.delegate != null && !this.shut;
    }

    public final void shutdown() {
        this.shut = true;
    }

    public final Interceptor2 getHandler() {
        HandlerProvider provider = this.delegate;
        return provider == null || this.shut ? null : provider.getHandler();
    }

    public final void handleIntent(Context context, Intent intent) {
        Interceptor2 handler = getHandler();
        if (handler != null) {
            handler.onPreNavigate(context, intent);
        }
        // Starting from a context that is not an activity needs NEW_TASK, or the platform rejects
        // the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (handler != null) {
            handler.onPostNavigate(context, intent);
        }
    }

    // Starts the page through a pending intent, as a start from outside the app; falls back to a plain start.
    public final void sendIntent(Context context, Intent intent) {
        Interceptor2 handler = getHandler();
        if (handler != null) {
            handler.onPreNavigate(context, intent);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            // The pending intent was cancelled, so the same intent, already flagged NEW_TASK, is
            // started directly.
            context.startActivity(intent);
        }
        if (handler != null) {
            handler.onPostNavigate(context, intent);
        }
    }
}
