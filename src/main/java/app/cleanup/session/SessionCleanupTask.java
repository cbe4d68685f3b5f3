/*
 * Queries junk records from the JunkManager singleton and, if any come back, groups them by folder
 * and passes them to FolderScanner along with the caller's callback. cleanUp then removes the file
 * paths carried as segment text on an item. It mirrors CacheCleanupTask step for step; the only
 * difference is the first argument to loadFolders, 16 instead of 8. A disabled task, a null query
 * result or an empty query result each make run log a warning and return false.
 */
package app.cleanup.session;

import java.util.List;

import app.cleanup.CleanupTask;
import common.callback.ItemCallback;
import app.ui.items.Item;
import app.ui.items.Segment;
import app.logging.Logger;
import cleaner.repository.impl.JunkManager;
import app.junk2.FolderScanner;
import app.storage.paths.model.CacheRecord;
import common.io.FileRemover;
import o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.o000o000;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCleanupTask extends CleanupTask {
    static {
        o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 202);
    }

    @Override
    public String getName() {
        return o000o000.oO0O0ooO(new byte[]{}, 14);
    }

    /**
     * Each segment's text is passed straight to FileRemover as a path. A null segment list is
     * treated as empty and logged as 0. The method returns true without looking at what delete
     * returned.
     */
    @Override
    public boolean cleanUp(final Item item) {
        Intrinsics.checkNotNullParameter(item, o000o000.oO0O0ooO(new byte[]{}, 49));
        final List<Segment> items = item.getItems();
        Logger.INSTANCE.info(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 227),
                o000o000.oO0O0ooO(new byte[]{}, 166) + ((items != null) ? items.size() : 0));
        if (items != null) {
            for (final Segment segment : items) {
                FileRemover.INSTANCE.delete(segment.getText());
            }
        }
        return true;
    }

    @Override
    public boolean run(final ItemCallback<Item> callback) {
        Intrinsics.checkNotNullParameter(callback,
                o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 207));
        if (!this.isEnabled()) {
            Logger.INSTANCE.warn(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 98),
                    o000o000.oO0O0ooO(new byte[]{}, 114));
            return false;
        }
        // This empty mutable list is shared by the query and the grouping call, so any entries
        // queryJunk places in it are also used when records are grouped by folder.
        final List<String> asList = CollectionsKt.mutableListOf(new String[]{});
        final List<CacheRecord> queryJunk = JunkManager.Companion.getInstance().queryJunk(asList);
        final Logger instance = Logger.INSTANCE;
        instance.info(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 209),
                o000o000.oO0O0ooO(new byte[]{}, 55) + ((queryJunk != null) ? Integer.valueOf(queryJunk.size()) : null));
        // Null and empty results are handled alike: no scanning starts and the caller gets false.
        // For example, a query returning zero records logs a count of 0 and stops here.
        if (queryJunk == null || queryJunk.isEmpty()) {
            instance.warn(o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO.oO0O0ooO.oO0O0ooO(new byte[]{}, 55),
                    o000o000.oO0O0ooO(new byte[]{}, 58));
            return false;
        }
        final FolderScanner scanner = FolderScanner.INSTANCE;
        // Only this value, 16, differs from the cache task. Returning true signals that loading
        // was started, not that anything was found.
        scanner.loadFolders(16, scanner.groupByFolders(asList, queryJunk), callback);
        return true;
    }

    public static final class Companion
    {
    }
}
