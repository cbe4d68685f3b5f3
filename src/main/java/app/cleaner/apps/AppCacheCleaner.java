/*
 * Finds cached junk that belongs to installed packages and deletes it on request. run lists the
 * installed packages and asks the junk repository for cache records matching their package names.
 * It then groups those records by folder and passes the results to the caller's consumer through
 * the folder scanner. cleanUp later receives an item from that scan and removes the path carried
 * in each of its segments. run returns false early when the task is disabled or no records are
 * found.
 */
package app.cleaner.apps;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.storage.paths.model.CacheRecord;
import app.logging.Logger;
import app.ui.items.Item;
import app.ui.items.Segment;
import cleaner.repository.impl.JunkManager;
import app.junk2.FolderScanner;
import app.cleanup.CleanupTask;
import app.base.AppContextHolder;
import common.io.FileRemover;
import common.io.Media;
import common.callback.ItemCallback;
import kotlin.collections.CollectionsKt;
import runtime.checks.Preconditions;

public final class AppCacheCleaner extends CleanupTask {

    static {
        StringDecoder.decode(new byte[] {}, 87);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[] {}, 107);
    }

    /**
     * Each segment's text is passed to FileRemover as a path and its result is ignored, so this
     * returns true even for a null or empty segment list or a failed delete.
     */
    @Override
    public boolean cleanUp(final Item item) {
        Preconditions.requireNonNullValue(item, StringDecoder.decode(new byte[] {}, 214));
        final List<Segment> items = item.getItems();
        final Logger instance = Logger.instance;
        final String decode = StringDecoder2.decode(new byte[] {}, 85);
        final StringBuilder sb = new StringBuilder();
        final String decode2 = StringDecoder2.decode(new byte[] {}, 155);
        int size;
        // A null segment list is logged as size 0 and then skipped by the guard below.
        if (items != null) {
            size = items.size();
        }
        else {
            size = 0;
        }
        instance.info(decode, sb.append(decode2).append(size).toString());

        if (items != null) {
            final Iterator<Segment> iterator = items.iterator();
            while (iterator.hasNext()) {
                FileRemover.instance.delete(iterator.next().getText());
            }
        }
        return true;
    }

    @Override
    public boolean run(final ItemCallback<Item> consumer) {
        Preconditions.requireNonNullValue(consumer, StringDecoder2.decode(new byte[] {}, 132));
        if (!this.isEnabled()) {
            Logger.instance.warn(StringDecoder.decode(new byte[] {}, 224), StringDecoder2.decode(new byte[] {}, 124));
            return false;
        }
        // mask 6: both flags take their default values
        final List<PackageInfo> queryPackages = Media.queryPackages$default(Media.instance, AppContextHolder.instance.getApplication(), false, false, 6, null);
        final Logger instance = Logger.instance;
        final String decode = StringDecoder.decode(new byte[] {}, 73);
        final StringBuilder sb = new StringBuilder();
        final String decode2 = StringDecoder.decode(new byte[] {}, 10);
        sb.append(decode2).append(queryPackages.size());
        instance.info(decode, sb.toString());

        // collectionSizeOrDefault returns the list's own size here, so 37 packages give an initial
        // capacity of 37; the 10 would only apply to an iterable that is not a collection.
        final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(queryPackages, 10));
        final Iterator<PackageInfo> iterator = queryPackages.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().packageName);
        }
        final List<CacheRecord> queryJunkFiles = JunkManager.Companion.getInstance().queryJunkFiles(list);
        final Logger instance2 = Logger.instance;
        final String decode3 = StringDecoder.decode(new byte[] {}, 88);
        final StringBuilder sb2 = new StringBuilder();
        final String decode4 = StringDecoder.decode(new byte[] {}, 210);
        // The count is boxed so that a null repository result is logged as the text null rather
        // than as a misleading 0.
        Integer n;
        if (queryJunkFiles != null) {
            n = queryJunkFiles.size();
        }
        else {
            n = null;
        }
        instance2.info(decode3, sb2.append(decode4).append(n).toString());

        // Null and empty results are treated alike, and the caller gets the same false as for a
        // disabled task.
        if (queryJunkFiles == null || queryJunkFiles.isEmpty()) {
            Logger.instance.warn(StringDecoder.decode(new byte[] {}, 202), StringDecoder2.decode(new byte[] {}, 146));
            return false;
        }
        FolderScanner.INSTANCE.loadFolders(4, FolderScanner.INSTANCE.groupByFolder(queryJunkFiles), consumer);
        return true;
    }

    public static final class Marker {
    }
}
