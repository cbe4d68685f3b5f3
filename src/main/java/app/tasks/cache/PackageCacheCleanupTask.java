/*
 * Finds cache junk for installed packages and deletes it on request. run checks the enabled flag,
 * lists packages through Media, collects their names, asks JunkManager for matching cache records,
 * groups them by folder with FolderScanner and passes the groups to loadFolders, which reports
 * Items through the callback. cleanUp later deletes the text of each Segment of an Item through
 * FileRemover. run returns false when disabled or when no records are found.
 */
package app.tasks.cache;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.storage.paths.model.CacheRecord;
import app.logging.Logger;
import cleaner.repository.impl.JunkManager;
import app.ui.items.Item;
import app.ui.items.Segment;
import app.junk2.FolderScanner;
import app.cleanup.CleanupTask;
import app.base.AppContextHolder;
import common.io.FileRemover;
import common.io.Media;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.collections.CollectionsKt;
import common.callback.ItemCallback;

public final class PackageCacheCleanupTask extends CleanupTask {
    static {
        StringDecoder2.decode(new byte[]{}, 155);
    }

    public static final class Placeholder {}

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 25);
    }

    @Override
    public boolean cleanUp(Item item) {
        // A null segment list logs a count of 0, deletes nothing and still returns true.
        List<Segment> items = item.getItems();
        Logger.instance.info(StringDecoder2.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 202) + (items != null ? items.size() : 0));
        if (items != null) {
            for (Segment segment : items) {
                FileRemover remover = FileRemover.instance;
                // The delete result is not checked, so cleanUp returns true whatever happens to
                // each path.
                remover.delete(segment.getText());
            }
        }
        return true;
    }

    @Override
    public boolean run(ItemCallback<Item> cb) {
        // enableCleanup(true) must come first; otherwise no packages are queried.
        if (!isEnabled()) {
            Logger.instance.warn(StringDecoder.decode(new byte[]{}, 239), StringDecoder2.decode(new byte[]{}, 10));
            return false;
        }
        // In the Kotlin default mask 6, bits 2 and 4 mark the two boolean arguments, so their
        // defaults are used and the false values passed here are ignored.
        List<PackageInfo> packages = Media.queryPackages$default(Media.instance, AppContextHolder.INSTANCE.getContext(), false, false, 6, (Object) null);
        Logger.instance.info(StringDecoder2.decode(new byte[]{}, 6), StringDecoder2.decode(new byte[]{}, 157) + packages.size());
        // Presized to the package count, since collectionSizeOrDefault returns the size for a
        // collection and 10 only otherwise.
        List<String> packages2 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(packages, 10));
        for (PackageInfo info : packages) {
            packages2.add(info.packageName);
        }
        JunkManager.Companion companion = JunkManager.Companion;
        JunkManager jm = companion.getInstance();
        List<CacheRecord> raw;

        raw = jm.queryJunk(packages2);

        Logger.instance.info(StringDecoder2.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 222) + (raw != null ? Integer.valueOf(raw.size()) : null));
        // Null and empty are treated alike: nothing is grouped and the callback is never called.
        boolean isEmpty = raw == null || raw.isEmpty();
        if (isEmpty) {
            Logger.instance.warn(StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 130));
            return false;
        }
        FolderScanner folderScanner = FolderScanner.INSTANCE;
        Map<String, List<CacheRecord>> groups = folderScanner.groupByFolders(packages2, raw);
        // Items reach the caller only through cb; run returns true once loadFolders returns.
        folderScanner.loadFolders(1, groups, cb);//callback
        return true;
    }
}
