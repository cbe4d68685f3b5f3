/*
 * Builds a new SessionCleanupTask each time it is invoked, and serves through INSTANCE as the lazy
 * initializer for PopupCacheTask's store.
 */
package app.news.popup;

import app.cleanup.session.SessionCleanupTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryFactory extends Lambda<SessionCleanupTask> implements Function0<SessionCleanupTask> {
    public static final EntryFactory INSTANCE = new EntryFactory();

    public EntryFactory() {
        super(0);
    }

    @Override
    public final SessionCleanupTask invoke() {
        return new SessionCleanupTask();
    }
}
