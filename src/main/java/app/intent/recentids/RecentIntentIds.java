/*
 * Gives intents increasing string ids and rejects an intent whose id is among the ten most
 * recently remembered ones. assignId stores the next counter value as a string extra, and
 * takeIdFromIntent reads that extra back and, for an unseen id, records it and returns it. The
 * counter is built lazily on first use, and recent ids live in a set for lookups plus a list that
 * keeps their age order.
 */
package app.intent.recentids;

import android.content.Intent;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;
import app.logging.Logger;

import kotlin.LazyKt;
import kotlin.Lazy;

/** Живёт в процессе. Помогает не повторять intent-ы во время жизни приложения. */
public final class RecentIntentIds {
    public static final RecentIntentIds instance = new RecentIntentIds();

    /**
     * Initialized once through CounterFactory, so the clock-based seed is taken at the first
     * nextId call.
     */
    public static final Lazy counterHolder = LazyKt.lazy(CounterFactory.INSTANCE);

    public final AtomicInteger getCounter() {
        return (AtomicInteger) counterHolder.getValue();
    }

    public final String nextId() {
        return String.valueOf(getCounter().incrementAndGet());
    }

    // сколько последних ids помним
    public static final int MAX_RECENT = 10;
    public static final HashSet<String> recentSet = new HashSet<>(32);
    public static final LinkedList<String> recentIds = new LinkedList<>();

    static {
        ByteStringDecoder.decode(new byte[]{}, 237);
        ByteStringDecoder.decode(new byte[]{}, 9);
    }

    public final String readIdExtra(Intent intent) {
        String value = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 91));
        return value != null ? value : "";
    }

    public final String takeIdFromIntent(Intent intent) {
        String id = readIdExtra(intent);
        if (id.length() == 0) return ByteStringDecoder.decode(new byte[]{}, 41);
        // A repeated id yields an empty string and is not recorded again.
        if (!isNewId(id)) return "";
        remember(id);
        return id;
    }

    public final boolean isNewId(String intentId) {
        if (intentId.length() == 0) return false;
        boolean isNew = !recentSet.contains(intentId);
        RecentIntentIds sender = instance;
        sender.getLogger().log(StringDecoder.decode(new byte[]{}, 12) + isNew
                + StringDecoder.decode(new byte[]{}, 225) + intentId);
        return isNew;
    }

    public final void remember(String intentId) {
        if (intentId.length() == 0) return;

        synchronized (recentSet) {
            // Newest ids go to the front so trimming from the back drops the oldest, and both
            // collections change under one lock so they stay in step.
            recentIds.addFirst(intentId);
            recentSet.add(intentId);
        }
        getLogger().log(StringDecoder.decode(new byte[]{}, 237) + intentId);

        int size = recentIds.size();
        // For example, the eleventh new id pushes the list to 11, so the first id is polled off
        // and removed from the set, and it then counts as new again.
        if (size > MAX_RECENT) {
            synchronized (recentSet) {
                while (recentIds.size() > MAX_RECENT) {
                    String pollLast = recentIds.pollLast();
                    if (pollLast != null) {
                        recentSet.remove(pollLast);
                    }
                }
            }
        }
    }

    public final Logger.Tagged getLogger() {
        return Logger.withTag(StringDecoder.decode(new byte[]{}, 132));
    }

    public final String assignId(Intent intent) {
        String nextId = nextId();
        intent.putExtra(StringDecoder.decode(new byte[]{}, 91), nextId);
        return nextId;
    }
}
